/*
 * Client-only renderer for dropped item entities that draws exactly as its parent renderer does
 * and only changes GL state around that draw.
 */
package com.norvizo.minecraft_movie_mod.client.render;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderEntityItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.item.EntityItem;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderOrbOfDominanceItemEntity extends RenderEntityItem
{
	public RenderOrbOfDominanceItemEntity(RenderManager renderManagerIn, RenderItem renderItemIn)
	{
		super(renderManagerIn, renderItemIn);
	}

    /**
     * The two GlStateManager calls bracket the parent's draw as a pair. The OpenGlHelper call,
     * with 240 for both coordinates, runs between them so that the parent's draw uses it.
     */
    public void func_76986_a(EntityItem entity, double x, double y, double z, float yaw, float partialTicks)
    {
        GlStateManager.func_179094_E();
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
        super.func_76986_a(entity, x, y, z, yaw, partialTicks);
        GlStateManager.func_179121_F();
    }

}
