// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.particle;

import net.minecraft.world.World;

/**
 * Grey smoke that rises, slows and darkens through its frames. ParticleSmokeLarge makes it 2.5
 * times bigger.
 */
public class ParticleSmokeNormal extends Particle
{
    private final float field_70587_a;

    public ParticleSmokeNormal(World worldIn, double x, double y, double z, double motionX, double motionY, double motionZ, float scale)
    {
        super(worldIn, x, y, z, 0.0D, 0.0D, 0.0D);
        this.field_187129_i = this.field_187129_i * 0.1D + motionX;
        this.field_187130_j = this.field_187130_j * 0.1D + motionY;
        this.field_187131_k = this.field_187131_k * 0.1D + motionZ;
        float grey = this.field_187136_p.nextFloat() * 0.3F;
        this.func_70538_b(grey, grey, grey);
        this.field_70544_f *= 0.75F * scale;
        this.field_70587_a = this.field_70544_f;
        this.field_70547_e = Math.max(1, (int)((8 + this.field_187136_p.nextInt(32)) * scale));
        this.field_190017_n = false;
        this.func_70536_a(7);
    }

    @Override
    public void func_189213_a()
    {
        this.ageAndSavePosition();
        this.func_70536_a(7 - this.field_70546_d * 8 / this.field_70547_e);
        this.field_70544_f = this.field_70587_a * Math.min(1.0F, (this.field_70546_d + 1) * 32.0F / this.field_70547_e);
        this.field_187130_j += 0.004D;
        // Minecraft's smoke also speeds up sideways by 1.1 when blocked from rising and slows on
        // the ground; this stub does neither.
        this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
        this.field_187129_i *= 0.96D;
        this.field_187130_j *= 0.96D;
        this.field_187131_k *= 0.96D;
    }

    public static class Factory implements IParticleFactory
    {
        @Override
        public Particle func_178902_a(int particleID, World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, int... parameters)
        {
            return new ParticleSmokeNormal(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn, 1.0F);
        }
    }
}
