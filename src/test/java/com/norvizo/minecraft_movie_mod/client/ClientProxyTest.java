/*
 * Spawns each SMMMParticle type through the proxy on the server world. Each one must reach the
 * client's particle manager, age by one tick and add exactly one quad to the next frame.
 */
package com.norvizo.minecraft_movie_mod.client;

import static org.junit.Assert.*;

import org.junit.Test;

import com.norvizo.minecraft_movie_mod.ModTestBase;
import com.norvizo.minecraft_movie_mod.squidlyMinecraftMovieMod;
import com.norvizo.minecraft_movie_mod.client.particle.SMMMParticle;

import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.Tessellator;

public class ClientProxyTest extends ModTestBase
{
    /**
     * Counts the vertices the tessellator draws during one frame.
     */
    private static int frameVertices()
    {
        int before = Tessellator.func_178181_a().drawnVertices;
        mc.renderFrame(0.5F);
        return Tessellator.func_178181_a().drawnVertices - before;
    }

    @Test // Each particle spawned on the server world reaches the client's particle manager, ticks and renders one quad
    public void everyParticleReachesTheClient()
    {
        ParticleManager pm = mc.field_71452_i;
        // This is called before the loop and again after each type, so every type is checked
        // alone. That is what lets the size check expect exactly 1.
        pm.func_78870_a(mc.field_71441_e);
        int plain = frameVertices();
        for (SMMMParticle type : SMMMParticle.values())
        {
            squidlyMinecraftMovieMod.proxy.spawnParticle(type, world, 0.5D, 65.0D, 2.5D, 0.0D, 0.01D, 0.0D, 0, 1);
            tick(1);
            assertEquals(type.name(), 1, pm.particles.size());
            Particle p = pm.particles.get(0);
            assertEquals(type.name(), 1, p.getAge());
            // One quad is four vertices above the count for a frame without particles.
            assertEquals(type.name(), plain + 4, frameVertices());
            assertTrue(type.name(), pm.rendered.contains(p));
            pm.func_78870_a(mc.field_71441_e);
        }
    }
}
