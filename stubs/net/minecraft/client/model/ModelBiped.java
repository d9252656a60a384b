// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.model;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.math.MathHelper;

/**
 * The humanoid model: head, headwear, body, two arms and two legs. setRotationAngles poses it
 * from walking, head turn, swing, arm poses and sneaking.
 */
public class ModelBiped extends ModelBase
{
    private static final float PI = (float)Math.PI;

    public ModelRenderer field_78116_c;
    public ModelRenderer field_178720_f;
    public ModelRenderer field_78115_e;
    public ModelRenderer field_178723_h;
    public ModelRenderer field_178724_i;
    public ModelRenderer field_178721_j;
    public ModelRenderer field_178722_k;
    public ModelBiped.ArmPose field_187075_l = ModelBiped.ArmPose.EMPTY;
    public ModelBiped.ArmPose field_187076_m = ModelBiped.ArmPose.EMPTY;
    public boolean field_78117_n;

    public ModelBiped()
    {
        this(0.0F);
    }

    public ModelBiped(float modelSize)
    {
        this(modelSize, 0.0F, 64, 32);
    }

    public ModelBiped(float modelSize, float yOffset, int textureWidthIn, int textureHeightIn)
    {
        this.field_78090_t = textureWidthIn;
        this.field_78089_u = textureHeightIn;
        this.field_78116_c = part(0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize, 0.0F, yOffset, false);
        this.field_178720_f = part(32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize + 0.5F, 0.0F, yOffset, false);
        this.field_78115_e = part(16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, modelSize, 0.0F, yOffset, false);
        this.field_178723_h = part(40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, modelSize, -5.0F, 2.0F + yOffset, false);
        this.field_178724_i = part(40, 16, -1.0F, -2.0F, -2.0F, 4, 12, 4, modelSize, 5.0F, 2.0F + yOffset, true);
        this.field_178721_j = part(0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize, -1.9F, 12.0F + yOffset, false);
        this.field_178722_k = part(0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize, 1.9F, 12.0F + yOffset, true);
    }

