/*
 * Checks the buck chuckets weapon: attack values taken from config, and the three hit outcomes,
 * each forced by seeding the player's random source before a swing. hit() spawns a fresh zombie,
 * waits, clears recorded sounds and particles, attacks and removes the zombie, so the counts read
 * afterwards belong to that one hit.
 */
package com.norvizo.minecraft_movie_mod.common.items;

import static org.junit.Assert.*;

import com.norvizo.minecraft_movie_mod.ModTestBase;
import com.norvizo.minecraft_movie_mod.client.particle.*;
import com.norvizo.minecraft_movie_mod.config.ConfigCache;
import com.norvizo.minecraft_movie_mod.init.*;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import org.junit.Test;

public class ItemBuckChucketsTest extends ModTestBase
{
    private static EntityZombie hit(long seed, SoundEvent sound)
    {
        EntityZombie z = zombie(0.5, 2.5);
        // Twelve ticks let the previous swing recharge before the next attack.
        tick(12);
        world.playedSounds.clear();
        mc.field_71452_i.particles.clear();
        // The seed decides the outcome: in this test 2 gives the critical, 3 the stun and 1 the
        // knockback.
        player.func_70681_au().setSeed(seed);
        player.func_71059_n(z);
        mc.func_71407_l();
        z.func_70106_y();
        assertEquals(3, count(ParticleChuckBucketsSweep.class));
        assertTrue(world.playedSounds.stream().anyMatch(s -> s.sound == sound));
        return z;
    }

    private static long count(Class<?> c)
    {
        return mc.field_71452_i.particles.stream().filter(p -> p.getClass() == c).count();
    }

    // Each hit rolls knockback (67-99), stun (34-66) or a 1.5x critical (0-33); durability; config modifiers
    @Test
    public void buckChuckets()
    {
        ConfigCache.buckChucketsAttackDamage = 5;
        ConfigCache.buckChucketsAttackSpeed = 2;
        ItemStack stack = new ItemStack(SMMMItems.BUCK_CHUCKETS);
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        tick(1);
        assertEquals(5, player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 1e-6);
        assertEquals(2, player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111126_e(), 1e-6);

        EntityZombie z = hit(2, SMMMSounds.ITEM_BUCK_CHUCKETS_CRITICAL);
        // Critical: 5 damage times 1.5 is 7.5, so a 20-health zombie ends at 12.5.
        assertEquals(12.5, z.func_110143_aJ(), 1e-4);
        assertEquals(15, count(ParticleCrit.class));
        assertEquals(0.4, z.field_70179_y, 1e-6);

        z = hit(3, SMMMSounds.ITEM_BUCK_CHUCKETS_STUN);
        // A stun deals the plain 5, leaving 15, and is also checked through the two effects it
        // applies.
        assertEquals(15, z.func_110143_aJ(), 1e-4);
        assertEquals(5, count(net.minecraft.client.particle.ParticleCrit.class));
        assertEquals(2, z.func_70660_b(MobEffects.field_76421_d).func_76458_c());
        assertEquals(100, z.func_70660_b(MobEffects.field_76437_t).func_76459_b());
        assertEquals(2, z.func_70660_b(MobEffects.field_76437_t).func_76458_c());

        z = hit(1, SMMMSounds.ITEM_BUCK_CHUCKETS_KNOCKBACK);
        assertEquals(15, z.func_110143_aJ(), 1e-4);
        // Knockback also deals 5 but pushes harder along z, 0.65 against 0.4 on the critical, and
        // three hits leave the stack at damage 3.
        assertEquals(0.65, z.field_70179_y, 1e-6);
        assertEquals(3, stack.func_77952_i());
    }
}
