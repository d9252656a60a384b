/*
 * Holds the saxophone's item and arm posing helpers. The two item helpers apply GlStateManager
 * calls mirrored by hand side through a ±1 factor. The arm helper runs only while func_184605_cv
 * is positive and drives a 15-tick loop with four overlapping keys. It layers body sway onto
 * field_78115_e and copies the depth offset to field_78116_c. Both arms are then posed from those
 * values, with yaw and roll mirrored for left-handed entities.
 */
package com.norvizo.minecraft_movie_mod.client.animations;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHandSide;

public class AnimationsSaxophone
{
	public static void preformSaxophoneItemRotations1stPerson(EntityPlayer player, float partialTicks, EnumHandSide side) {
		// +1 for the right side and -1 for the left, so the same angles and offsets are mirrored
		// for the left hand.
		float handAdjustment = side == EnumHandSide.RIGHT ? 1.0F : -1.0F;
		GlStateManager.func_179114_b(30.0F * handAdjustment, 0.0F,-1.0F, 0.0F);
		GlStateManager.func_179137_b(-1.17 * handAdjustment, -0.5, 0.0D);
		GlStateManager.func_179114_b(10.0F * handAdjustment, 0.0F, 0.0F, 1.0F);
	}
	
	public static void preformSaxophoneItemRotations3edPerson(EntityLivingBase player, EnumHandSide hand, float partialTicks, ItemStack stack) {
		float handAdjustment = hand == EnumHandSide.RIGHT ? 1.0F : -1.0F;
		
		GlStateManager.func_179109_b(0.0F, 0.05F * handAdjustment, 0.0F);
		GlStateManager.func_179114_b(9.0F * handAdjustment, 0.0F,-1.0F, 0.0F);
	}
	
	public static void preformSaxophoneArmRotations3edPerson(Entity entityIn, ModelBiped model, float ageInTicks, float swingProgress, float netHeadYaw, float headPitch, EnumHandSide side)
	{
		
		if (!(entityIn instanceof EntityLivingBase))
			return;
		EntityLivingBase living = (EntityLivingBase)entityIn;
		
		// Nothing is posed unless func_184605_cv is positive.
		if (living.func_184605_cv() <= 0)
			return;
		
		boolean rightHanded = living.func_184591_cq() == EnumHandSide.RIGHT;
		ModelRenderer mainArm = rightHanded ? model.field_178723_h : model.field_178724_i;
		ModelRenderer offArm = rightHanded ? model.field_178724_i : model.field_178723_h;
		
		float handFlip = rightHanded ? 1.0F : -1.0F;
		
		
		float period = 15.0F;
		
		// Loop position 0 to 1 within each 15-tick period; ageInTicks 22.5 gives 7.5 / 15 = 0.5.
		float loop = (ageInTicks % period) / period;
		
		// Windows overlap (0–0.4, 0.3–0.6, 0.5–0.8, 0.7–0.99) so one key's motion blends into the
		// next.
		float pluseKey1 = SMMMPlayerAnimationMethods.segmentAnimationTime(loop, 0.0F, 0.4F);
		float pluseKey2 = SMMMPlayerAnimationMethods.segmentAnimationTime(loop, 0.3F, 0.6F);
		float pluseKey3 = SMMMPlayerAnimationMethods.segmentAnimationTime(loop, 0.5F, 0.8F);
		float pluseKey4 = SMMMPlayerAnimationMethods.segmentAnimationTime(loop, 0.7F, 0.99F);
		
		// Weights 0.1, -0.2 and 0.1 sum to zero, so with the keys at 1 the sway is back where it
		// started.
		model.field_78115_e.field_78795_f += (pluseKey1 * 0.1F + pluseKey2 * -0.2F + pluseKey4 * 0.1F);
		model.field_78115_e.field_78796_g += pluseKey2 * 0.25F + pluseKey3 * -0.5F + pluseKey4 * 0.25F;
		model.field_78115_e.field_78808_h += (pluseKey1 * 0.05F + pluseKey2 * -0.1F + pluseKey4 * 0.05F);
		// Pushes the depth offset opposite the body pitch at ten times its value, or 0.2 of that
		// when func_70093_af is true.
		model.field_78115_e.field_78798_e    += model.field_78115_e.field_78795_f * -10F * (entityIn.func_70093_af() ? 0.2F : 1.0F);
		model.field_78116_c.field_78798_e += model.field_78115_e.field_78798_e;
		
		
		// The main arm is only posed when field_78095_p is exactly 0.
		if (model.field_78095_p == 0F){
			mainArm.field_78795_f += (-0.5F + (entityIn.func_70093_af() ? -0.5F : 0.0F) + model.field_78116_c.field_78795_f);
			mainArm.field_78796_g += -0.7F + SMMMPlayerAnimationMethods.getEntityHeadYaw(living, 85.0F) * handFlip;
			mainArm.field_78808_h += -model.field_78116_c.field_78795_f / 2.0F;
			mainArm.field_78797_d += (pluseKey1 * -1.0F + pluseKey2 * 2.0F + pluseKey3 * -1.0F);
			mainArm.field_78798_e  += (-2.0F + model.field_78115_e.field_78798_e);
			
			// The multiply comes after the additions, so the whole yaw and roll, including what
			// was there before, is mirrored.
			mainArm.field_78796_g *= handFlip;
			mainArm.field_78808_h *= handFlip;
		}
		
		// Math.min caps the head pitch contribution at 0.6.
		offArm.field_78795_f += -0.7F + Math.min(model.field_78116_c.field_78795_f, 0.6F);
		offArm.field_78796_g += 0.5F + SMMMPlayerAnimationMethods.getEntityHeadYaw(living, 85.0F) * handFlip;
		offArm.field_78798_e += -2.0F + model.field_78115_e.field_78798_e;
		offArm.field_78797_d += (pluseKey1 * -1.0F + pluseKey2 * 2.0F + pluseKey3 * -1.0F);
		
		offArm.field_78796_g *= handFlip;
		offArm.field_78808_h *= handFlip;
	}
}
