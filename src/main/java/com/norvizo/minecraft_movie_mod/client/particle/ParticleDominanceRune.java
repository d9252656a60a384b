/*
 * Drives a spinning rune sprite of random size. It either drifts with its spawn motion and slows
 * down, or, when the factory's first parameter is 1 or more, starts offset from its spawn point
 * and is pulled back toward it. The constructor picks the random size, life, sheet cell and spin.
 * func_189213_a advances spin and position on each call and calls func_187112_i on reaching the
 * center or the age limit. particleVertexRendering then turns the four quad corners by the
 * interpolated spin angle.
 */
package com.norvizo.minecraft_movie_mod.client.particle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ParticleDominanceRune extends ParticleBase
{
    private static final ResourceLocation RUNE_TEXUTRE = new ResourceLocation("squidly_minecraft_movie_mod", "textures/particles/dominance_rune.png");

    /**
     * Stays null unless suction is on; a non-null center is what switches func_189213_a into pull
     * mode.
     */
    private Vec3d center = null;
    /**
     * Added along the direction to center on each call while farther than 0.1, before the 0.8
     * damping.
     */
    private final double suctionStrength;
    /**
     * Change of spin per call as a fraction of a full turn; the range [-0.025, 0.025) gives at
     * most about 0.157 radians per call.
     */
    final float rotSpeed;

    public ParticleDominanceRune(TextureManager textureManager, final World world, double x, double y, double z, double movementX, double movementY, double movementZ)
    {
        this(textureManager, world, x, y, z, movementX, movementY, movementZ, 0);
    }

    public ParticleDominanceRune(TextureManager textureManager, final World world, double x, double y, double z, double movementX, double movementY, double movementZ, int doSuction)
    {
        super(textureManager, world, x, y, z, movementX, movementY, movementZ, RUNE_TEXUTRE, 0);

        this.textureManager = textureManager;
        this.field_187123_c = field_187126_f;
        this.field_187124_d = field_187127_g;
        this.field_187125_e = field_187128_h;
        // Size falls in [0.5, 1.0), life in 60 to 119, and texSpot picks one of cells 0 to 15.
        this.field_70544_f = (this.field_187136_p.nextFloat() * 0.5F + 0.5F);
        this.field_70547_e = 60 + this.field_187136_p.nextInt(60);
        texSheetSeg = 4;
        texSpot = this.field_187136_p.nextInt(16);
        this.field_190017_n = false;

        // Suction mode: with spawn point (5, 70, 5) and movement (1, 0, 0) the particle starts at
        // (6, 70, 5) with center (5, 70, 5); the movement arguments serve only as this offset and
        // are not copied into field_187129_i to field_187131_k.
        if (doSuction >= 1) {
            this.center = new Vec3d(x, y, z);
            field_187126_f = center.field_72450_a + movementX;
            field_187127_g = center.field_72448_b + movementY;
            field_187128_h = center.field_72449_c + movementZ;
        } else {
            // Without suction the movement arguments become the per-call step added in
            // func_189213_a.
            field_187126_f = x;
            field_187127_g = y;
            field_187128_h = z;
            field_187129_i = movementX;
            field_187130_j = movementY;
            field_187131_k = movementZ;
        }

        // Start angle is the difference of two floats in [0, 1), so it lies in (-1, 1).
        field_190014_F = field_187136_p.nextFloat() - field_187136_p.nextFloat();
        rotSpeed = ((float)Math.random() - 0.5F) * 0.05F;
        suctionStrength = 0.05D;
    }

    @Override
    public void func_189213_a()
    {
        // field_190015_G keeps the previous angle so particleVertexRendering can extend the last
        // step by partialTicks.
        this.field_190015_G = field_190014_F;
        this.field_190014_F += (float) Math.PI * rotSpeed * 2.0F;

        // Copied before the move, so field_187123_c to field_187125_e hold the values from the
        // start of this call.
        this.field_187123_c = this.field_187126_f;
        this.field_187124_d = this.field_187127_g;
        this.field_187125_e = this.field_187128_h;

        if (this.center != null) {
            // Inward force: pull particle toward center
            Vec3d toCenter = center.func_178786_a(field_187126_f, field_187127_g, field_187128_h);
            double dist = toCenter.func_72433_c();

            // Within 0.1 of the center no pull is added and func_187112_i is called, the same call
            // used at the age limit below.
            if (dist > 0.1D) {
                Vec3d pull = toCenter.func_72432_b().func_186678_a(suctionStrength);
                this.field_187129_i += pull.field_72450_a;
                this.field_187130_j += pull.field_72448_b;
                this.field_187131_k += pull.field_72449_c;
            } else {
                func_187112_i();
            }
        }

        // The step is applied after the pull, so the pull added this call already moves the
        // particle.
        this.field_187126_f += this.field_187129_i;
        this.field_187127_g += this.field_187130_j;
        this.field_187128_h += this.field_187131_k;

        // Under a steady pull of 0.05 the value after damping settles at 0.2, since 0.8 × (0.2 +
        // 0.05) = 0.2.
        this.field_187129_i *= 0.8D;
        this.field_187130_j *= 0.8D;
        this.field_187131_k *= 0.8D;

        // Compares before incrementing, so func_187112_i is called on the call that finds the
        // counter already equal to field_70547_e.
        if (this.field_70546_d++ >= this.field_70547_e)
        {
            func_187112_i();
        }
    }

    @Override
    public Vec3d[] particleVertexRendering(BufferBuilder buffer, Entity entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ, float particleSize)
    {
        Vec3d[] corners =  new Vec3d[] {
                new Vec3d((double) (-rotationX * particleSize - rotationXY * particleSize), (double) (-rotationZ * particleSize), (double) (-rotationYZ * particleSize - rotationXZ * particleSize)),
                new Vec3d((double) (-rotationX * particleSize + rotationXY * particleSize), (double) (rotationZ * particleSize), (double) (-rotationYZ * particleSize + rotationXZ * particleSize)),
                new Vec3d((double) (rotationX * particleSize + rotationXY * particleSize), (double) (rotationZ * particleSize), (double) (rotationYZ * particleSize + rotationXZ * particleSize)),
                new Vec3d((double) (rotationX * particleSize - rotationXY * particleSize), (double) (-rotationZ * particleSize), (double) (rotationYZ * particleSize - rotationXZ * particleSize))};

        // The last change is extended by partialTicks: with field_190015_G 0.1, field_190014_F 0.2
        // and partialTicks 0.5 the angle is 0.25.
        float angle = this.field_190014_F + (this.field_190014_F - this.field_190015_G) * partialTicks;

        // These form a quaternion for turning by angle about the camera view axis. cosHalfAngle is
        // cos of half the angle and axisX to axisZ are the sine-scaled axis.
        float cosHalfAngle = MathHelper.func_76134_b(angle * 0.5F);
        float axisX = MathHelper.func_76126_a(angle * 0.5F) * (float)this.field_190016_K.field_72450_a;
        float axisY = MathHelper.func_76126_a(angle * 0.5F) * (float)this.field_190016_K.field_72448_b;
        float axisZ = MathHelper.func_76126_a(angle * 0.5F) * (float)this.field_190016_K.field_72449_c;
        Vec3d scaledAxis = new Vec3d((double)axisX, (double)axisY, (double)axisZ);

        // Each corner v becomes 2(u·v)u + (s² − u·u)v + 2s(u×v), with u = scaledAxis and s =
        // cosHalfAngle; at angle 0, s is 1 and u is zero, so the corners come back unchanged.
        for (int i = 0; i < 4; ++i)
        {
            corners[i] = scaledAxis.func_186678_a(2.0D * corners[i].func_72430_b(scaledAxis))
                    .func_178787_e(corners[i].func_186678_a(cosHalfAngle * cosHalfAngle - scaledAxis.func_72430_b(scaledAxis)))
                    .func_178787_e(scaledAxis.func_72431_c(corners[i]).func_186678_a(2.0F * cosHalfAngle));
        }

        return corners;
    }

    @Override
    public int func_189214_a(float partialTick) {
        // Constant 15728880, with 15 in bits 4 to 7 and in bits 20 to 23, whatever partialTick is.
        return 15 << 20 | 15 << 4;
    }

    @SideOnly(Side.CLIENT)
    public static class Factory implements IParticleFactory
    {
        @Override
        public Particle func_178902_a(int particleID, final World world, double x, double y, double z, double movementX, double movementY, double movementZ, int... parameters)
        {
            // A first parameter becomes doSuction; without one, the eight-argument constructor
            // passes 0, so there is no suction.
            if (parameters.length > 0)
            {
                return new ParticleDominanceRune(Minecraft.func_71410_x().func_110434_K(), world, x, y, z, movementX, movementY, movementZ, parameters[0]);
            } else {
                return new ParticleDominanceRune(Minecraft.func_71410_x().func_110434_K(), world, x, y, z, movementX, movementY, movementZ);
            }
        }
    }
}
