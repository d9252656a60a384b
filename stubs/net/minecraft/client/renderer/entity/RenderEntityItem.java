// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

/**
 * A dropped item: its stack drawn on the ground, bobbing and turning with the item's age.
 */
public class RenderEntityItem extends Render<EntityItem>
{
    private final RenderItem field_177080_a;

    public RenderEntityItem(RenderManager renderManagerIn, RenderItem itemRendererIn)
    {
        super(renderManagerIn);
        this.field_177080_a = itemRendererIn;
        this.field_76989_e = 0.15F;
        this.field_76987_f = 0.75F;
    }

    @Override
    public void func_76986_a(EntityItem entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        float age = entity.func_174872_o() + partialTicks;
        float bob = MathHelper.func_76126_a(age / 10.0F + entity.field_70290_d) * 0.1F + 0.1F;
        float spin = (age / 20.0F + entity.field_70290_d) * (180.0F / (float)Math.PI);
        this.func_180548_c(entity);
        GlStateManager.func_179094_E();
        // The 0.25 lift is fixed here; Minecraft scales it by the baked model's ground-transform y
        // scale.
        GlStateManager.func_179109_b((float)x, (float)y + bob + 0.25F, (float)z);
        GlStateManager.func_179114_b(spin, 0.0F, 1.0F, 0.0F);
        // Recorded once per entity; Minecraft draws extra copies of the model for larger stacks.
        this.field_177080_a.func_181564_a(entity.func_92059_d(), ItemCameraTransforms.TransformType.GROUND);
        GlStateManager.func_179121_F();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityItem entity)
    {
        return TextureMap.field_110575_b;
    }
}