    private ModelRenderer part(int u, int v, float x, float y, float z, int dx, int dy, int dz, float size, float pointX, float pointY, boolean mirror)
    {
        ModelRenderer part = new ModelRenderer(this, u, v);
        part.field_78809_i = mirror;
        part.func_78790_a(x, y, z, dx, dy, dz, size);
        part.func_78793_a(pointX, pointY, 0.0F);
        return part;
    }

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
        GlStateManager.func_179094_E();
        // This stub ignores field_78091_s; Minecraft's ModelBiped draws a child with the head at
        // 0.75 scale and the body, arms and legs at half scale.
        if (entityIn != null && entityIn.func_70093_af())
        {
            GlStateManager.func_179109_b(0.0F, 0.2F, 0.0F);
        }
        this.field_78116_c.func_78785_a(scale);
        this.field_78115_e.func_78785_a(scale);
        this.field_178723_h.func_78785_a(scale);
        this.field_178724_i.func_78785_a(scale);
        this.field_178721_j.func_78785_a(scale);
        this.field_178722_k.func_78785_a(scale);
        this.field_178720_f.func_78785_a(scale);
        GlStateManager.func_179121_F();
    }

    /**
     * Angles in radians from: head yaw/pitch in degrees, the walk cycle (limbSwing, its amount),
     * the held-item arm poses, the attack swing (swingProgress) and sneaking, plus an idle sway
     * from ageInTicks.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
    {
        this.field_78116_c.field_78796_g = netHeadYaw * PI / 180.0F;
        // This stub always uses headPitch; Minecraft's ModelBiped, for an entity flying with an
        // elytra for more than 4 ticks, pitches the head to -π/4 and divides the limb swings by a
        // factor from its speed.
        this.field_78116_c.field_78795_f = headPitch * PI / 180.0F;
        this.field_78115_e.field_78796_g = 0.0F;
        this.field_78115_e.field_78795_f = 0.0F;

        // Walking: legs swing in opposite phase, each arm against its leg.
        float walk = MathHelper.func_76134_b(limbSwing * 0.6662F);
        this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
        this.field_178723_h.field_78795_f = -walk * limbSwingAmount;
        this.field_178724_i.field_78795_f = walk * limbSwingAmount;
        this.field_178723_h.field_78796_g = 0.0F;
        this.field_178724_i.field_78796_g = 0.0F;
        this.field_178723_h.field_78808_h = 0.0F;
        this.field_178724_i.field_78808_h = 0.0F;
        this.field_178721_j.field_78795_f = walk * 1.4F * limbSwingAmount;
        this.field_178722_k.field_78795_f = -walk * 1.4F * limbSwingAmount;
        this.field_178721_j.field_78796_g = 0.0F;
        this.field_178722_k.field_78796_g = 0.0F;

        // Nothing here reads field_78093_q; Minecraft's ModelBiped, when that flag is set, lowers
        // both arms by π/5 and sets the legs into a seated pose.
        pose(this.field_178723_h, this.field_187076_m, 1.0F);
        pose(this.field_178724_i, this.field_187075_l, -1.0F);

        if (this.field_78095_p > 0.0F)
        {
            // The body twists with the swing and carries both shoulders round; the swinging arm
            // lifts forward and across.
            EnumHandSide side = this.func_187072_a(entityIn);
            ModelRenderer arm = this.func_187074_a(side);
            float twist = MathHelper.func_76126_a(MathHelper.func_76129_c(this.field_78095_p) * PI * 2.0F) * 0.2F;
            this.field_78115_e.field_78796_g = side == EnumHandSide.LEFT ? -twist : twist;
            float yaw = this.field_78115_e.field_78796_g;
            this.field_178723_h.func_78793_a(-MathHelper.func_76134_b(yaw) * 5.0F, 2.0F, MathHelper.func_76126_a(yaw) * 5.0F);
            this.field_178724_i.func_78793_a(MathHelper.func_76134_b(yaw) * 5.0F, 2.0F, -MathHelper.func_76126_a(yaw) * 5.0F);
            this.field_178723_h.field_78796_g += yaw;
            this.field_178724_i.field_78796_g += yaw;
            float rest = 1.0F - this.field_78095_p;
            float eased = 1.0F - rest * rest * rest * rest;
            float arc = MathHelper.func_76126_a(this.field_78095_p * PI);
            arm.field_78795_f -= MathHelper.func_76126_a(eased * PI) * 1.2F + arc * (0.7F - this.field_78116_c.field_78795_f) * 0.75F;
            arm.field_78796_g += yaw * 2.0F;
            arm.field_78808_h += arc * -0.4F;
        }

        if (this.field_78117_n)
        {
            this.field_78115_e.field_78795_f = 0.5F;
            this.field_178723_h.field_78795_f += 0.4F;
            this.field_178724_i.field_78795_f += 0.4F;
            this.field_178721_j.func_78793_a(-1.9F, 9.0F, 4.0F);
            this.field_178722_k.func_78793_a(1.9F, 9.0F, 4.0F);
            this.field_78116_c.field_78797_d = 1.0F;
        }
        else
        {
            this.field_178721_j.func_78793_a(-1.9F, 12.0F, 0.1F);
            this.field_178722_k.func_78793_a(1.9F, 12.0F, 0.1F);
            this.field_78116_c.field_78797_d = 0.0F;
        }

        // Idle sway of the arms.
        float sway = MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        float bob = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
        this.field_178723_h.field_78808_h += sway;
        this.field_178724_i.field_78808_h -= sway;
        this.field_178723_h.field_78795_f += bob;
        this.field_178724_i.field_78795_f -= bob;

        // Drawing a bow: both arms aim along the head.
        if (this.field_187076_m == ModelBiped.ArmPose.BOW_AND_ARROW || this.field_187075_l == ModelBiped.ArmPose.BOW_AND_ARROW)
        {
            boolean rightDraws = this.field_187076_m == ModelBiped.ArmPose.BOW_AND_ARROW;
            this.field_178723_h.field_78796_g = -0.1F + this.field_78116_c.field_78796_g - (rightDraws ? 0.0F : 0.4F);
            this.field_178724_i.field_78796_g = 0.1F + this.field_78116_c.field_78796_g + (rightDraws ? 0.4F : 0.0F);
            this.field_178723_h.field_78795_f = -PI / 2.0F + this.field_78116_c.field_78795_f;
            this.field_178724_i.field_78795_f = -PI / 2.0F + this.field_78116_c.field_78795_f;
        }

        func_178685_a(this.field_78116_c, this.field_178720_f);
    }

    /** Holding an item lowers the arm's swing and lifts it a little; blocking brings it across. */
    private static void pose(ModelRenderer arm, ModelBiped.ArmPose pose, float side)
    {
        if (pose == ModelBiped.ArmPose.ITEM)
        {
            arm.field_78795_f = arm.field_78795_f * 0.5F - PI / 10.0F;
        }
        else if (pose == ModelBiped.ArmPose.BLOCK)
        {
            arm.field_78795_f = arm.field_78795_f * 0.5F - 0.9424779F;
            arm.field_78796_g = -0.5235988F * side;
        }
    }

    @Override
    public void func_178686_a(ModelBase model)
    {
        super.func_178686_a(model);
        if (model instanceof ModelBiped)
        {
            ModelBiped biped = (ModelBiped)model;
            this.field_187075_l = biped.field_187075_l;
            this.field_187076_m = biped.field_187076_m;
            this.field_78117_n = biped.field_78117_n;
        }
    }

    public void func_178719_a(boolean invisible)
    {
        this.field_78116_c.field_78806_j = invisible;
        this.field_178720_f.field_78806_j = invisible;
        this.field_78115_e.field_78806_j = invisible;
        this.field_178723_h.field_78806_j = invisible;
        this.field_178724_i.field_78806_j = invisible;
        this.field_178721_j.field_78806_j = invisible;
        this.field_178722_k.field_78806_j = invisible;
    }

    public void func_187073_a(float scale, EnumHandSide side)
    {
        this.func_187074_a(side).func_78794_c(scale);
    }

    protected ModelRenderer func_187074_a(EnumHandSide side)
    {
        return side == EnumHandSide.LEFT ? this.field_178724_i : this.field_178723_h;
    }

    /** The side of the arm doing the swing. */
    protected EnumHandSide func_187072_a(Entity entityIn)
    {
        if (entityIn instanceof EntityLivingBase)
        {
            EntityLivingBase living = (EntityLivingBase)entityIn;
            EnumHandSide primary = living.func_184591_cq();
            return living.field_184622_au == EnumHand.OFF_HAND ? primary.func_188468_a() : primary;
        }
        return EnumHandSide.RIGHT;
    }

    public static enum ArmPose
    {
        EMPTY,
        ITEM,
        BLOCK,
        BOW_AND_ARROW;
    }
}
