// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.particle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.World;

/**
 * The sweep (SWEEP_ATTACK): a still, short-lived flash that steps through its frames. Its size
 * comes from the x speed argument.
 */
public class ParticleSweepAttack extends Particle
{
    private final TextureManager field_187141_J;
    private int field_187139_H;
    private final int field_187140_I = 4;
    private final float field_187142_K;

    public ParticleSweepAttack(TextureManager textureManagerIn, World worldIn, double x, double y, double z, double sizeIn, double ySpeedIn, double zSpeedIn)
    {
        super(worldIn, x, y, z, 0.0D, 0.0D, 0.0D);
        this.field_187141_J = textureManagerIn;
        float grey = this.field_187136_p.nextFloat() * 0.6F + 0.4F;
        this.func_70538_b(grey, grey, grey);
        this.field_187142_K = 1.0F - (float)sizeIn * 0.5F;
        this.field_70544_f = this.field_187142_K * 10.0F;
        this.field_70547_e = this.field_187140_I;
    }

    /**
     * Minecraft's sweep draws itself in layer 3 from its own sweep texture, bound through this
     * texture manager; this stub leaves the manager unused and keeps the default layer with frames
     * from the particle sheet.
     */
    @Override
    public void func_189213_a()
    {
        this.field_187123_c = this.field_187126_f;
        this.field_187124_d = this.field_187127_g;
        this.field_187125_e = this.field_187128_h;
        this.func_70536_a(Math.min(7, this.field_187139_H * 8 / this.field_187140_I));
        ++this.field_187139_H;
        this.field_70546_d = this.field_187139_H;
        if (this.field_187139_H >= this.field_187140_I)
        {
            this.func_187112_i();
        }
    }

    @Override
    public int func_189214_a(float partialTick)
    {
        return 61680;
    }

    public static class Factory implements IParticleFactory
    {
        @Override
        public Particle func_178902_a(int particleID, World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, int... parameters)
        {
            return new ParticleSweepAttack(Minecraft.func_71410_x().func_110434_K(), worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);
        }
    }
}
