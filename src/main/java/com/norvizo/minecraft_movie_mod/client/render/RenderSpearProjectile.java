package com.norvizo.minecraft_movie_mod.client.render;

import com.norvizo.minecraft_movie_mod.common.entity.projectile.EntitySpearProjectile;
import com.norvizo.minecraft_movie_mod.config.ConfigCache;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client-only renderer for the thrown spear. It draws the spear's item stack, at full brightness
 * when the config asks for it.
 */
@SideOnly(Side.CLIENT)
public class RenderSpearProjectile extends Render<EntitySpearProjectile>
{
    private final RenderItem itemRenderer;

    public RenderSpearProjectile(RenderManager renderManagerIn)
    {
        super(renderManagerIn);
        this.itemRenderer = Minecraft.func_71410_x().func_175599_af();
    }

    /**
     * Draws the item at the entity, turned to its yaw and pitch between ticks. The yaw is less 90
     * so the item lies along the flight, as an arrow does.
     */
    @Override
    public void func_76986_a(EntitySpearProjectile entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        boolean fullbright = ConfigCache.throwingSpearRenderFullbright;
        float lastX = OpenGlHelper.lastBrightnessX;
        float lastY = OpenGlHelper.lastBrightnessY;
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float)x, (float)y, (float)z);
        GlStateManager.func_179114_b(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 90.0F, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 0.0F, 0.0F, 1.0F);
        this.func_180548_c(entity);
        // Optionally full-bright, as the dominance projectile always is.
        if (fullbright)
        {
            GlStateManager.func_179140_f();
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
        }
        this.itemRenderer.func_181564_a(entity.getProjectileItemStack(), ItemCameraTransforms.TransformType.GROUND);
        if (fullbright)
        {
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lastX, lastY);
            GlStateManager.func_179145_e();
        }
        GlStateManager.func_179121_F();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(EntitySpearProjectile entity)
    {
        return TextureMap.field_110575_b;
    }
}
