// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * A client particle: moves by its motion with gravity and drag, ages each tick and expires at
 * its max age. The default render puts a camera-facing quad from the particle sheet in the buffer.
 */
public class Particle
{
    /** Camera position and view direction for the current render pass (set by ParticleManager). */
    public static double field_70556_an;
    public static double field_70554_ao;
    public static double field_70555_ap;
    public static Vec3d field_190016_K = new Vec3d(0.0D, 0.0D, 1.0D);

    protected World field_187122_b;
    protected double field_187123_c;
    protected double field_187124_d;
    protected double field_187125_e;
    protected double field_187126_f;
    protected double field_187127_g;
    protected double field_187128_h;
    protected double field_187129_i;
    protected double field_187130_j;
    protected double field_187131_k;
    protected boolean field_187132_l;
    protected boolean field_190017_n = true;
    protected boolean field_187133_m;
    protected float field_187134_n = 0.6F;
    protected float field_187135_o = 1.8F;
    protected Random field_187136_p = new Random();
    protected int field_94054_b;
    protected int field_94055_c;
    protected int field_70546_d;
    protected int field_70547_e;
    protected float field_70544_f;
    protected float field_70545_g;
    protected float field_70552_h = 1.0F;
    protected float field_70553_i = 1.0F;
    protected float field_70551_j = 1.0F;
    protected float field_82339_as = 1.0F;
    protected float field_190014_F;
    protected float field_190015_G;

    protected Particle(World worldIn, double posXIn, double posYIn, double posZIn)
    {
        this.field_187122_b = worldIn;
        this.func_187115_a(0.2F, 0.2F);
        this.func_187109_b(posXIn, posYIn, posZIn);
        this.field_187123_c = posXIn;
        this.field_187124_d = posYIn;
        this.field_187125_e = posZIn;
        this.field_70544_f = (this.field_187136_p.nextFloat() * 0.5F + 0.5F) * 2.0F;
        // This stub draws a uniform max age of 4 to 39 ticks; Minecraft's Particle uses 4 divided
        // by a random value from 0.1 to 1, giving 4 to 40 ticks weighted toward short lives.
        this.field_70547_e = 4 + this.field_187136_p.nextInt(36);
    }

    public Particle(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn)
    {
        this(worldIn, xCoordIn, yCoordIn, zCoordIn);
        // This stub keeps the speeds as given; Minecraft's Particle adds random jitter to them and
        // rescales the motion to a random length, with an upward lift.
        this.field_187129_i = xSpeedIn;
        this.field_187130_j = ySpeedIn;
        this.field_187131_k = zSpeedIn;
    }

    public Particle func_70543_e(float multiplier)
    {
        this.field_187129_i *= multiplier;
        this.field_187130_j = (this.field_187130_j - 0.1D) * multiplier + 0.1D;
        this.field_187131_k *= multiplier;
        return this;
    }

    public Particle func_70541_f(float scale)
    {
        this.func_187115_a(0.2F * scale, 0.2F * scale);
        this.field_70544_f *= scale;
        return this;
    }

    public void func_70538_b(float particleRedIn, float particleGreenIn, float particleBlueIn)
    {
        this.field_70552_h = particleRedIn;
        this.field_70553_i = particleGreenIn;
        this.field_70551_j = particleBlueIn;
    }

    public void func_82338_g(float alpha)
    {
        this.field_82339_as = alpha;
    }

    public boolean func_187111_c()
    {
        return false;
    }

    public float func_70534_d()
    {
        return this.field_70552_h;
    }

    public float func_70542_f()
    {
        return this.field_70553_i;
    }

    public float func_70535_g()
    {
        return this.field_70551_j;
    }

    public void func_187114_a(int maxAge)
    {
        this.field_70547_e = maxAge;
    }

    /** Ages the particle, then applies gravity, moves and slows it. */
    public void func_189213_a()
    {
        this.ageAndSavePosition();
        this.field_187130_j -= 0.04D * this.field_70545_g;
        this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
        this.field_187129_i *= 0.98D;
        this.field_187130_j *= 0.98D;
        this.field_187131_k *= 0.98D;
    }

    /** Stand-in helper: keeps the position as the previous one and ages the particle, expiring it past its max age. */
    protected void ageAndSavePosition()
    {
        this.field_187123_c = this.field_187126_f;
        this.field_187124_d = this.field_187127_g;
        this.field_187125_e = this.field_187128_h;
        if (this.field_70546_d++ >= this.field_70547_e)
        {
            this.func_187112_i();
        }
    }

