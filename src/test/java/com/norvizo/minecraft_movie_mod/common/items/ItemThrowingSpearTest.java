/*
 * Runs throwing spears built from config material strings through melee, charged throws, impacts,
 * save and load, pick-up, breaking and creative rules. thrown() holds the stack in the main hand,
 * charges for the given ticks, releases, takes the newest live spear projectile, gives it a seeded
 * random source and lets it fly 20 ticks, returning null when nothing was thrown. The steps share
 * one player and world, so each one resets position, zombies and stacks as it needs.
 */
package com.norvizo.minecraft_movie_mod.common.items;

import static org.junit.Assert.*;

import com.norvizo.minecraft_movie_mod.ModTestBase;
import com.norvizo.minecraft_movie_mod.client.particle.ParticleSpearMotion;
import com.norvizo.minecraft_movie_mod.common.entity.projectile.EntitySpearProjectile;
import com.norvizo.minecraft_movie_mod.config.Config;
import com.norvizo.minecraft_movie_mod.init.*;
import java.lang.reflect.Field;
import java.util.Random;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import org.junit.*;

public class ItemThrowingSpearTest extends ModTestBase
{
    @BeforeClass
    public static void joinWorld()
    {
        // Five entries are set before the world is joined; the test expects three spears, wooden,
        // lone and bad, with the second 'wooden' and '---' adding none.
        Config.item.throwingSpear.spearTypes = new String[] {"wooden-16-6-0.8-12-1.75-0", "lone", "bad-q-r-s-t-u-v", "wooden-5", "---"};
        ModTestBase.joinWorld();
    }

    private static ItemStack spear(String name)
    {
        return new ItemStack(SMMMItems.SPEARS.get(ItemThrowingSpear.ThrowingSpearMaterial.get(name)));
    }

    private static EntitySpearProjectile thrown(ItemStack stack, int charge)
    {
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        player.field_71134_c.func_187250_a(player, world, stack, EnumHand.MAIN_HAND);
        tick(charge);
        player.func_184597_cx();
        // reduce keeps the last match, the spear this throw just made, and spears from earlier
        // throws that are already dead are skipped.
        EntitySpearProjectile s = (EntitySpearProjectile) world.field_72996_f.stream().filter(e -> e instanceof EntitySpearProjectile && !e.field_70128_L).reduce((a, b) -> b).orElse(null);
        try
        {
            // The spear's own dice (Unbreaking rolls) are seeded, so each run comes out the same.
            Field rand = Entity.class.getDeclaredField("field_70146_Z");
            rand.setAccessible(true);
            if (s != null) rand.set(s, new Random(0));
        }
        catch (ReflectiveOperationException e)
        {
            // A missing field fails the test instead of letting it go on unseeded.
            throw new AssertionError(e);
        }
        tick(20);
        return s;
    }

