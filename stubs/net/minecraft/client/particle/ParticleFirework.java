// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.particle;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

/**
 * Only the spark (FIREWORKS_SPARK) and its factory.
 */
public class ParticleFirework
{
    public static class Spark extends Particle
    {
        private final ParticleManager field_92047_az;
        private boolean field_92054_ax;
        private boolean field_92048_ay;

        public Spark(World worldIn, double x, double y, double z, double motionX, double motionY, double motionZ, ParticleManager effectRendererIn)
        {
            super(worldIn, x, y, z, motionX, motionY, motionZ);
            this.field_92047_az = effectRendererIn;
            this.field_70544_f *= 0.75F;
            this.field_70547_e = 48 + this.field_187136_p.nextInt(12);
            this.field_70545_g = 0.1F;
            this.field_190017_n = false;
            this.func_70536_a(160);
        }

        /**
         * The trail flag is only stored here; in Minecraft a spark with a trail spawns further
         * sparks behind it as it moves.
         */
        public void func_92045_e(boolean trailIn)
        {
            this.field_92054_ax = trailIn;
        }

        /**
         * The twinkle flag is only stored here; in Minecraft a twinkling spark blinks on and off
         * as it renders.
         */
        public void func_92043_f(boolean twinkleIn)
        {
            this.field_92048_ay = twinkleIn;
        }

        @Override
        public boolean func_187111_c()
        {
            return true;
        }

        /** Steps through 8 sprite frames over its life, fades in its last third and drags. */
        @Override
        public void func_189213_a()
        {
            this.ageAndSavePosition();
            this.func_70536_a(167 - this.field_70546_d * 8 / Math.max(1, this.field_70547_e));
            // Fading begins after two thirds of the life here, but at half the life in Minecraft.
            if (this.field_70546_d > this.field_70547_e * 2 / 3)
            {
                this.func_82338_g(1.0F - (this.field_70546_d - this.field_70547_e * 2 / 3) / (float)Math.max(1, this.field_70547_e / 3));
            }
            this.field_187130_j -= 0.004D;
            this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
            this.field_187129_i *= 0.91D;
            this.field_187130_j *= 0.91D;
            this.field_187131_k *= 0.91D;
        }
    }

    public static class Factory implements IParticleFactory
    {
        @Override
        public Particle func_178902_a(int particleID, World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, int... parameters)
        {
            return new ParticleFirework.Spark(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn, Minecraft.func_71410_x().field_71452_i);
        }
    }
}
