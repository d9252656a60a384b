/*
 * Tests the potato projectile: a hit deals the set damage, burns the target only when the
 * projectile is burning, spawns item-crack particles and removes the projectile. The item
 * conversion to tater tots is checked, and the item and position must survive save and load. shot
 * builds every projectile the same way, owned by player and always passing true as the second
 * argument of setProjectileItemStack. The conversion results are read back through
 * getProjectileItemStack.
 */
package com.norvizo.minecraft_movie_mod.common.entity.projectile;

import static org.junit.Assert.*;
import static com.norvizo.minecraft_movie_mod.init.SMMMItems.TATER_TOTS;

import com.norvizo.minecraft_movie_mod.ModTestBase;
import com.norvizo.minecraft_movie_mod.config.ConfigCache;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Items;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.*;
import net.minecraft.world.World;
import org.junit.Test;

public class EntityPotatoProjectileTest extends ModTestBase
{
    static EntityPotatoProjectile shot(ItemStack s)
    {
        EntityPotatoProjectile p = new EntityPotatoProjectile(world, player);
        p.setProjectileItemStack(s, true);
        return p;
    }

    // A hit deals the set damage, sets fire only when burning, breaks into particles and is removed.
    @Test
    public void hitDamagesBurnsBreaksAndIsRemoved()
    {
        // The first pass sets func_70015_d(0); the second sets func_70015_d(5), and only then must
        // the zombie burn.
        for (int fire = 0; fire < 2; fire++)
        {
            EntityZombie z = new EntityZombie(world);
            z.func_70012_b(0.5D, 64.0D, 4.5D, 0.0F, 0.0F);
            world.func_72838_d(z);
            float hp = z.func_110143_aJ();
            EntityPotatoProjectile p = shot(new ItemStack(Items.field_151170_bI));
            p.func_184547_a(player, 0.0F, 0.0F, 0.0F, 2.0F, 0.0F);
            p.setDamage(3.0F);
            p.func_70015_d(fire * 5);
            // Cleared so that index 0 is the first particle from this hit.
            world.spawnedParticles.clear();
            world.func_72838_d(p);
            tick(4);
            assertEquals(hp - 3.0F, z.func_110143_aJ(), 0.1F);
            assertEquals(fire == 1, z.func_70027_ad());
            World.Particle bits = world.spawnedParticles.get(0);
            assertEquals(EnumParticleTypes.ITEM_CRACK, bits.type);
            // The params carry the id of TATER_TOTS and 0, not Items.field_151170_bI, so the
            // particles show the converted item.
            assertArrayEquals(new int[] {Item.func_150891_b(TATER_TOTS), 0}, bits.params);
            // The last entity state sent must have type 3.
            assertEquals(3, world.entityStates.get(world.entityStates.size() - 1).type);
            // The zombie is removed after each pass so it doesn't meet the next projectile.
            assertTrue(p.field_70128_L && !world.field_72996_f.contains(p));
            z.func_70106_y();
        }
    }

    // Potatoes and tater tots turn into tater-tot models (read by the item's model property), others stay.
    @Test
    public void taterTotModels()
    {
        Item[] in = {TATER_TOTS, Items.field_151174_bG, Items.field_151170_bI};
        for (int i = 0; i < 3; i++)
        {
            // A source of 4 yields a single converted item, and the source keeps its 4.
            ItemStack src = new ItemStack(in[i], 4), s = shot(src).getProjectileItemStack();
            assertSame(TATER_TOTS, s.func_77973_b());
            assertEquals(1, s.func_190916_E());
            // The model property read through TATER_TOTS gives 2, 3 and 4 for the three inputs in
            // order.
            assertEquals(i + 2, TATER_TOTS.func_185045_a(new ResourceLocation("model")).func_185085_a(s, world, null), 0.0F);
            assertEquals(4, src.func_190916_E());
        }
        // Items.field_151103_aS is not converted, and with taterTotsEnable off neither is
        // Items.field_151174_bG; the flag is set back to true afterwards.
        assertSame(Items.field_151103_aS, shot(new ItemStack(Items.field_151103_aS)).getProjectileItemStack().func_77973_b());
        ConfigCache.taterTotsEnable = false;
        assertSame(Items.field_151174_bG, shot(new ItemStack(Items.field_151174_bG)).getProjectileItemStack().func_77973_b());
        ConfigCache.taterTotsEnable = true;
    }

    // The projectile's item survives save and load.
    @Test
    public void saveAndLoad()
    {
        EntityPotatoProjectile p = shot(new ItemStack(Items.field_151170_bI)), q = new EntityPotatoProjectile(world);
        p.func_70107_b(1.5D, 70.0D, 2.5D);
        q.func_70020_e(p.func_189511_e(new NBTTagCompound()));
        assertTrue(ItemStack.func_77989_b(p.getProjectileItemStack(), q.getProjectileItemStack()));
        // q must also have z 2.5, so the position is loaded along with the item.
        assertEquals(2.5D, q.field_70161_v, 0.0D);
    }
}
