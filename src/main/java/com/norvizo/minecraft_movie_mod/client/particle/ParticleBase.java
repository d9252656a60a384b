package com.norvizo.minecraft_movie_mod.client.particle;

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

/**
 * Base of the mod's particles. Each draws one quad from its own texture sheet, which is split
 * into texSheetSeg by texSheetSeg frames; texSpot picks the frame, row by row from the top left.
 */
@SideOnly(Side.CLIENT)
public class ParticleBase extends Particle
{
    protected TextureManager textureManager;
    private final ResourceLocation texture;
    /** How many segments per side the texture sheet is split into. */
    protected int texSheetSeg = 1;
    /** The frame shown, from 0 to texSheetSeg * texSheetSeg - 1. */
    protected int texSpot;

    public ParticleBase(TextureManager textureManagerIn, World worldIn, double posXIn, double posYIn, double posZIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, ResourceLocation textureIn, int texSpotIn)
    {
        super(worldIn, posXIn, posYIn, posZIn, xSpeedIn, ySpeedIn, zSpeedIn);
        this.textureManager = textureManagerIn;
        this.texture = textureIn;
        // The starting frame; every subclass passes 0 and picks its own frame afterwards.
        this.texSpot = texSpotIn;
    }

    @Override
    public void func_180434_a(BufferBuilder buffer, Entity entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
    {
        textureManager.func_110577_a(texture);

        // The frame's UVs. A frame outside the sheet is clamped to its first or last frame.
        int seg = Math.max(texSheetSeg, 1);
        int spot = MathHelper.func_76125_a(texSpot, 0, seg * seg - 1);
        float minU = (float)(spot % seg) / seg;
        float maxU = minU + 1.0F / seg;
        float minV = (float)(spot / seg) / seg;
        float maxV = minV + 1.0F / seg;

        float size = 0.1F * this.field_70544_f;
        double x = this.field_187123_c + (this.field_187126_f - this.field_187123_c) * partialTicks - field_70556_an;
        double y = this.field_187124_d + (this.field_187127_g - this.field_187124_d) * partialTicks - field_70554_ao;
        double z = this.field_187125_e + (this.field_187128_h - this.field_187125_e) * partialTicks - field_70555_ap;

        // Packed light: sky light in the high half, block light in the low half.
        int light = this.func_189214_a(partialTicks);
        int skyLight = light >> 16 & 65535;
        int blockLight = light & 65535;

        Vec3d[] corners = particleVertexRendering(buffer, entityIn, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ, size);
        float[][] uvs = new float[][] {{maxU, maxV}, {maxU, minV}, {minU, minV}, {minU, maxV}};

        for (int i = 0; i < 4; i++)
        {
            buffer.func_181662_b(x + corners[i].field_72450_a, y + corners[i].field_72448_b, z + corners[i].field_72449_c)
                    .func_187315_a(uvs[i][0], uvs[i][1])
                    .func_181666_a(this.field_70552_h, this.field_70553_i, this.field_70551_j, this.field_82339_as)
                    .func_187314_a(skyLight, blockLight)
                    .func_181675_d();
        }
    }

    /**
     * The quad's four corners around the particle's position, in the order bottom left, top left,
     * top right, bottom right. By default the camera-facing quad, turned by the particle's angle
     * about the view axis; overrides return their corners already turned.
     */
    public Vec3d[] particleVertexRendering(BufferBuilder buffer, Entity entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ, float particleSize)
    {
        Vec3d[] corners = new Vec3d[] {
                new Vec3d(-rotationX * particleSize - rotationXY * particleSize, -rotationZ * particleSize, -rotationYZ * particleSize - rotationXZ * particleSize),
                new Vec3d(-rotationX * particleSize + rotationXY * particleSize, rotationZ * particleSize, -rotationYZ * particleSize + rotationXZ * particleSize),
                new Vec3d(rotationX * particleSize + rotationXY * particleSize, rotationZ * particleSize, rotationYZ * particleSize + rotationXZ * particleSize),
                new Vec3d(rotationX * particleSize - rotationXY * particleSize, -rotationZ * particleSize, rotationYZ * particleSize - rotationXZ * particleSize)};

        float angle = this.field_190015_G + (this.field_190014_F - this.field_190015_G) * partialTicks;

        if (angle != 0.0F && field_190016_K != null && field_190016_K.func_189985_c() > 0.0D)
        {
            // Turn each corner about the view axis: v cos + (axis x v) sin + axis (axis . v)(1 - cos).
            Vec3d axis = field_190016_K.func_72432_b();
            double cos = MathHelper.func_76134_b(angle);
            double sin = MathHelper.func_76126_a(angle);

            for (int i = 0; i < 4; i++)
            {
                Vec3d v = corners[i];
                corners[i] = v.func_186678_a(cos)
                        .func_178787_e(axis.func_72431_c(v).func_186678_a(sin))
                        .func_178787_e(axis.func_186678_a(axis.func_72430_b(v) * (1.0D - cos)));
            }
        }

        return corners;
    }

    /**
     * A square quad of half-width size in the XY plane, facing +Z, turned about X, then Y, then Z
     * by the given radians.
     */
    protected Vec3d[] generateBasicQuad(float size, float rotX, float rotY, float rotZ)
    {
        Vec3d[] quad = new Vec3d[] {
                new Vec3d(-size, -size, 0.0D),  // Bottom left
                new Vec3d(-size,  size, 0.0D),  // Top left
                new Vec3d( size,  size, 0.0D),  // Top right
                new Vec3d( size, -size, 0.0D)}; // Bottom right

        double cosX = MathHelper.func_76134_b(rotX);
        double sinX = MathHelper.func_76126_a(rotX);
        double cosY = MathHelper.func_76134_b(rotY);
        double sinY = MathHelper.func_76126_a(rotY);
        double cosZ = MathHelper.func_76134_b(rotZ);
        double sinZ = MathHelper.func_76126_a(rotZ);

        for (int i = 0; i < quad.length; i++)
        {
            double x = quad[i].field_72450_a;
            double y = quad[i].field_72448_b;
            double z = quad[i].field_72449_c;

            // About X
            double y1 = y * cosX - z * sinX;
            double z1 = y * sinX + z * cosX;
            // About Y
            double x2 = x * cosY - z1 * sinY;
            double z2 = x * sinY + z1 * cosY;
            // About Z
            double x3 = x2 * cosZ - y1 * sinZ;
            double y3 = x2 * sinZ + y1 * cosZ;

            quad[i] = new Vec3d(x3, y3, z2);
        }

        return quad;
    }

    /**
     * Turns a quad built facing +Z so that its +Z faces the direction. A direction too short to
     * normalise leaves +Z.
     */
    protected Vec3d[] quadRotateToFacing(Vec3d[] quad, Vec3d direction)
    {
        Vec3d forward = direction == null || direction.func_189985_c() < 0.000001D ? new Vec3d(0.0D, 0.0D, 1.0D) : direction.func_72432_b();
        // Near-vertical travel uses X as the reference, since up would be almost parallel.
        Vec3d up = Math.abs(forward.field_72448_b) > 0.99D ? new Vec3d(1.0D, 0.0D, 0.0D) : new Vec3d(0.0D, 1.0D, 0.0D);
        Vec3d right = up.func_72431_c(forward).func_72432_b();
        up = forward.func_72431_c(right).func_72432_b();

        Vec3d[] turned = new Vec3d[quad.length];

        for (int i = 0; i < quad.length; i++)
        {
            Vec3d v = quad[i];
            turned[i] = right.func_186678_a(v.field_72450_a).func_178787_e(up.func_186678_a(v.field_72448_b)).func_178787_e(forward.func_186678_a(v.field_72449_c));
        }

        return turned;
    }
}
