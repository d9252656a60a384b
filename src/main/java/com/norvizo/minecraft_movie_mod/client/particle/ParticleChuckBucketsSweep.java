/*
 * Defines a cloud-puff particle and the factory that creates it from a spawn position and
 * velocity. The constructor stores the velocity, a random age limit, a fixed size and the reversed
 * starting velocity as its facing. Each tick then records the heading of the horizontal motion,
 * cuts the motion to 70 percent and picks a frame from a nine-cell sheet by age. At render time
 * the quad is built from base-class helpers and turned toward that stored facing.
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
public class ParticleChuckBucketsSweep extends ParticleBase
{
	private static final ResourceLocation CLOUD_TEXTURE = new ResourceLocation("squidly_minecraft_movie_mod", "textures/particles/chuck-buckets_cloud.png");

	Vec3d direction = new Vec3d(field_187129_i, field_187130_j, field_187131_k).func_72432_b();

	public ParticleChuckBucketsSweep(TextureManager textureManager, World worldIn, double posXIn, double posYIn, double posZIn, double xSpeedIn, double ySpeedIn, double zSpeedIn)
	{
		super(textureManager, worldIn, posXIn, posYIn, posZIn, xSpeedIn, ySpeedIn, zSpeedIn, CLOUD_TEXTURE, 0);
		this.textureManager = textureManager;

		this.field_187129_i = xSpeedIn;
		this.field_187130_j = ySpeedIn;
		this.field_187131_k = zSpeedIn;
		// nextInt(7) yields 0 to 6, so the limit runs from 3 to 9; the frame choice in the update
		// divides by it.
		this.field_70547_e = 3 + field_187136_p.nextInt(7);	// How fast the animation runs between each frame
		this.field_70544_f = 6.0F;		// How big it is
		this.texSheetSeg = 3;			// How many segments per side the texture sheet is split into
		// This random frame holds only until the first update, which sets texSpot from age.
		this.texSpot = field_187136_p.nextInt(4);	// Random starting frame
		field_190017_n = false;

		// This replaces the field's initial value with the reversed, unnormalised starting
		// velocity. Nothing updates it later, so the facing stays fixed while the motion slows.
		direction = new Vec3d(-field_187129_i, -field_187130_j, -field_187131_k);
	}

	@Override
	public void func_189213_a()
	{
		super.func_189213_a();

		// The old angle is copied before the new one is computed, so both are available.
		this.field_190015_G = this.field_190014_F;

		// With no horizontal motion the last heading is kept rather than taking atan2(0,0), which
		// is 0.
		if (this.field_187129_i != 0.0D || this.field_187131_k != 0.0D)
		{
			this.field_190014_F = (float) Math.atan2(-this.field_187131_k, -this.field_187129_i);
		}

		// Speed reducing code.
		double slowDown = 0.7F;
		// The motion shrinks to 70 percent each tick: a speed of 1.0 becomes 0.7, then 0.49, then
		// 0.343.
		this.field_187129_i *= slowDown;
		this.field_187130_j *= slowDown;
		this.field_187131_k *= slowDown;

		// Will send as many sheet variants based on the age. Just here to make a "lerp" particle.
		int lerp = field_70546_d * 9 / this.field_70547_e;
		// With an age limit of 6, age 2 gives 2*9/6 = 3 and age 5 gives 7. The cap of 8 keeps the
		// index inside the nine cells of the 3 by 3 sheet.
		this.texSpot = Math.min(lerp, 8);
	}

	@Override
	public Vec3d[] particleVertexRendering(BufferBuilder buffer, Entity entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ, float particleSize)
	{
		Vec3d[] basicQuad = generateBasicQuad(particleSize, (float) Math.toRadians(-90.0D), 0.0F, (float) Math.toRadians(-90.0D));
		return quadRotateToFacing(basicQuad, direction);
	}

	@SideOnly(Side.CLIENT)
	public static class Factory implements IParticleFactory
	{
		@Override
		public Particle func_178902_a(int particleID, World worldIn, double posX,
									   double posY, double posZ, double velX, double velY,
									   double velZ, int... parameters)
		{
			// Any extra parameters are ignored.
			return new ParticleChuckBucketsSweep(Minecraft.func_71410_x().func_110434_K(), worldIn, posX, posY, posZ, velX, velY, velZ);
		}
	}
}
