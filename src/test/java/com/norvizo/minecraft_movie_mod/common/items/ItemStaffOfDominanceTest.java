/*
 * Tests the staff of dominance: a held charge that shows runes and plays a charge sound, a release
 * whose projectile power grows with charge time, a cooldown, an automatic shot at full charge, and
 * main-hand melee with swing sparks. count() counts client particles of a class, power() reads the
 * explosion power of the newest dominance projectile in the world, and shot() finds the latest of
 * the two shoot sounds.
 */
package com.norvizo.minecraft_movie_mod.common.items;

import static org.junit.Assert.*;

import com.norvizo.minecraft_movie_mod.ModTestBase;
import com.norvizo.minecraft_movie_mod.client.particle.ParticleDominanceRune;
import com.norvizo.minecraft_movie_mod.common.entity.projectile.EntityDominanceProjectile;
import com.norvizo.minecraft_movie_mod.init.*;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.particle.ParticleFirework;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import org.junit.Test;

public class ItemStaffOfDominanceTest extends ModTestBase
{
    static long count(Class<?> c)
    {
        return mc.field_71452_i.particles.stream().filter(c::isInstance).count();
    }

    static EnumActionResult use(ItemStack s)
    {
        return player.field_71134_c.func_187250_a(player, world, s, EnumHand.MAIN_HAND);
    }

    static float power()
    {
        return ((EntityDominanceProjectile)world.field_72996_f.stream().filter(e -> e instanceof EntityDominanceProjectile).reduce((a, b) -> b).get()).explosionPower;
    }

    static SoundEvent shot()
    {
        for (int i = world.playedSounds.size(); i-- > 0;)
        {
            SoundEvent e = world.playedSounds.get(i).sound;
            if (e == SMMMSounds.ITEM_ANCIENT_STAFF_SHOOT_SMALL || e == SMMMSounds.ITEM_ANCIENT_STAFF_SHOOT_LARGE) return e;
        }
        return null;
    }

    @Test // Charge (moving sound, runes); release: power by charge, shot sound, cooldown, durability; full charge fires itself
    public void chargeAndRelease()
    {
        ItemStack s = new ItemStack(SMMMItems.STAFF_OF_DOMINANCE);
        player.func_184611_a(EnumHand.MAIN_HAND, s);
        tick(10);
        assertEquals(EnumActionResult.SUCCESS, use(s));
        int added = 0;
        // Server and client are ticked apart so the particle count can be taken around each server
        // tick alone; ten server ticks add exactly ten.
        for (int i = 0; i < 10; i++)
        {
            int n = Integer.parseInt(mc.field_71452_i.func_78869_b());
            server.func_71217_p();
            added += Integer.parseInt(mc.field_71452_i.func_78869_b()) - n;
            mc.func_71407_l();
        }
        assertEquals(10, added);
        assertTrue(count(ParticleDominanceRune.class) > 0);
        ISound charge = mc.func_147118_V().playing.stream().filter(x -> x.func_147650_b().equals(SMMMSounds.ITEM_ANCIENT_STAFF_CHARGE.func_187503_a())).findFirst().get();
        player.func_184597_cx();
        // Ten ticks of a 51-tick charge give 2 + 4 × 10/51, about 2.78, with the small shot sound
        // and one point of damage.
        assertEquals(2F + 4F * 10 / 51, power(), 1e-5F);
        assertEquals(SMMMSounds.ITEM_ANCIENT_STAFF_SHOOT_SMALL, shot());
        assertEquals(1, s.func_77952_i());
        tick(1);
        assertTrue(mc.func_147118_V().stopped.contains(charge));
        // 89 ticks after the release the staff still refuses use; one tick later it accepts again.
        tick(88);
        assertEquals(EnumActionResult.PASS, use(s));
        tick(1);
        assertEquals(EnumActionResult.SUCCESS, use(s));
        // Holding for 51 ticks reaches full charge, which fires on its own: use ends, power is the
        // full 2 + 4 = 6 and the large sound plays.
        tick(51);
        assertFalse(player.func_184587_cr());
        assertEquals(6F, power(), 0F);
        assertEquals(SMMMSounds.ITEM_ANCIENT_STAFF_SHOOT_LARGE, shot());
        assertEquals(2, s.func_77952_i());
    }

    @Test // Main-hand melee modifiers (7 damage, 1 durability a hit); sparks only while swinging
    public void meleeAndSwingSparks()
    {
        EntityZombie z = zombie(3.5, 0.5);
        ItemStack s = new ItemStack(SMMMItems.STAFF_OF_DOMINANCE);
        player.func_184611_a(EnumHand.MAIN_HAND, s);
        tick(70);
        // Seventy ticks with the staff held show no sparks before any swing.
        assertEquals(0, count(ParticleFirework.Spark.class));
        player.func_71059_n(z);
        player.func_184609_a(EnumHand.MAIN_HAND);
        // 7 damage takes the zombie from 20 to 13 and costs 1 durability; sparks follow within
        // four ticks of the swing.
        assertEquals(13F, z.func_110143_aJ(), 1e-4F);
        assertEquals(1, s.func_77952_i());
        tick(4);
        assertTrue(count(ParticleFirework.Spark.class) > 0);
    }
}
