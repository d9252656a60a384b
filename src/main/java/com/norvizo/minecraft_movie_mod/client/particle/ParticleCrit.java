/*
 * Defines a particle whose square quad stands edge-on along its direction of travel, plus the
 * factory that creates it. The constructor records the velocity, a random age limit of 10 to 19
 * and a random cell of a 2 by 2 sheet, which is never changed afterwards. Each tick tracks the
 * horizontal heading, cuts the motion to 70 percent and fades alpha as 1 - age/limit, so with a
 * limit of 10, age 5 gives 0.5. particleVertexRendering rotates the square and maps it onto a
 * basis it builds around the direction captured at construction.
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

@SideOnly(Side.CLIENT)
public class ParticleCrit extends ParticleBase
{
	private static final ResourceLocation CRIT_TEXUTRE = new ResourceLocation("squidly_minecraft_movie_mod", "textures/particles/crit.png");

	Vec3d direction = new Vec3d(field_187129_i, field_187130_j, field_187131_k).func_72432_b();

	public ParticleCrit(TextureManager textureManager, World worldIn, double posXIn, double posYIn, double posZIn, double xSpeedIn, double ySpeedIn, double zSpeedIn)
	{
		super(textureManager, worldIn, posXIn, posYIn, posZIn, xSpeedIn, ySpeedIn, zSpeedIn, CRIT_TEXUTRE, 0);
		this.textureManager = textureManager;

		this.field_187129_i = xSpeedIn;
		this.field_187130_j = ySpeedIn;
		this.field_187131_k = zSpeedIn;
		this.field_70547_e = 10 + field_187136_p.nextInt(10);	// How long the particle lives
		this.field_70544_f = 4.0F;		// How big it is
		this.texSheetSeg = 2;			// How many segments per side the texture sheet is split into
		// nextInt(4) picks one of the four cells, and the update never touches texSpot, so the
		// particle keeps it.
		this.texSpot = field_187136_p.nextInt(4);	// Random frame
		field_190017_n = false;

		// This is captured once from the starting velocity and left unnormalised; normalising
		// happens at render time.
		direction = new Vec3d(field_187129_i, field_187130_j, field_187131_k);
	}

	@Override
	public void func_189213_a()
	{
		super.func_189213_a();

		this.field_190015_G = this.field_190014_F;

		// Skipping the update when both horizontal speeds are zero keeps the last heading instead
		// of the 0 that atan2(0,0) gives.
		if (this.field_187129_i != 0.0D || this.field_187131_k != 0.0D)
		{
			this.field_190014_F = (float) Math.atan2(-this.field_187131_k, -this.field_187129_i);
		}

		// Speed reducing code.
		double slowDown = 0.7F;
		// After three ticks 0.7^3 = 0.343, about a third of the starting speed, remains.
		this.field_187129_i *= slowDown;
		this.field_187130_j *= slowDown;
		this.field_187131_k *= slowDown;

		// Fade out over the particle's lifetime.
		this.func_82338_g(1.0F - ( (float)this.field_70546_d / (float)this.field_70547_e));
	}

	@Override
	public Vec3d[] particleVertexRendering(BufferBuilder buffer, Entity entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ, float particleSize)
	{
		// Generate the basic quad facing +Z
		float size = particleSize;
		Vec3d[] basicQuad = new Vec3d[4];
		basicQuad[0] = new Vec3d(-size, -size, 0.0D);  // Bottom left
		basicQuad[1] = new Vec3d(-size,  size, 0.0D);  // Top left
		basicQuad[2] = new Vec3d( size,  size, 0.0D);  // Top right
		basicQuad[3] = new Vec3d( size, -size, 0.0D);  // Bottom right

		// Tilt PI/2 radians about the Y axis
		float tiltAngle = (float) Math.toRadians(90.0);
		for (int i = 0; i < basicQuad.length; i++) {
			Vec3d v = basicQuad[i];
			// At 90 degrees the cosine is about 0 and the sine about 1, so x becomes about -z and
			// z becomes x. The vertex (-s,-s,0) therefore moves to about (0,-s,-s), placing the
			// square in the YZ plane.
			double x = v.field_72450_a * MathHelper.func_76134_b(tiltAngle) - v.field_72449_c * MathHelper.func_76126_a(tiltAngle);
			double z = v.field_72450_a * MathHelper.func_76126_a(tiltAngle) + v.field_72449_c * MathHelper.func_76134_b(tiltAngle);
			basicQuad[i] = new Vec3d(x, v.field_72448_b, z);
		}

		// Rotate to face the direction vector
		Vec3d targetDirection = direction;
		// A squared length under 0.000001 means a speed under 0.001, too small to normalise
		// reliably, so the quad falls back to facing +Z.
		if (targetDirection.func_189985_c() < 0.000001) {
			targetDirection = new Vec3d(0.0, 0.0, 1.0); // default facing +Z
		}
		Vec3d forward = targetDirection.func_72432_b();
		Vec3d up = new Vec3d(0.0, 1.0, 0.0);
		// If travel is within about 8 degrees of straight up or down, crossing it with Y would
		// give a near-zero vector, so X is used as the helper axis.
		if (Math.abs(forward.func_72430_b(up)) > 0.99) {
			up = new Vec3d(1.0, 0.0, 0.0);
		}
		// Taking right as up x forward, then rebuilding up as forward x right, gives three
		// perpendicular unit vectors.
		Vec3d right = up.func_72431_c(forward).func_72432_b();
		up = forward.func_72431_c(right).func_72432_b();

		// Apply the rotation to each vertex
		for (int i = 0; i < 4; i++) {
			Vec3d v = basicQuad[i];
			// Local x, y and z map onto right, up and forward. For direction (1,0,0), forward is
			// (1,0,0), right is (0,0,-1) and up is (0,1,0), so (0,-s,-s) lands at (-s,-s,0): the
			// square stands upright along the X axis it travels on.
			basicQuad[i] = right.func_186678_a(v.field_72450_a).func_178787_e(up.func_186678_a(v.field_72448_b)).func_178787_e(forward.func_186678_a(v.field_72449_c));
		}

		return basicQuad;
	}

	@SideOnly(Side.CLIENT)
	public static class Factory implements IParticleFactory
	{
		@Override
		public Particle func_178902_a(int particleID, World worldIn, double posX,
									   double posY, double posZ, double velX, double velY,
									   double velZ, int... parameters)
		{
			// Extra parameters are ignored.
			return new ParticleCrit(Minecraft.func_71410_x().func_110434_K(), worldIn, posX, posY, posZ, velX, velY, velZ);
		}
	}
}
