// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.particle;

import net.minecraft.world.World;

/**
 * The critical-hit spark (CRIT): flies out fast, falls and slows quickly, shrinking away.
 */
public class ParticleCrit extends Particle
{
    private final float field_174839_a;

    public ParticleCrit(World worldIn, double x, double y, double z, double motionX, double motionY, double motionZ)
    {
        this(worldIn, x, y, z, motionX, motionY, motionZ, 1.0F);
    }

    public ParticleCrit(World worldIn, double x, double y, double z, double motionX, double motionY, double motionZ, float scale)
    {
        super(worldIn, x, y, z, 0.0D, 0.0D, 0.0D);
        this.field_187129_i = motionX * 0.4D;
        this.field_187130_j = motionY * 0.4D;
        this.field_187131_k = motionZ * 0.4D;
        float shade = this.field_187136_p.nextFloat() * 0.3F + 0.6F;
        this.func_70538_b(shade, shade, shade);
        this.field_70544_f *= 0.75F * scale;
        this.field_174839_a = this.field_70544_f;
        this.field_70547_e = Math.max(1, (int)((6 + this.field_187136_p.nextInt(4)) * scale));
        this.field_190017_n = false;
        this.func_70536_a(65);
    }

    @Override
    public void func_189213_a()
    {
        this.ageAndSavePosition();
        // This stub shrinks the spark linearly to nothing over its life, whereas Minecraft's crit
        // grows from small to its full size as it renders.
        this.field_70544_f = this.field_174839_a * (1.0F - (float)this.field_70546_d / this.field_70547_e);
        this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
        this.field_70553_i *= 0.96F;
        this.field_70551_j *= 0.9F;
        this.field_187129_i *= 0.7D;
        this.field_187130_j = this.field_187130_j * 0.7D - 0.02D;
        this.field_187131_k *= 0.7D;
    }

    public static class Factory implements IParticleFactory
    {
        @Override
        public Particle func_178902_a(int particleID, World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, int... parameters)
        {
            return new ParticleCrit(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);
        }
    }
}
