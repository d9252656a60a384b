package com.norvizo.minecraft_movie_mod.client.render;

import com.norvizo.minecraft_movie_mod.common.entity.projectile.EntityPotatoProjectile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client-only renderer for the potato projectile. It draws the projectile's own item stack, the
 * potato or other ammo the launcher fired.
 */
@SideOnly(Side.CLIENT)
public class RenderPotatoProjectile extends Render<EntityPotatoProjectile>
{
    private final RenderItem itemRenderer;

    public RenderPotatoProjectile(RenderManager renderManagerIn)
    {
        super(renderManagerIn);
        this.itemRenderer = Minecraft.func_71410_x().func_175599_af();
    }

    /**
     * Draws the item at the entity, turned to its yaw and pitch between ticks. The yaw is less 90
     * so the item lies along the flight, as an arrow does.
     */
    @Override
    public void func_76986_a(EntityPotatoProjectile entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float)x, (float)y, (float)z);
        GlStateManager.func_179114_b(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 90.0F, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 0.0F, 0.0F, 1.0F);
        this.func_180548_c(entity);
        this.itemRenderer.func_181564_a(entity.getProjectileItemStack(), ItemCameraTransforms.TransformType.GROUND);
        GlStateManager.func_179121_F();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityPotatoProjectile entity)
    {
        return TextureMap.field_110575_b;
    }
}
