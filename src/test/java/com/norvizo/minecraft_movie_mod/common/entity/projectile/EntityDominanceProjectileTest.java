/*
 * Tests the dominance projectile: when it explodes and with what sound, how it slows and expires,
 * and its client-side trail. shoot spawns one owned by player, aimed with func_70186_c along (0,
 * dy, dz) at 1.5, with func_189654_d(true) and a chosen explosionPower. blast runs an action and
 * requires that it removed the projectile and added exactly one explosion with the expected impact
 * sound. The shots are far apart so their blasts don't interfere.
 */
package com.norvizo.minecraft_movie_mod.common.entity.projectile;

import static org.junit.Assert.*;

import com.norvizo.minecraft_movie_mod.ModTestBase;
import com.norvizo.minecraft_movie_mod.client.particle.ParticleDominanceSmoke;
import com.norvizo.minecraft_movie_mod.init.SMMMSounds;
import net.minecraft.client.particle.ParticleFirework;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

public class EntityDominanceProjectileTest extends ModTestBase
{
    /**
     * Counts client particles of class c held by mc.field_71452_i.
     */
    static long count(Class<?> c)
    {
        return mc.field_71452_i.particles.stream().filter(c::isInstance).count();
    }

    static EntityDominanceProjectile shoot(double x, double y, double z, double dy, double dz, float power)
    {
        EntityDominanceProjectile p = new EntityDominanceProjectile(world, player);
        p.func_70107_b(x, y, z);
        p.func_70186_c(0, dy, dz, 1.5F, 0);
        p.func_189654_d(true);
        p.explosionPower = power;
        world.func_72838_d(p);
        return p;
    }

    // runs r; the size of the one explosion made, checking the impact sound that went with it
    static float blast(EntityDominanceProjectile p, Runnable r, SoundEvent sound)
    {
        // The list sizes are taken before r runs, so only the explosions and sounds that r adds
        // are examined; the subList covers just the new sounds.
        int e = world.explosions.size(), s = world.playedSounds.size();
        r.run();
        assertTrue(p.field_70128_L);
        assertEquals(e + 1, world.explosions.size());
        assertTrue(world.playedSounds.subList(s, world.playedSounds.size()).stream().anyMatch(x -> x.sound == sound));
        // The new explosion is the one at the old list length; its size is returned for comparison
        // with the power.
        return world.explosions.get(e).getSize();
    }

    @Test // Explodes on an entity and on a solid block, not a web (large sound above power 5), and once when hit
    public void explodes()
    {
        EntityZombie z = new EntityZombie(world);
        z.func_70107_b(20.5, 64, 26.5);
        z.func_189654_d(true);
        world.func_72838_d(z);
        // Zombie 6 blocks along +z from the shot; power 5.5 exceeds 5, so the large impact sound
        // must play, and the blast size equals the power.
        assertEquals(5.5F, blast(shoot(20.5, 65, 20.5, 0, 1, 5.5F), () -> tick(6), SMMMSounds.ENTITY_DOMINANCE_PROJECTILE_IMPACT_LARGE), 0F);
        assertTrue(z.func_110143_aJ() < 20F);
        world.func_175656_a(new BlockPos(-20, 64, -20), Blocks.field_150348_b.func_176223_P());
        // The web sits two blocks above the stone, in the path of the shot falling from y 70; an
        // explosion below y 66 shows the web did not set it off.
        world.func_175656_a(new BlockPos(-20, 66, -20), Blocks.field_150321_G.func_176223_P());
        // Power exactly 5 takes the small sound, so the large one needs more than 5.
        assertEquals(5F, blast(shoot(-19.5, 70, -19.5, -1, 0, 5F), () -> tick(6), SMMMSounds.ENTITY_DOMINANCE_PROJECTILE_IMPACT_SMALL), 0F);
        assertTrue(world.explosions.get(1).getPosition().field_72448_b < 66);
        EntityDominanceProjectile p = shoot(-20.5, 90, 20.5, 0, 0, 3F);
        // Two hits in a row must still produce only the one explosion that blast counts.
        assertEquals(3F, blast(p, () -> { player.func_71059_n(p); player.func_71059_n(p); }, SMMMSounds.ENTITY_DOMINANCE_PROJECTILE_IMPACT_SMALL), 0F);
    }

    @Test // After 300 ticks drag grows by 0.9999; removed after 500; no trail sent from the server
    public void slowsThenRemoved()
    {
        EntityDominanceProjectile p = shoot(0.5, 120, 0.5, 0, 1, 2F);
        double r100 = 0, r400 = 0;
        while (!p.field_70128_L)
        {
            double m = p.field_70179_y;
            tick(1);
            // Ratio of field_70179_y across a single tick: 0.99 at age 100 and 0.99 × 0.9999 =
            // 0.989901 at age 400.
            if (p.field_70173_aa == 100) r100 = p.field_70179_y / m;
            if (p.field_70173_aa == 400) r400 = p.field_70179_y / m;
        }
        // The loop ends when the projectile is removed, which must be at 501 ticks, and it must be
        // gone from the world list.
        assertEquals(501, p.field_70173_aa);
        assertFalse(world.field_72996_f.contains(p));
        assertEquals(0.99, r100, 1e-6);
        assertEquals(0.99 * 0.9999, r400, 1e-6);
        // This projectile ran on the server world, so it must have added no smoke particles on the
        // client.
        assertEquals(0, count(ParticleDominanceSmoke.class));
    }

    @Test // On the client a moving projectile trails smoke and sparks, a resting one none
    public void clientTrail()
    {
        // Built in the client world mc.field_71441_e, where the trail is made.
        EntityDominanceProjectile p = new EntityDominanceProjectile(mc.field_71441_e);
        p.func_70107_b(0.5, 120, 0.5);
        p.func_189654_d(true);
        p.field_70179_y = 0.5;
        mc.field_71441_e.func_72838_d(p);
        // One client tick with field_70179_y 0.5 adds one smoke and one spark.
        mc.func_71407_l();
        assertEquals(1, count(ParticleDominanceSmoke.class));
        assertEquals(1, count(ParticleFirework.Spark.class));
        p.field_70179_y = 0;
        mc.func_71407_l();
        // With field_70179_y 0, the next tick adds no smoke, so the count stays at 1.
        assertEquals(1, count(ParticleDominanceSmoke.class));
    }
}