    /**
     * Puts a quad facing the camera in the buffer. The five rotation values are the camera's
     * (yaw cos, pitch cos, yaw sin, -yaw sin * pitch sin, yaw cos * pitch sin).
     */
    public void func_180434_a(BufferBuilder buffer, Entity entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
    {
        // Minecraft's Particle can also take UVs from an atlas sprite and turns the quad by the
        // particle's angle; this stub uses only the sheet index.
        float u0 = this.field_94054_b / 16.0F;
        float v0 = this.field_94055_c / 16.0F;
        float u1 = u0 + 0.0624375F;
        float v1 = v0 + 0.0624375F;
        float size = 0.1F * this.field_70544_f;
        float x = (float)(this.field_187123_c + (this.field_187126_f - this.field_187123_c) * partialTicks - field_70556_an);
        float y = (float)(this.field_187124_d + (this.field_187127_g - this.field_187124_d) * partialTicks - field_70554_ao);
        float z = (float)(this.field_187125_e + (this.field_187128_h - this.field_187125_e) * partialTicks - field_70555_ap);
        int light = this.func_189214_a(partialTicks);
        int sky = light >> 16 & 65535;
        int block = light & 65535;
        float[][] corners = {
            {-rotationX - rotationXY, -rotationZ, -rotationYZ - rotationXZ, u1, v1},
            {-rotationX + rotationXY, rotationZ, -rotationYZ + rotationXZ, u1, v0},
            {rotationX + rotationXY, rotationZ, rotationYZ + rotationXZ, u0, v0},
            {rotationX - rotationXY, -rotationZ, rotationYZ - rotationXZ, u0, v1}};
        for (float[] c : corners)
        {
            buffer.func_181662_b(x + c[0] * size, y + c[1] * size, z + c[2] * size).func_187315_a(c[3], c[4])
                  .func_181666_a(this.field_70552_h, this.field_70553_i, this.field_70551_j, this.field_82339_as)
                  .func_187314_a(sky, block).func_181675_d();
        }
    }

    /** 0: particle sheet, 1: block atlas, 3: draws itself. */
    public int func_70537_b()
    {
        return 0;
    }

    public void func_70536_a(int particleTextureIndex)
    {
        // Minecraft's Particle throws here when func_70537_b returns anything but 0; this stub
        // sets the indices without that check.
        this.field_94054_b = particleTextureIndex % 16;
        this.field_94055_c = particleTextureIndex / 16;
    }

    public void func_94053_h()
    {
        ++this.field_94054_b;
    }

    public void func_187109_b(double x, double y, double z)
    {
        this.field_187126_f = x;
        this.field_187127_g = y;
        this.field_187128_h = z;
    }

    public void func_187115_a(float particleWidth, float particleHeight)
    {
        this.field_187134_n = particleWidth;
        this.field_187135_o = particleHeight;
    }

    public void func_187110_a(double x, double y, double z)
    {
        // This stub adds the motion with no collision; Minecraft moves the particle's box against
        // the world's collision boxes, tracks whether it is on the ground and cuts its horizontal
        // motion to 0.7 there.
        this.field_187126_f += x;
        this.field_187127_g += y;
        this.field_187128_h += z;
    }

    /** Light at the particle's block, packed as sky << 16 | block. */
    public int func_189214_a(float partialTick)
    {
        return this.field_187122_b == null ? 0 : this.field_187122_b.func_175626_b(new BlockPos(this.field_187126_f, this.field_187127_g, this.field_187128_h), 0);
    }

    public boolean func_187113_k()
    {
        return !this.field_187133_m;
    }

    public void func_187112_i()
    {
        this.field_187133_m = true;
    }

    /** Stand-in: the particle's position and age, for reading back. */
    public double getPosX()
    {
        return this.field_187126_f;
    }

    public double getPosY()
    {
        return this.field_187127_g;
    }

    public double getPosZ()
    {
        return this.field_187128_h;
    }

    public int getAge()
    {
        return this.field_70546_d;
    }

    public int getMaxAge()
    {
        return this.field_70547_e;
    }

    @Override
    public String toString()
    {
        return getClass().getSimpleName() + ", Pos (" + this.field_187126_f + "," + this.field_187127_g + "," + this.field_187128_h + "), Age " + this.field_70546_d;
    }
}
