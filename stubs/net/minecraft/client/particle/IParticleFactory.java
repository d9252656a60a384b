// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public interface IParticleFactory
{
    Particle func_178902_a(int particleID, World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, int... parameters);
}
