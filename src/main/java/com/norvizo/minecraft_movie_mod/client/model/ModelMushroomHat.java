/*
 * Builds a client-side armor model of a broad mushroom cap attached to the biped's head part, so
 * it turns with the head when the parent renders.
 */
package com.norvizo.minecraft_movie_mod.client.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
/**
 * Model mushroom hat
 * Just a single model that gets applied to the head object.
 */
public class ModelMushroomHat extends ModelBiped
{
	private final ModelRenderer mushroomHat;

	public ModelMushroomHat(float modelSize)
	{
		super(modelSize, 0.0F, 0, 0);

		// Set before the hat part is created, since a new part takes its texture size from the
		// model.
		this.field_78090_t = 64;
		this.field_78089_u = 64;
		this.mushroomHat = new ModelRenderer(this);
		// -8 is the top of the head, so the hat pivots on the crown and the downward tilt turns
		// about that point.
		this.mushroomHat.func_78793_a(0.0F, -8.0F, 0.0F);
		// This angles the hat down by 10 degrees.
		this.setRotationAngle(this.mushroomHat, -0.1745F, 0.0F, 0.0F);
		this.mushroomHat.field_78804_l.add(new ModelBox(this.mushroomHat, 0, 0, -8.0F, -1.0F, -8.0F, 16, 3, 16, 0.0F, false));
		// The 16x3x16 brim uses 16+3 = 19 rows of the sheet, so this box starts at v=19. Its
		// bottom at y=-1 meets the brim's top.
		this.mushroomHat.field_78804_l.add(new ModelBox(this.mushroomHat, 0, 19, -4.0F, -6.0F, -4.0F, 8, 5, 8, 0.0F, false));

		this.field_78116_c.func_78792_a(this.mushroomHat);
	}

	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor)
	{

		super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
