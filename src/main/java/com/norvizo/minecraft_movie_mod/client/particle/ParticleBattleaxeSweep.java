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
public class ParticleBattleaxeSweep extends ParticleBase
{
	private static final ResourceLocation SWEEP_LEFT_TEXTURE = new ResourceLocation("squidly_minecraft_movie_mod", "textures/particles/battleaxe_sweep_l.png");
	private static final ResourceLocation SWEEP_RIGHT_TEXTURE = new ResourceLocation("squidly_minecraft_movie_mod", "textures/particles/battleaxe_sweep_r.png");
	private final float playerYaw;

	public ParticleBattleaxeSweep(TextureManager textureManager, World worldIn,
								  double posXIn, double posYIn, double posZIn,
								  double xSpeedIn, double ySpeedIn, double zSpeedIn,
								  int playerYawIn, int sweepRightIn)
	{
		// sweepRightIn above zero picks the right-hand texture; zero or negative picks the left.
		// playerYawIn is in whole degrees.
		super(textureManager, worldIn, posXIn, posYIn, posZIn, xSpeedIn, ySpeedIn, zSpeedIn, sweepRightIn > 0 ? SWEEP_RIGHT_TEXTURE : SWEEP_LEFT_TEXTURE, 0);
		this.textureManager = textureManager;

		this.field_187129_i = xSpeedIn;
		this.field_187130_j = ySpeedIn;
		this.field_187131_k = zSpeedIn;
		this.field_70547_e = 5;	// How fast the animation runs between each frame
		// 2 per side gives 4 frames, indices 0 to 3, which is why func_189213_a clamps texSpot at
		// 3.
		texSheetSeg = 2;			// How many segments per side the texture sheet is split into
		field_190017_n = false;
		field_70544_f = 15.0F;

		playerYaw = playerYawIn;
	}

	@Override
	public void func_189213_a()
	{
		super.func_189213_a();

		// Scale the particle
		float fact = field_70546_d / ( (float)field_70547_e/ 2.0F);
		field_70544_f += fact / 2;

		// Will send as many sheet variants based on the age. Just here to make a "lerp" particle.
		int lerp = field_70546_d * 4 / this.field_70547_e;
		this.texSpot = Math.min(lerp, 3);
	}

	@Override
	public Vec3d[] particleVertexRendering(BufferBuilder buffer, Entity entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ, float particleSize)
	{
		// Define the basic quad: (-size, -size), (-size, size), (size, size), (size, -size)
		// Forms a square quad in the XY plane centered at origin
		float size = particleSize;
		Vec3d[] basicQuad = new Vec3d[4];
		basicQuad[0] = new Vec3d(-size, -size, 0.0D);  // Bottom left
		basicQuad[1] = new Vec3d(-size,  size, 0.0D);  // Top left
		basicQuad[2] = new Vec3d( size,  size, 0.0D);  // Top right
		basicQuad[3] = new Vec3d( size, -size, 0.0D);  // Bottom right

		// Tilt 65 degrees about the X axis
		float tiltRadians = (float) Math.toRadians(65.0F);
		for (int i = 0; i < basicQuad.length; i++) {
			Vec3d vertex = basicQuad[i];
			// Every z starts at 0, so each corner becomes (x, y cos 65, y sin 65). This leans the
			// top edge toward +z, which the loop below maps onto forward.
			double y = vertex.field_72448_b * MathHelper.func_76134_b(tiltRadians) - vertex.field_72449_c * MathHelper.func_76126_a(tiltRadians);
			double z = vertex.field_72448_b * MathHelper.func_76126_a(tiltRadians) + vertex.field_72449_c * MathHelper.func_76134_b(tiltRadians);
			basicQuad[i] = new Vec3d(vertex.field_72450_a, y, z);
		}

		// Calculate player's forward direction with proper sign handling
		float yawRadians = (float) Math.toRadians(playerYaw);
		// Yaw 0 gives (0, 0, 1) and yaw 90 gives about (-1, 0, 0).
		Vec3d playerForward = new Vec3d(
				-MathHelper.func_76126_a(yawRadians), // West-East (X)
				0,                   // No vertical (Y)
				MathHelper.func_76134_b(yawRadians)                  // North-South (Z)
		);

		// Calculate player's right vector (perpendicular to forward in the XZ plane)
		// For Minecraft's right-handed system, right = (forward.z, 0, -forward.x)
		Vec3d playerRight = new Vec3d(
				playerForward.field_72449_c,  // Right's X is forward's Z
				0,                // No vertical
				-playerForward.field_72450_a  // Right's Z is -forward's X
		);

		// Up remains the Y axis
		Vec3d playerUp = new Vec3d(0, 1, 0);

		// Transform each vertex to player's local space
		for (int i = 0; i < basicQuad.length; i++) {
			Vec3d localVertex = basicQuad[i];

			// Transform: local.x * right + local.y * up + local.z * forward
			Vec3d transformed = playerRight.func_186678_a(localVertex.field_72450_a)
					.func_178787_e(playerUp.func_186678_a(localVertex.field_72448_b))
					.func_178787_e(playerForward.func_186678_a(localVertex.field_72449_c));

			basicQuad[i] = transformed;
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
			// parameters[0] is the yaw in degrees and parameters[1] selects the side. Missing
			// values default to 0, and three or more values return null.
			switch (parameters.length)
			{
				case 0:		// No yaw or sweep side given
					return new ParticleBattleaxeSweep(Minecraft.func_71410_x().func_110434_K(), worldIn, posX, posY, posZ, velX, velY, velZ, 0, 0);
				case 1:		// Only the yaw is given
					return new ParticleBattleaxeSweep(Minecraft.func_71410_x().func_110434_K(), worldIn, posX, posY, posZ, velX, velY, velZ, parameters[0], 0);
				case 2:
					return new ParticleBattleaxeSweep(Minecraft.func_71410_x().func_110434_K(), worldIn, posX, posY, posZ, velX, velY, velZ, parameters[0], parameters[1]);
				default:
					return null;
			}
		}
	}
}
