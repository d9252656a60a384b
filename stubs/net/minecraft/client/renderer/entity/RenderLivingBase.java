// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

/**
 * Renders a living entity's model: works out the animation inputs between ticks, poses the
 * model (setRotationAngles), renders it, then its layers.
 */
public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T>
{
    protected ModelBase field_77045_g;
    protected List<LayerRenderer<T>> field_177097_h = new ArrayList<LayerRenderer<T>>();

    public RenderLivingBase(RenderManager renderManagerIn, ModelBase modelBaseIn, float shadowSizeIn)
    {
        super(renderManagerIn);
        this.field_77045_g = modelBaseIn;
        this.field_76989_e = shadowSizeIn;
    }

    public <V extends EntityLivingBase, U extends LayerRenderer<V>> boolean func_177094_a(U layer)
    {
        @SuppressWarnings("unchecked")
        LayerRenderer<T> cast = (LayerRenderer<T>)layer;
        return this.field_177097_h.add(cast);
    }

    public ModelBase func_177087_b()
    {
        return this.field_77045_g;
    }

    /** The turn from a to b the short way round, at partialTicks of the way. */
    protected float func_77034_a(float prevYawOffset, float yawOffset, float partialTicks)
    {
        float turn = yawOffset - prevYawOffset;
        while (turn < -180.0F)
        {
            turn += 360.0F;
        }
        while (turn >= 180.0F)
        {
            turn -= 360.0F;
        }
        return prevYawOffset + partialTicks * turn;
    }

    protected float func_77040_d(T livingBase, float partialTickTime)
    {
        return livingBase.func_70678_g(partialTickTime);
    }

    protected float func_77044_a(T livingBase, float partialTicks)
    {
        return livingBase.field_70173_aa + partialTicks;
    }

    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        GlStateManager.func_179094_E();
        this.field_77045_g.field_78095_p = this.func_77040_d(entity, partialTicks);
        float bodyYaw = this.func_77034_a(entity.field_70760_ar, entity.field_70761_aq, partialTicks);
        float headYaw = this.func_77034_a(entity.field_70758_at, entity.field_70759_as, partialTicks);
        float netHeadYaw = headYaw - bodyYaw;
        float headPitch = entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks;
        float ageInTicks = this.func_77044_a(entity, partialTicks);
        float swingAmount = Math.min(1.0F, entity.field_184618_aE + (entity.field_70721_aZ - entity.field_184618_aE) * partialTicks);
        // Minecraft triples limbSwing for a child entity; this stub does not.
        float limbSwing = entity.field_184619_aG - entity.field_70721_aZ * (1.0F - partialTicks);
        float scale = 0.0625F;

        GlStateManager.func_179109_b((float)x, (float)y, (float)z);
        // Only the body yaw turns the model; Minecraft also tips a dying entity onto its side and
        // calls a pre-render hook between the flip and the 1.501 lift, both absent here.
        GlStateManager.func_179114_b(180.0F - bodyYaw, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179152_a(-1.0F, -1.0F, 1.0F);
        GlStateManager.func_179109_b(0.0F, -1.501F, 0.0F);
        this.field_77045_g.func_78086_a(entity, limbSwing, swingAmount, partialTicks);
        this.field_77045_g.func_78087_a(limbSwing, swingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // There is no invisibility check or red hurt tint as in Minecraft; the model is drawn
        // whenever its texture binds.
        if (this.func_180548_c(entity))
        {
            this.field_77045_g.func_78088_a(entity, limbSwing, swingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }
        for (LayerRenderer<T> layer : this.field_177097_h)
        {
            layer.func_177141_a(entity, limbSwing, swingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
        }
        GlStateManager.func_179121_F();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }
}