    // The spear and its material strings: melee, charged throw, hits, item damage, Unbreaking, breaking, pick-up, repair, save and load
    @Test
    public void throwingSpear()
    {
        assertEquals(3, SMMMItems.SPEARS.size());
        // The asserted 16 matches the first wooden entry's first number, so that entry is the one
        // kept.
        assertEquals(16, spear("wooden").func_77958_k());
        ItemStack stack = spear("bad");
        // Despite its unreadable fields, 'bad' accepts one repair item and refuses another.
        assertTrue(stack.func_77973_b().func_82789_a(stack, new ItemStack(Items.field_151042_j)));
        assertFalse(stack.func_77973_b().func_82789_a(stack, new ItemStack(Items.field_151055_y)));
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        EntityZombie z = zombie(0.5, 2.5);
        tick(30);
        player.func_71059_n(z);
        // Thirty ticks after equipping, one hit takes the zombie from 20 to 14 and leaves the
        // spear at damage 2.
        assertEquals(14, z.func_110143_aJ(), 1e-4);
        assertEquals(2, stack.func_77952_i());
        z.func_70106_y();

        stack = spear("lone");
        // Five ticks of charge throw nothing; twelve do, and the hit takes a zombie at z 4.5 from
        // 20 to 8 while the projectile's stack takes 2 damage.
        assertNull(thrown(stack, 5));
        z = zombie(0.5, 4.5);
        EntitySpearProjectile s = thrown(stack, 12);
        assertTrue(player.func_184614_ca().func_190926_b());
        assertEquals(8, z.func_110143_aJ(), 1e-4);
        assertEquals(2, s.getProjectileItemStack().func_77952_i());
        assertTrue(world.playedSounds.stream().anyMatch(x -> x.sound == SMMMSounds.ITEM_SPEAR_THROW));
        assertTrue(world.playedSounds.stream().anyMatch(x -> x.sound == SMMMSounds.ITEM_SPEAR_IMPACT));
        EntitySpearProjectile loaded = new EntitySpearProjectile(world);
        // Saving into a new projectile and saving again keeps both hit flags and the 'projectile'
        // value of 1 on its stack.
        loaded.func_70020_e(s.func_189511_e(new NBTTagCompound()));
        NBTTagCompound tag = loaded.func_189511_e(new NBTTagCompound());
        assertTrue(tag.func_74767_n("didEntityHitDamage") && tag.func_74767_n("didBlockHitDamage"));
        assertEquals(1F, loaded.getProjectileItemStack().func_77978_p().func_74760_g("projectile"), 0);
        z.func_70106_y();
        // Standing on the spear picks it up within 2 ticks; the stack returned to slot 0 keeps
        // damage 2 and has no 'projectile' tag.
        player.func_70107_b(s.field_70165_t, 64, s.field_70161_v);
        tick(2);
        assertTrue(s.field_70128_L);
        ItemStack back = player.field_71071_by.field_70462_a.get(0);
        assertEquals(2, back.func_77952_i());
        assertFalse(back.func_77942_o() && back.func_77978_p().func_74764_b("projectile"));

        player.func_70107_b(0.5, 64, 0.5);
        z = zombie(0.5, 4.5);
        // Made invulnerable through its saved data, the zombie turns the spear back, so it ends
        // behind the player at z below 0.
        tag = z.func_189511_e(new NBTTagCompound());
        tag.func_74757_a("Invulnerable", true);
        z.func_70020_e(tag);
        assertTrue(thrown(spear("lone"), 12).field_70161_v < 0);
        z.func_70106_y();
        stack = spear("lone");
        // At Unbreaking level 30000 the seeded rolls leave the thrown spear undamaged.
        stack.func_77966_a(Enchantments.field_185307_s, 30000);
        zombie(0.5, 4.5);
        assertEquals(0, thrown(stack, 12).getProjectileItemStack().func_77952_i());

        stack = spear("lone");
        // Damage 15 leaves the spear one hit from breaking: on impact it dies, the break sound
        // plays and 10 particles spawn.
        stack.func_77964_b(15);
        zombie(0.5, 4.5);
        assertTrue(thrown(stack, 12).field_70128_L);
        assertTrue(world.playedSounds.stream().anyMatch(x -> x.sound == SoundEvents.field_187635_cQ));
        assertEquals(10, world.spawnedParticles.size());

        // In creative the thrown spear is marked creative-only for pick-up, and the same stack
        // stays in the hand.
        player.field_71075_bZ.field_75098_d = true;
        s = thrown(stack = spear("lone"), 12);
        assertEquals(EntityArrow.PickupStatus.CREATIVE_ONLY, s.field_70251_a);
        assertSame(stack, player.func_184614_ca());

        // A spear made in the client world with motion along z spawns motion particles on the next
        // client tick.
        s = new EntitySpearProjectile(mc.field_71441_e);
        s.field_70179_y = 1;
        mc.field_71441_e.func_72838_d(s);
        mc.func_71407_l();
        assertTrue(mc.field_71452_i.particles.stream().anyMatch(p -> p instanceof ParticleSpearMotion));
    }
}
