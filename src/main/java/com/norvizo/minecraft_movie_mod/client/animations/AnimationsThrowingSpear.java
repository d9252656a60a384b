/*
 * Animates a throwing spear in first and third person for both swing and use. The first-person
 * helpers apply GlStateManager calls keyed on swing progress or use ticks, gated by ConfigCache
 * flags. The first-person swing also clears the static ClientEvents.swingingCustom flag when done.
 * The third-person helpers transform the held item and pose body and arms from three segments:
 * windup, throw and ending. Passing useFullerTimings squeezes those segments into the first half
 * of the swing and skips the pose from 0.5 on. The short overloads pass false for it.
 */
package com.norvizo.minecraft_movie_mod.client.animations;

import com.norvizo.minecraft_movie_mod.client.ClientEvents;
import com.norvizo.minecraft_movie_mod.common.items.ItemThrowingSpear;
import com.norvizo.minecraft_movie_mod.config.ConfigCache;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.math.MathHelper;

public class AnimationsThrowingSpear
{
	public static void preformSpearSwingItemRotations1stPerson(EntityPlayer player, float swingProg, float partialTicks, EnumHandSide side) {
		float handAdjustment = side == EnumHandSide.RIGHT ? 1.0F : -1.0F;
		// The func_184825_o result at this partial tick feeds the ready-phase height term.
		float cooldown = player.func_184825_o(partialTicks);
		
		if (ConfigCache.animationsEnableSwingFirst) {
			
			// Between 0.175 and 0.3 none of the three segments is scheduled to move.
			float prepTime = SMMMPlayerAnimationMethods.segmentAnimationTime(swingProg, 0.0F, 0.1F);
			float moveTime =  SMMMPlayerAnimationMethods.segmentAnimationTime(swingProg, 0.125F, 0.175F);
			float readyTime = SMMMPlayerAnimationMethods.segmentAnimationTime(swingProg, 0.3F, 0.99F);
			
			// With prepTime, moveTime and readyTime at 1 and cooldown 1, y is 0.4 - 0.4 + 0 = 0
			// and z is 0.2 - 1.1 + 0.8 = -0.1.
			GlStateManager.func_179137_b(0.0D, ((prepTime * 0.4F) + (readyTime * -0.4F) + (readyTime * (-1F + (cooldown * 1F)))), (prepTime * 0.2F) + (moveTime * -1.1D) + (readyTime * 0.8F));
			GlStateManager.func_179114_b((prepTime * -30.0F) + (readyTime * 30.0F), 1.0F, 0.0F, 0.0F);
			GlStateManager.func_179114_b(((moveTime * 30.0F) + (readyTime * -30.0F)) , 0.0F, handAdjustment, 0.0F);
			// Clears the shared static flag once the swing reaches its end.
			if (swingProg >= 1)
				ClientEvents.swingingCustom = false;
		}
	}
	
	public static void preformSpearUseItemRotations1stPerson(EntityPlayer player, float swingProg, float partialTicks, EnumHandSide side)
	{
		float handAdjustment = side == EnumHandSide.RIGHT ? 1.0F : -1.0F;
		
		if ((player.func_184605_cv() > 0) && ConfigCache.animationsEnableUseFirst)
		{

			float totalUseTick = (float)player.func_184612_cw() + partialTicks;
			// Use ticks plus partialTicks over 8, capped at 1; 4 ticks in gives 0.5.
			float progress = Math.min(totalUseTick / 8.0F, 1.0F);
			
			
			GlStateManager.func_179109_b(progress * -0.25F * handAdjustment, progress * 0.5f, progress * 0.55F);
			GlStateManager.func_179114_b(progress * -10F, 1.0F,0.0F, 0.0F);
			
			
			// Saturates after 300 use ticks, so the shake amplitude grows from 0.0025 toward
			// 0.0075.
			float shakeProgress = Math.min(totalUseTick / 300.0F, 1.0F);
			// The phase uses field_70173_aa without partialTicks, so it changes only once per
			// tick.
			float shake = MathHelper.func_76134_b((float)player.field_70173_aa * 1.5F) * 0.005F * (0.5F + (shakeProgress));
			GlStateManager.func_179109_b(0.0F, shake, 0.0F);
		}
	}
	
	
	public static void preformSpearSwingItemRotations3edPerson(EntityLivingBase living, EnumHandSide side, float partialTicks, float swingProgress, ModelBiped model) {
		preformSpearSwingItemRotations3edPerson(living, side, partialTicks, swingProgress, model, false);
	}
	
