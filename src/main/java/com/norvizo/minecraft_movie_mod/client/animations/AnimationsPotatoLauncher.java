/*
 * Poses a biped model for a third-person potato launcher firing animation. It reads fire start and
 * end times from the player's animation capability and turns them into raise and lower weights
 * over three-tick windows. A recoil progress is split into three keyframe segments. The weights
 * are combined into field_78115_e first; its offsets are then added to field_78116_c and reused by
 * both arms, so the assignment order matters.
 */
package com.norvizo.minecraft_movie_mod.client.animations;

import com.norvizo.minecraft_movie_mod.common.capabilities.CapabilityAnimations;
import com.norvizo.minecraft_movie_mod.util.SMMMCapabilityHelper;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.math.MathHelper;

public class AnimationsPotatoLauncher {
	public static void preformPotatoLauncherFireArmRotations3edPerson(Entity entityIn, ModelBiped model, float animProgress, float partialTicks) {
		if (!(entityIn instanceof EntityLivingBase))
			return;
		EntityLivingBase living = (EntityLivingBase)entityIn;
		EntityPlayer player = (EntityPlayer)entityIn;
		CapabilityAnimations.ICapabilityAnimations capAnim = player.getCapability(CapabilityAnimations.ANIM_CAP, null);
		// Adding partialTicks to the tick count lets the pose move smoothly between ticks.
		float currentTick = player.field_70173_aa + partialTicks;
		boolean rightHanded = living.func_184591_cq() == EnumHandSide.RIGHT;
		ModelRenderer mainArm = rightHanded ? model.field_178723_h : model.field_178724_i;
		ModelRenderer offArm = rightHanded ? model.field_178724_i : model.field_178723_h;
		
		float introElapsed = currentTick - capAnim.getPotatoLauncherFireStartTime();
		// Ticks since the fire start, over three, bounded 0 to 1 by func_76131_a; 1.5 ticks after
		// start gives 0.5.
		float armRaise = MathHelper.func_76131_a(introElapsed / 3.0F, 0, 1);
		
		float rKey1 = 0.0F, rKey2 = 0.0F, rKey3 = 0.0F;
		
		float outroElapsed = capAnim.getPotatoLauncherFireEndTime() - currentTick;
		// Rises as the end time nears: 1.5 ticks before the end gives 1 - 0.5 = 0.5, and further
		// away goes below 0 and is bounded to 0.
		float armLower = MathHelper.func_76131_a(1.0F - (outroElapsed / 3.0F), 0, 1);
		
		int handSign = rightHanded ? 1 : -1;
		
		if (entityIn instanceof EntityPlayer) {
			float recoilProgress = SMMMCapabilityHelper.getPlayerPotatoLauncherRecoilProgress(player, partialTicks);
			// Keys cover 0–0.4, 0.4–0.8 and 0.8–1.0 of recoil; they stay 0 if the branch is
			// skipped.
			rKey1 = SMMMPlayerAnimationMethods.segmentAnimationTime(recoilProgress, 0.0F, 0.4F);
			rKey2 = SMMMPlayerAnimationMethods.segmentAnimationTime(recoilProgress, 0.4F, 0.8F);
			rKey3 = SMMMPlayerAnimationMethods.segmentAnimationTime(recoilProgress, 0.8F, 1.0F);
		}
			
			// With all keys at 1 the recoil terms cancel (-0.4 + 0.4 = 0).
			model.field_78115_e.field_78795_f = (armRaise * 0.1F) + (rKey1 * -0.4F  + rKey2 *  0.4F) + (armLower * -0.1F); //X
			model.field_78115_e.field_78796_g = (armRaise * -0.2F) + (rKey1 *  0.6F  + rKey2 * -0.5F  + rKey3 * -0.1F) + (armLower * 0.1F); //Y
			model.field_78115_e.field_78797_d  = (rKey1 * 0.75F) + (armLower * -0.75F);
			model.field_78115_e.field_78798_e  = (armRaise * -1.0F) + (rKey1 *  4.25F + rKey2 * -4.0F + rKey3 * -0.25F) + (armLower * 0.5F);
			// Uses the body values just written, so these lines must follow them.
			model.field_78116_c.field_78797_d += model.field_78115_e.field_78797_d;
			model.field_78116_c.field_78798_e += model.field_78115_e.field_78798_e;
			
			// The field_78116_c pitch only contributes while armRaise exceeds armLower.
			mainArm.field_78795_f = (armRaise * -1.5F) + (rKey1 * -0.2F + rKey3 * 0.2F) + (armLower * 1.5F) + (model.field_78116_c.field_78795_f * (armRaise - armLower));
			mainArm.field_78796_g += model.field_78116_c.field_78796_g * (armRaise - armLower);
			mainArm.field_78798_e = model.field_78115_e.field_78798_e + (rKey1 * 2.0F) + (rKey3 * -2.0F);
			
			//Parellel (kinda)
			offArm.field_78796_g += model.field_78115_e.field_78796_g;
			offArm.field_78797_d += model.field_78115_e.field_78797_d;
			offArm.field_78798_e += model.field_78115_e.field_78798_e / 2.0F;
	}
}
