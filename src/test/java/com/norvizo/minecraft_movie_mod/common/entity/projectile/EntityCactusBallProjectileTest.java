/*
 * Tests the cactus ball projectile: thrown by a player or dropped with drop, it must stick where
 * it lands and hurt entities in range on a 20-tick cycle. It must be removed by fire, after too
 * many hits, or when its landed lifetime ends. Settings are static ConfigCache fields set at the
 * start of each test. sounded scans every sound the world has played so far, not just new ones.
 */
package com.norvizo.minecraft_movie_mod.common.entity.projectile;

import static org.junit.Assert.*;

import org.junit.Test;

import com.norvizo.minecraft_movie_mod.ModTestBase;
import com.norvizo.minecraft_movie_mod.config.ConfigCache;
import com.norvizo.minecraft_movie_mod.init.*;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

public class EntityCactusBallProjectileTest extends ModTestBase
{
    /**
     * Spawns a ball half a block above y 64 with field_70181_x -1, so it lands within a few ticks.
     */
    private static EntityCactusBallProjectile drop(double x, double z)
    {
        EntityCactusBallProjectile b = new EntityCactusBallProjectile(world);
        b.func_70107_b(x, 64.5, z);
        b.field_70181_x = -1;
        world.func_72838_d(b);
        return b;
    }

    private static boolean sounded(Object sound)
    {
        return world.playedSounds.stream().anyMatch(s -> s.sound == sound);
    }

    // A thrown ball (cooldown, one used) sticks where it lands and hurts what is in range once every 20 ticks.
    @Test
    public void thrownBallSticksAndHurtsEvery20Ticks()
    {
        ConfigCache.cactusBallLandedLifeTicks = 600;
        ConfigCache.cactusBallMaxDamage = 10;
        ItemStack stack = new ItemStack(SMMMItems.CACTUS_BALL, 2);
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        // A pitch of 90 sends the throw straight down near the player's feet, so the ball lands at
        // y 64.
        player.func_70012_b(0.5, 64, 0.5, 0, 90);
        player.field_71134_c.func_187250_a(player, world, stack, EnumHand.MAIN_HAND);
        // The stack of 2 drops to 1, and the item goes on cooldown.
        assertEquals(1, player.func_184614_ca().func_190916_E());
        assertTrue(player.func_184811_cZ().func_185141_a(SMMMItems.CACTUS_BALL));
        assertTrue(sounded(SMMMSounds.ITEM_CACTUS_BALL_THROW));
        EntityCactusBallProjectile ball = (EntityCactusBallProjectile) world.field_72996_f.stream().filter(e -> e instanceof EntityCactusBallProjectile).findFirst().get();
        tick(3);
        // The player is moved away so that only the zombie is within range of the ball.
        player.func_70634_a(-6.5, 64, -6.5);
        assertTrue(ball.getStuck());
        double y = ball.field_70163_u;
        assertEquals(64, y, 0.1);
        EntityZombie z = zombie(1.5, 0.5);
        // Waits 19 minus the ball's field_70173_aa ticks: the zombie is unhurt then and hurt one
        // tick later, which places the hit on the 20-tick boundary.
        tick(19 - ball.field_70173_aa);
        assertEquals(20F, z.func_110143_aJ(), 0);
        tick(1);
        float h = z.func_110143_aJ();
        assertTrue(h < 20F);
        assertTrue(sounded(SMMMSounds.ENTITY_CACTUS_BALL_HIT));
        // The next 19 ticks do no damage and the 20th does, so hits repeat every 20.
        tick(19);
        assertEquals(h, z.func_110143_aJ(), 0);
        tick(1);
        assertTrue(z.func_110143_aJ() < h);
        // After two hits with cactusBallMaxDamage 10, the ball has not moved and is still present.
        assertEquals(y, ball.field_70163_u, 0);
        assertFalse(ball.field_70128_L);
    }

    // Rules: removed when burning, after too many hits, and after its landed lifetime.
    @Test
    public void ballRemovedByFireHitsOrLifetime()
    {
        ConfigCache.cactusBallMaxDamage = 1;
        ConfigCache.cactusBallLandedLifeTicks = 600;
        // hits lands next to the zombie at (-4.5, 5.5); fire lands alone.
        EntityCactusBallProjectile hits = drop(-5.5, 5.5), fire = drop(5.5, -5.5);
        zombie(-4.5, 5.5);
        tick(5);
        assertTrue(fire.getStuck());
        // Fire placed at (5, 64, -6), the block holding the ball at x 5.5, z -5.5, removes it
        // within one tick with the break sound.
        world.func_175656_a(new BlockPos(5, 64, -6), Blocks.field_150480_ab.func_176223_P());
        tick(1);
        assertTrue(fire.field_70128_L);
        assertTrue(sounded(SMMMSounds.ENTITY_CACTUS_BALL_BREAK));
        // With cactusBallMaxDamage 1, the ball next to the zombie is still there after 39 ticks in
        // all and gone at 40.
        tick(33);
        assertFalse(hits.field_70128_L);
        tick(1);
        assertTrue(hits.field_70128_L);
        // With a landed lifetime of 10, the new ball is still there after 11 ticks and gone after
        // 12.
        ConfigCache.cactusBallLandedLifeTicks = 10;
        EntityCactusBallProjectile life = drop(5.5, 5.5);
        tick(11);
        assertFalse(life.field_70128_L);
        tick(1);
        assertTrue(life.field_70128_L);
    }
}