	public static void preformSpearSwingItemRotations3edPerson(EntityLivingBase living, EnumHandSide side, float partialTicks, float swingProgress, ModelBiped model, boolean useFullerTimings) {
		
		// Runs while swingProgress is above 0; with fuller timings it also needs swingProgress
		// below 0.5, so 0.6 is skipped.
		if (swingProgress > 0.0F & !(useFullerTimings && !(swingProgress < 0.5F))) {
			
			float archBack1 = SMMMPlayerAnimationMethods.segmentAnimationTime(swingProgress, 0.0F, 0.3F);
			float archForward1 =  SMMMPlayerAnimationMethods.segmentAnimationTime(swingProgress, 0.4F, 0.6F);
			float ending = SMMMPlayerAnimationMethods.segmentAnimationTime(swingProgress, 0.7F, 1.0F);
			
			// Fuller timings move the windows to 0–0.15, 0.2–0.3 and 0.4–0.5.
			if (useFullerTimings) {
				archBack1 = SMMMPlayerAnimationMethods.segmentAnimationTime(swingProgress, 0.0F, 0.15F);
				archForward1 = SMMMPlayerAnimationMethods.segmentAnimationTime(swingProgress, 0.2F, 0.3F);
				ending = SMMMPlayerAnimationMethods.segmentAnimationTime(swingProgress, 0.4F, 0.5F);
			}
			
			GlStateManager.func_179109_b(0.0F, (archForward1 * -0.3F) + (ending * 0.3F), (archForward1 * -0.20F) + (ending * 0.20F));
			// The angle weights 40, -125 and 85 sum to zero, so a finished swing leaves no net
			// angle.
			GlStateManager.func_179114_b((archBack1 * 40) + (archForward1 * -125F) + (ending * 85F), 1.0F, 0.0F, 0.0F);
		}
	}
	
	public static void preformSpearUseItemRotations3edPerson(EntityLivingBase living, EnumHandSide side, float partialTicks, float swingProg, ModelBiped model){
		preformSpearUseItemRotations3edPerson( living,  side,  partialTicks,  swingProg,  model,  false);
	}
	
	public static void preformSpearUseItemRotations3edPerson(EntityLivingBase living, EnumHandSide side, float partialTicks, float swingProg, ModelBiped model, boolean useFullerTimings){
		float totalUseTick = (float)living.func_184612_cw() + partialTicks;
		// Same 8-tick ramp as first person, reaching -190 on the func_179114_b call.
		float progress = Math.min(totalUseTick / 8.0F, 1.0F);
		
		GlStateManager.func_179109_b(0.0F, 0.0F, progress * 0.15F);
		GlStateManager.func_179114_b(progress * (-190F), 1.0F, 0.0F, 0.0F);
	}
	
	public static void preformSpearArmRotations3edPerson(Entity entityIn, ModelBiped model, float ageInTicks, float swingProgress, float netHeadYaw, float headPitch, EnumHandSide side) {
		preformSpearArmRotations3edPerson( entityIn,  model,  ageInTicks,  swingProgress,  netHeadYaw,  headPitch,  side, false);
	}
	
