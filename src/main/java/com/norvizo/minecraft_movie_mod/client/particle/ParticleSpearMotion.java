/*
 * Spawns a brief, large motion streak. While its target is alive and moving, the streak is placed
 * on each call 0.75 ahead of the target's mid-height along the target's motion; otherwise it stays
 * where it last was. Position is always overwritten from orbitX to orbitZ, so the velocity fields
 * only feed the angle. The factory resolves the target from an entity id given as the first
 * parameter.
 */
package com.norvizo.minecraft_movie_mod.client.particle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ParticleSpearMotion extends ParticleBase
{
    private static final ResourceLocation MOTION_TEXUTRE = new ResourceLocation("squidly_minecraft_movie_mod", "textures/particles/spear_motion.png");

    /**
     * Null when the factory got no parameters; func_189213_a checks it before use.
     */
    final Entity target;
    /**
     * The point the particle is set to on every call; it starts at the spawn position and changes
     * only while the target moves.
     */
    double orbitX;
    double orbitY;
    double orbitZ;

    Vec3d direction;
    public ParticleSpearMotion(TextureManager textureManager, final World world, double x, double y, double z, double movementX, double movementY, double movementZ, Entity target)
    {
        super(textureManager, world, x, y, z, movementX, movementY, movementZ, MOTION_TEXUTRE, 0);

        this.textureManager = textureManager;
        this.field_187129_i = movementX;
        this.field_187130_j = movementY;
        this.field_187131_k = movementZ;
        // Life of 4 to 7, with size 13.
        this.field_70547_e = 4 + this.field_187136_p.nextInt(4);
        this.field_70544_f = 13.0F;
        texSheetSeg = 3;
        texSpot = 0;
        this.field_190017_n = false;
        this.target = target;

        this.orbitX = field_187126_f;
        this.orbitY = field_187127_g;
        this.orbitZ = field_187128_h;

        this.direction = new Vec3d(field_187129_i, field_187130_j, field_187131_k);
    }

    @Override
    public void func_189213_a()
    {
        this.field_190015_G = this.field_190014_F;
        if (this.field_187129_i != 0 || this.field_187131_k != 0) {
            this.field_190014_F = (float) Math.atan2(-this.field_187131_k, -this.field_187129_i);
        }

        field_187123_c = field_187126_f;
        field_187124_d = field_187127_g;
        field_187125_e = field_187128_h;

        // Tracks only when the target passes func_70089_S and its motion's func_189985_c exceeds
        // 0.0001; otherwise the orbit keeps its last value.
        if (target != null && target.func_70089_S()) {
            Vec3d motion = new Vec3d(target.field_70159_w, target.field_70181_x, target.field_70179_y);
            if (motion.func_189985_c() > 0.0001D) {
                Vec3d dir = motion.func_72432_b();
                double forwardOffset = 0.75D;

                // If dir is (1, 0, 0), with the target's field_70165_t, field_70163_u,
                // field_70161_v at 10, 64, 10 and field_70131_O 1.8, the point is (10.75, 64.9,
                // 10).
                orbitX = target.field_70165_t + dir.field_72450_a * forwardOffset;
                orbitY = target.field_70163_u + target.field_70131_O * 0.5F + dir.field_72448_b * forwardOffset;
                orbitZ = target.field_70161_v + dir.field_72449_c * forwardOffset;

                // Replaces the velocity-based angle from the top of the call with the target's
                // heading.
                field_190014_F = (float) Math.atan2(-dir.field_72449_c, -dir.field_72450_a);
            }
        }

        field_187126_f = orbitX;
        field_187127_g = orbitY;
        field_187128_h = orbitZ;

        // The cell uses the counter before this call's increment: with life 5, counter 3 gives
        // cell 6, and the cap keeps it at 9 or below.
        texSpot = Math.min((field_70546_d * 10 / field_70547_e), 9);

        if (this.field_70546_d++ >= this.field_70547_e)
        {
            func_187112_i();
        }
    }

    @Override
    public Vec3d[] particleVertexRendering(BufferBuilder buffer, Entity entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ, float particleSize)
    {
        return quadRotateToFacing(generateBasicQuad(particleSize,
                0, (float)Math.toRadians(90), 0), direction);
    }

    @SideOnly(Side.CLIENT)
    public static class Factory implements IParticleFactory
    {
        @Override
        public Particle func_178902_a(int particleID, final World world, double x, double y, double z, double movementX, double movementY, double movementZ, int... parameters)
        {
            Entity target = null;
            if (parameters.length > 0)
            {
                // parameters[0] is an entity id looked up with world.func_73045_a.
                target = world.func_73045_a(parameters[0]);
            }

            return new ParticleSpearMotion(Minecraft.func_71410_x().func_110434_K(), world, x, y, z, movementX, movementY, movementZ, target);
        }
    }
}
