/*
 * Builds a client-side armor model that draws a winged boot on each leg of the biped. The
 * constructor makes each boot as its own part with four boxes and hangs two thin wing slabs on it
 * as children. It then attaches each boot to the leg part the parent constructor already built, so
 * the boots follow whatever leg swing the parent applies when it draws. Rendering goes through the
 * parent unchanged, and setRotationAngle only fixes each wing's angle once during construction.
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
 * Model for the Boots of Swiftness.
 */
public class ModelBootsOfSwiftness extends ModelBiped
{
	private final ModelRenderer bootL;
	private final ModelRenderer wingLR;
	private final ModelRenderer wingLL;
	private final ModelRenderer bootR;
	private final ModelRenderer wingRL;
	private final ModelRenderer wingRR;

	public ModelBootsOfSwiftness(float modelSize)
	{
		super(modelSize, 0.0F, 0, 0);
		// The sheet size must be set before any boot part is created, because each new part takes
		// its texture size from the model when it is made.
		this.field_78090_t = 32;
		this.field_78089_u = 32;

		this.bootL = new ModelRenderer(this);
		// The pivot is relative to the leg's pivot. With box tops at -6.5 and heights of 4 and 6,
		// the shaft spans 5.5 to 11.5 units down the leg. The sole starts at -1.9 with height 2,
		// so it spans 10.1 to 12.1.
		this.bootL.func_78793_a(0.0F, 12.0F, 0.0F);
		// Texture offsets follow the box layout of (depth+width)*2 columns by depth+height rows.
		// This 4x4x4 box uses 16 by 8 texels from (0,0), so the next boxes start at u=16 and at
		// v=8. The 4x2x5 sole after it needs 7 rows, which puts the last box at v=15. The final
		// true mirrors the texture; the right boot uses the same boxes with it false.
		this.bootL.field_78804_l.add(new ModelBox(this.bootL, 0, 0, -2.0F, -6.5F, -2.0F, 4, 4, 4, 0.3F, true));
		this.bootL.field_78804_l.add(new ModelBox(this.bootL, 16, 0, -2.0F, -6.5F, -2.0F, 4, 6, 4, 0.49F, true));
		this.bootL.field_78804_l.add(new ModelBox(this.bootL, 0, 8, -2.0F, -1.9F, -3.0F, 4, 2, 5, 0.3F, true));
		this.bootL.field_78804_l.add(new ModelBox(this.bootL, 0, 15, -2.0F, -1.9F, -4.0F, 4, 2, 6, 0.3F, true));

		this.wingLR = new ModelRenderer(this);
		// Wing pivots are relative to the boot, so the wings ride with it; -4.5 sits 2 units below
		// the boot top at -6.5.
		this.wingLR.func_78793_a(-2.0F, -4.5F, 0.2F);
		this.bootL.func_78792_a(this.wingLR);
		this.setRotationAngle(this.wingLR, 0.0F, -0.0436F, 0.0F);
		// The zero width still grows by the 0.3 inflation on each side, giving a slab 0.6 thick,
		// 3.6 tall and 6.6 long.
		this.wingLR.field_78804_l.add(new ModelBox(this.wingLR, 7, 22, 0.0F, -1.0F, 0.3F, 0, 3, 6, 0.3F, true));

		this.wingLL = new ModelRenderer(this);
		this.wingLL.func_78793_a(2.35F, -4.5F, 0.0F);
		this.bootL.func_78792_a(this.wingLL);
		// Angles are radians about the vertical axis. 0.6109 is about 35 degrees, flaring the wing
		// on the side away from the body, while 0.0436, about 2.5 degrees, barely turns the inner
		// wing. The right boot uses the same values with the signs flipped.
		this.setRotationAngle(this.wingLL, 0.0F, 0.6109F, 0.0F);
		this.wingLL.field_78804_l.add(new ModelBox(this.wingLL, 7, 22, -0.3F, -1.0F, 0.3F, 0, 3, 6, 0.3F, false));

		this.bootR = new ModelRenderer(this);
		this.bootR.func_78793_a(0.0F, 12.0F, 0.0F);
		this.bootR.field_78804_l.add(new ModelBox(this.bootR, 0, 0, -2.0F, -6.5F, -2.0F, 4, 4, 4, 0.3F, false));
		this.bootR.field_78804_l.add(new ModelBox(this.bootR, 16, 0, -2.0F, -6.5F, -2.0F, 4, 6, 4, 0.49F, false));
		this.bootR.field_78804_l.add(new ModelBox(this.bootR, 0, 8, -2.0F, -1.9F, -3.0F, 4, 2, 5, 0.3F, false));
		this.bootR.field_78804_l.add(new ModelBox(this.bootR, 0, 15, -2.0F, -1.9F, -4.0F, 4, 2, 6, 0.3F, false));

		this.wingRL = new ModelRenderer(this);
		this.wingRL.func_78793_a(2.35F, -4.5F, 0.0F);
		this.bootR.func_78792_a(this.wingRL);
		this.setRotationAngle(this.wingRL, 0.0F, 0.0436F, 0.0F);
		this.wingRL.field_78804_l.add(new ModelBox(this.wingRL, 19, 22, -0.3F, -1.0F, 0.3F, 0, 3, 6, 0.3F, false));

		this.wingRR = new ModelRenderer(this);
		this.wingRR.func_78793_a(-2.1F, -4.5F, 0.2F);
		this.bootR.func_78792_a(this.wingRR);
		this.setRotationAngle(this.wingRR, 0.0F, -0.6109F, 0.0F);
		this.wingRR.field_78804_l.add(new ModelBox(this.wingRR, 19, 22, 0.0F, -1.0F, 0.3F, 0, 3, 6, 0.3F, true));

		// These get created in the super.
		this.field_178722_k.func_78792_a(this.bootL);
		// Boots are attached only after their wings are, so turning the leg carries boot and wings
		// together.
		this.field_178721_j.func_78792_a(this.bootR);
	}

	/**
	 * Delegates to the parent, which draws its parts and, through them, the attached boots.
	 */
	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor)
	{

		super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
	}

	/**
	 * Overwrites all three angles in radians; it is only called during construction, so nothing
	 * here animates per frame.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
