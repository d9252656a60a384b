// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHandSide;

/**
 * Draws the items in both hands, each moved to its arm of the biped model.
 */
public class LayerHeldItem implements LayerRenderer<EntityLivingBase>
{
    protected final RenderLivingBase<?> field_177206_a;

    public LayerHeldItem(RenderLivingBase<?> livingEntityRendererIn)
    {
        this.field_177206_a = livingEntityRendererIn;
    }

    @Override
    public void func_177141_a(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        boolean rightHanded = entitylivingbaseIn.func_184591_cq() == EnumHandSide.RIGHT;
        ItemStack left = rightHanded ? entitylivingbaseIn.func_184592_cb() : entitylivingbaseIn.func_184614_ca();
        ItemStack right = rightHanded ? entitylivingbaseIn.func_184614_ca() : entitylivingbaseIn.func_184592_cb();
        if (!left.func_190926_b() || !right.func_190926_b())
        {
            // Child models keep full-size items here, unlike Minecraft, which first lifts the
            // items by 0.75 and halves their scale when the model is a child.
            GlStateManager.func_179094_E();
            this.func_188358_a(entitylivingbaseIn, right, ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND, EnumHandSide.RIGHT);
            this.func_188358_a(entitylivingbaseIn, left, ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND, EnumHandSide.LEFT);
            GlStateManager.func_179121_F();
        }
    }

    private void func_188358_a(EntityLivingBase entity, ItemStack stack, ItemCameraTransforms.TransformType transform, EnumHandSide handSide)
    {
        if (stack.func_190926_b())
        {
            return;
        }
        GlStateManager.func_179094_E();
        if (entity.func_70093_af())
        {
            GlStateManager.func_179109_b(0.0F, 0.2F, 0.0F);
        }
        this.func_191361_a(handSide);
        // From the arm's pivot to the palm, the item held pointing forward.
        GlStateManager.func_179114_b(-90.0F, 1.0F, 0.0F, 0.0F);
        GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
        boolean left = handSide == EnumHandSide.LEFT;
        GlStateManager.func_179109_b((left ? -1 : 1) / 16.0F, 0.125F, -0.625F);
        Minecraft.func_71410_x().func_175597_ag().func_187462_a(entity, stack, transform, left);
        GlStateManager.func_179121_F();
    }

    protected void func_191361_a(EnumHandSide side)
    {
        ((ModelBiped)this.field_177206_a.func_177087_b()).func_187073_a(0.0625F, side);
    }

    @Override
    public boolean func_177142_b()
    {
        return false;
    }
}
