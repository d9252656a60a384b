/*
 * Spawns a short-lived smoke sprite that slows by 0.7 per call and steps through eight texture
 * cells over its life. It uses the spawn movement vector as the fixed direction passed to
 * quadRotateToFacing. The factory ignores its extra parameters.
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
public class ParticleDominanceSmoke extends ParticleBase
{
    private static final ResourceLocation DOMINANCE_TEXUTRE = new ResourceLocation("squidly_minecraft_movie_mod", "textures/particles/dominance_projectile_smoke.png");

    /**
     * Initialised right after the super constructor runs, then replaced in the constructor body by
     * the unscaled movement vector, which particleVertexRendering uses for the whole life.
     */
    Vec3d direction = new Vec3d(field_187129_i, field_187130_j, field_187131_k).func_72432_b();

    public ParticleDominanceSmoke(TextureManager textureManager, final World world, double x, double y, double z, double movementX, double movementY, double movementZ)
    {
        super(textureManager, world, x, y, z, movementX, movementY, movementZ, DOMINANCE_TEXUTRE, 0);
        this.textureManager = textureManager;
        this.field_187129_i = movementX;
        this.field_187130_j = movementY;
        this.field_187131_k = movementZ;
        // Life of 5 to 9, with a fixed size of 4 and texSpot starting at cell 0.
        this.field_70547_e = 5 + this.field_187136_p.nextInt(5);
        this.field_70544_f = 4F;
        texSheetSeg = 3;
        texSpot = 0;
        this.field_190017_n = false;

        direction = new Vec3d(field_187129_i, field_187130_j, field_187131_k);
    }

    @Override
    public void func_189213_a()
    {
        super.func_189213_a();

        field_190015_G = field_190014_F;
        // The angle is refreshed only when a horizontal component is nonzero, so a purely vertical
        // or stopped step keeps the last angle.
        if (field_187129_i != 0 || field_187131_k != 0) {
            field_190014_F = (float) Math.atan2(-field_187131_k, -field_187129_i);
        }

        // The step shrinks to 0.7 of itself each call after super.func_189213_a; direction is not
        // touched, so the facing stays as spawned.
        double slowDown = 0.7F;
        field_187129_i *= slowDown;
        field_187130_j *= slowDown;
        field_187131_k *= slowDown;

        // Integer division spreads cells 0 to 7 over the life: with field_70547_e 8, counter 4
        // gives cell 4, and a counter of 8 or more is held at 7.
        texSpot = Math.min((field_70546_d * 8 / field_70547_e), 7);
    }

    @Override
    public Vec3d[] particleVertexRendering(BufferBuilder buffer, Entity entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ, float particleSize)
    {
        return quadRotateToFacing(generateBasicQuad(particleSize, (float)Math.toRadians(-90),
                0, (float)Math.toRadians(-90)), direction);
    }

    @Override
    public int func_189214_a(float partialTick) {
        // Same constant 15728880 as the rune, independent of partialTick.
        return 15 << 20 | 15 << 4;
    }

    @SideOnly(Side.CLIENT)
    public static class Factory implements IParticleFactory
    {
        @Override
        public Particle func_178902_a(int particleID, final World world, double x, double y, double z, double movementX, double movementY, double movementZ, int... parameters)
        {
            return new ParticleDominanceSmoke(Minecraft.func_71410_x().func_110434_K(), world, x, y, z, movementX, movementY, movementZ);
        }
    }
}