	public static void preformSpearArmRotations3edPerson(Entity entityIn, ModelBiped model, float ageInTicks, float swingProgress, float netHeadYaw, float headPitch, EnumHandSide side, boolean useFullerTimings)
	{
		
		
		if (!(entityIn instanceof EntityLivingBase))
			return;
		EntityLivingBase living = (EntityLivingBase)entityIn;
		EnumHandSide holdingSide = null;
		
		// The spear in the main hand uses the func_184591_cq side; in the other hand, the side
		// returned by func_188468_a on it.
		if (living.func_184614_ca().func_77973_b() instanceof ItemThrowingSpear)
			holdingSide = living.func_184591_cq();
		else if (living.func_184592_cb().func_77973_b() instanceof ItemThrowingSpear)
			holdingSide = living.func_184591_cq().func_188468_a();
		
		// With no spear in either hand nothing is posed.
		if (holdingSide == null)
			return;
		boolean rightHanded = holdingSide == EnumHandSide.RIGHT;
		ModelRenderer mainArm = holdingSide == EnumHandSide.RIGHT ? model.field_178723_h : model.field_178724_i;
		ModelRenderer offArm = holdingSide == EnumHandSide.RIGHT ? model.field_178724_i : model.field_178723_h;
		
		// Same progress gate as the item transform, plus the ConfigCache flag for third-person
		// swings.
		if ((swingProgress > 0.0F) & !(useFullerTimings && !(swingProgress < 0.5F)) && ConfigCache.animationsEnableSwingThird)
		{
			//Winding Up
			float archBack = SMMMPlayerAnimationMethods.segmentAnimationTime(swingProgress, 0.0F, 0.3F);
			//Throw Forward
			float archForward =  SMMMPlayerAnimationMethods.segmentAnimationTime(swingProgress, 0.4F, 0.6F);
			
			//End
			float ending = SMMMPlayerAnimationMethods.segmentAnimationTime(swingProgress, 0.7F, 1.0F);
			
			if (useFullerTimings) {
				archBack = SMMMPlayerAnimationMethods.segmentAnimationTime(swingProgress, 0.0F, 0.15F);
				archForward = SMMMPlayerAnimationMethods.segmentAnimationTime(swingProgress, 0.2F, 0.3F);
				ending = SMMMPlayerAnimationMethods.segmentAnimationTime(swingProgress, 0.4F, 0.5F);
			}
			
			// These are assigned, not added, so prior body values are replaced; x weights -1, 2
			// and -1 sum to zero.
			model.field_78115_e.field_78800_c  = (-1F * archBack) + (2F  * archForward) + (-1F * ending);
			model.field_78115_e.field_78798_e  = (1F * archBack) + (-3F  * archForward) + (2F * ending);
			model.field_78115_e.field_78795_f += (-0.1F * archBack) + (0.3F * archForward) + (-0.2F * ending);
			model.field_78115_e.field_78796_g  = (0.25F * archBack) + (-0.50F  * archForward) + (0.25F * ending);
			model.field_78115_e.field_78808_h  = (-0.1F * archBack) + (0.2F * archForward) + (-0.1F * ending);
			
			// field_78116_c offsets follow the body so the two stay aligned.
			model.field_78116_c.field_78800_c += model.field_78115_e.field_78800_c;
			model.field_78116_c.field_78798_e += model.field_78115_e.field_78798_e;
			
			// Body yaw is halved when func_70093_af is true.
			if (entityIn.func_70093_af())
				model.field_78115_e.field_78796_g  *= 0.5F;
			
			//Parellel
			offArm.field_78800_c  += (-1F * archBack ) + (2F  * archForward) + (-1F * ending);
			offArm.field_78795_f = (-0.6F * archBack) + (1.2F  * archForward) + (-0.6F * ending);
			offArm.field_78796_g = (-0.2F * archBack) + (0.4F  * archForward) + (-0.2F * ending);
			offArm.field_78808_h  = (-0.3F * archBack) + (0.2F  * archForward) + (0.1F * ending);
			
			//Outside-In
			mainArm.field_78800_c += (-1F * archBack ) + (2F  * archForward) + (-1F * ending);
			// Depth weights 3, -7 and 4 sum to zero, returning the arm at the end.
			mainArm.field_78798_e += (3F * archBack ) + (-7F * archForward) + (4F * ending);
			// Head pitch is added during windup and subtracted during the ending, so with both at
			// 1 the two cancel.
			mainArm.field_78795_f =  (0.6F * archBack) + (-2F * archForward) + (1.4F * ending) 
								 +  (archBack * model.field_78116_c.field_78795_f + ending * -model.field_78116_c.field_78795_f);
			
			
			
			
			
			// Main arm yaw is reset to 0 rather than added to.
			mainArm.field_78796_g  = 0;
			mainArm.field_78808_h  += (1.0F * archBack) + (-0.7F * archBack) + (-0.3F * ending);
			
			
			// For left-hand poses, body yaw and both arm rolls are negated after everything is
			// summed, mirroring the swing.
			if (!rightHanded) {
				model.field_78115_e.field_78796_g *= -1;
				offArm.field_78808_h *= -1;
				mainArm.field_78808_h *= -1;
			}
		}
		else if (living.func_184605_cv() > 0  && ConfigCache.animationsEnableUseThird)
		{
			// ageInTicks minus field_70173_aa gives the partial tick, which is added to the use
			// ticks.
			float totalUseTick = (float)living.func_184612_cw() + (ageInTicks - (float)entityIn.field_70173_aa);
			float progress = Math.min(totalUseTick / 8.0F, 1.0F);
			
			// The ±1 factor mirrors sideways offsets and turns for a spear held on the left.
			model.field_78115_e.field_78800_c  = progress * 0.8F * (!rightHanded ? -1 : 1);
			model.field_78115_e.field_78797_d  = progress * 0.5F;
			model.field_78115_e.field_78798_e  = progress * 1.0F;
			model.field_78115_e.field_78795_f += progress * -0.1F;
			model.field_78115_e.field_78796_g  += progress * 0.2F * (!rightHanded ? -1 : 1);
			model.field_78115_e.field_78808_h  += progress * 0.025F * (!rightHanded ? -1 : 1);
			
			// Halving happens before the offsets are copied to field_78116_c and before the off
			// arm follows the yaw.
			if (entityIn.func_70093_af())
				model.field_78115_e.field_78796_g  *= 0.5F;
			model.field_78116_c.field_78800_c += model.field_78115_e.field_78800_c;
			model.field_78116_c.field_78797_d += model.field_78115_e.field_78797_d;
			model.field_78116_c.field_78798_e += model.field_78115_e.field_78798_e;
			
			
			//Parellel
			offArm.field_78795_f = (progress * -1.25F);
			offArm.field_78808_h  = (progress * -0.5F * (!rightHanded ? -1 : 1));
			// Reads body yaw after any halving.
			offArm.field_78796_g += model.field_78115_e.field_78796_g;	//Follow Bipeds Body
			offArm.field_78800_c  += progress * 0.5F * (!rightHanded ? -1 : 1);
			offArm.field_78798_e = progress * -0.7F;
			
			
			//Outside-In
			mainArm.field_78795_f = progress * -3.4F;
			// Math.max keeps the head pitch term from going below -0.3.
			mainArm.field_78795_f += Math.max(progress * model.field_78116_c.field_78795_f, -0.3F);
			mainArm.field_78797_d += model.field_78115_e.field_78797_d;
			mainArm.field_78808_h  = progress * -0.2F * (!rightHanded ? -1 : 1);
			mainArm.field_78796_g += progress * SMMMPlayerAnimationMethods.getEntityHeadYaw(living, 90.0F) * 0.75F;
			
			mainArm.field_78800_c += progress * 1.0F * (!rightHanded ? -1 : 1);
			mainArm.field_78798_e = progress * 2.0F;
			
			// Wobble amplitude grows with use time: 100 ticks gives 0.005 + 0.001 = 0.006.
			mainArm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 2.0F) * (0.005F + (totalUseTick * 0.00001F));	//Wobble
			mainArm.field_78808_h += MathHelper.func_76126_a(ageInTicks * 2.0F) * (0.005F + (totalUseTick * 0.00001F));	//Wobble
		}
	}
	
}
