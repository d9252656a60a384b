// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.particle;

import net.minecraft.world.World;

/**
 * Large smoke (SMOKE_LARGE) is normal smoke at 2.5 times the size.
 */
public class ParticleSmokeLarge
{
    public static class Factory implements IParticleFactory
    {
        @Override
        public Particle func_178902_a(int particleID, World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, int... parameters)
        {
            return new ParticleSmokeNormal(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn, 2.5F);
        }
    }
}
