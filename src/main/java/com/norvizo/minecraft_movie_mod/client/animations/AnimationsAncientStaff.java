/*
 * Builds the Ancient Staff poses. Two first-person methods stack GlStateManager calls before the
 * staff and its orb are drawn, a third-person method does the same for the held item, and the last
 * method rewrites the body, head and arm fields of a ModelBiped. Each use pose needs a use count
 * above zero and the matching ConfigCache flag, and is scaled by a progress value that grows with
 * use ticks and stops at 1. The third-person arm method applies only one of three poses, in this
 * order: use, swing, then held. The overloads that lack the flag pass false for useFullerTimings.
 */
package com.norvizo.minecraft_movie_mod.client.animations;

import com.norvizo.minecraft_movie_mod.config.ConfigCache;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.math.MathHelper;

public class AnimationsAncientStaff
{
    public static void preformAncientStaffRotations1stPerson(EntityPlayer player, float partialTicks, EnumHandSide hand, float swing)
    {
        // side is -1 for the left hand and 1 otherwise; it mirrors only the first component of the
        // use offset.
        float side = hand == EnumHandSide.LEFT ? -1 : 1;
        // cooldownStrength is 1 minus func_184825_o(partialTicks). At 1 the next offset is zero;
        // at 0.5 the staff is offset by -0.5 on the second component.
        float cooldownStrength = 1.0F - player.func_184825_o(partialTicks);

        GlStateManager.func_179109_b(0.0F, -1.0F * cooldownStrength, 0.0F);
        // The base transform comes after the cooldown offset and before the use pose, so the use
        // calls stack on top of both; reordering these GlStateManager calls changes how they
        // compose.
        SMMMPlayerAnimationMethods.applyFirstPersonBaseTransform(hand == EnumHandSide.LEFT, swing);

        if (player.func_184605_cv() > 0 && ConfigCache.animationsEnableUseFirst)
        {
            // Adding partialTicks to the whole-tick use count gives in-between values, so the
            // raise moves smoothly between ticks.
            float totalUseTick = player.func_184612_cw() + partialTicks;
            // Progress reaches 1 after 10 use ticks. At 5 ticks it is 0.5, which gives offsets of
            // -0.1*side, 0.025 and 0.075 and an angle of -30.
            float progress = Math.min(totalUseTick / 10, 1.0F);
            GlStateManager.func_179109_b(progress * -0.2F * side, progress * 0.05F, progress * 0.15F);
            GlStateManager.func_179114_b(progress * -60.0F, 1.0F, 0.0F, 0.0F);

            // The shake amplitude is 0.005 plus 0.00001 per use tick, so it is 0.006 after 100
            // ticks. Its phase follows field_70173_aa plus partialTicks, doubled.
            float shake = MathHelper.func_76126_a((float)(player.field_70173_aa + partialTicks) * 2) * (0.005F + (totalUseTick * 0.00001F));
            GlStateManager.func_179109_b(-shake, -shake, shake);
        }
    }

    /**
     * Repeats the staff method's cooldown, base and use steps with the same numbers, so the orb
     * starts under the same transforms as the staff. It then adds its own offset, half scale and
     * spin.
     */
    public static void preformAncientStaffOrbRotations1stPerson(EntityPlayer player, float partialTicks, EnumHandSide hand, float swing)
    {
        float side = hand == EnumHandSide.LEFT ? -1 : 1;
        float cooldownStrength = 1.0F - player.func_184825_o(partialTicks);

        GlStateManager.func_179109_b(0.0F, -1.0F * cooldownStrength, 0.0F);
        SMMMPlayerAnimationMethods.applyFirstPersonBaseTransform(hand == EnumHandSide.LEFT, swing);

        // When the staff is not in use, the spin rate is -2 per tick of field_70173_aa plus
        // partialTicks.
        float spin = (float)(player.field_70173_aa + partialTicks) * -2.0F;

        if (player.func_184605_cv() > 0 && ConfigCache.animationsEnableUseFirst)
        {
            float totalUseTick = player.func_184612_cw() + partialTicks;
            float progress = Math.min(totalUseTick / 10, 1.0F);

            GlStateManager.func_179109_b(progress * -0.2F * side, progress * 0.05F, progress * 0.15F);
            GlStateManager.func_179114_b(progress * -60.0F, 1.0F, 0.0F, 0.0F);

            float shake = MathHelper.func_76126_a((float)(player.field_70173_aa + partialTicks) * 2) * (0.005F + (totalUseTick * 0.00001F));
            GlStateManager.func_179109_b(-shake, -shake, shake);

            // During use the spin rate is -3 + 60*progress per tick: -3 at progress 0, 27 at 0.5
            // and 57 once progress reaches 1.
            spin = (float)(player.field_70173_aa + partialTicks) * (-3F + 60F * progress);
        }

        GlStateManager.func_179109_b(side * -0.1F, 0.325F, -0.20F);

        // The half scale comes after the orb offset, so the 0.25 offsets below are measured at the
        // halved scale.
        GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);

        // The spin call sits between +0.25 and -0.25 on the second component, so the spin turns
        // about a point 0.25 from the current origin rather than about the origin itself.
        GlStateManager.func_179109_b(0, 0.25F, 0);
        GlStateManager.func_179114_b(spin, 1.0F, -1.0F, -1.0F);
        GlStateManager.func_179109_b(0, -0.25F, 0);
    }

    public static void preformAncientStaffItemRotations3edPerson(EntityLivingBase living, EnumHandSide hand, float partialTicks, float swing, ModelBiped model)
    {
        preformAncientStaffItemRotations3edPerson(living, hand, partialTicks, swing, model, false);
    }

    /**
     * Uses a 15-tick ramp instead of 10. From 15 use ticks on, the offsets are 0, -0.3 and 0.15
     * and the angle is -60. Nothing is applied unless the use count is above zero and
     * animationsEnableUseThird is set.
     */
    public static void preformAncientStaffItemRotations3edPerson(EntityLivingBase living, EnumHandSide hand, float partialTicks, float swing, ModelBiped model, boolean useFullerTimings)
    {
        if (living.func_184605_cv() > 0 && ConfigCache.animationsEnableUseThird)
        {
            float totalUseTick = living.func_184612_cw() + partialTicks;
            float progress = Math.min(totalUseTick / 15, 1.0F);
            GlStateManager.func_179109_b(0, progress * -0.3F, progress * 0.15F);
            GlStateManager.func_179114_b(progress * -60F, 1.0F, 0.0F, 0.0F);
        }
    }

    public static void preformAncientStaffArmRotations3edPerson(Entity entityIn, ModelBiped model, float ageInTicks, float swing, EnumHandSide hand)
    {
        preformAncientStaffArmRotations3edPerson(entityIn, model, ageInTicks, swing, hand, false);
    }

    /**
     * Writes the ModelBiped part fields directly. Several writes use +=, so the result depends on
     * the values the model already holds when this is called.
     */
    public static void preformAncientStaffArmRotations3edPerson(Entity entityIn, ModelBiped model, float ageInTicks, float swing, EnumHandSide hand, boolean useFullerTimings)
    {
        // Only EntityLivingBase has the use count and head yaw read below; any other entity leaves
        // the model unchanged.
        if (!(entityIn instanceof EntityLivingBase)) return;
        EntityLivingBase living = (EntityLivingBase)entityIn;

        boolean rightHanded = hand == EnumHandSide.RIGHT;

        // mainArm is field_178723_h for the right hand and field_178724_i otherwise, and offArm is
        // the other one. handSign mirrors the terms that depend on the side.
        ModelRenderer mainArm = hand == EnumHandSide.RIGHT ? model.field_178723_h : model.field_178724_i;
        ModelRenderer offArm = hand == EnumHandSide.RIGHT ? model.field_178724_i : model.field_178723_h;

        int handSign = rightHanded ? 1 : -1;

        // Raise anim
        if (living.func_184605_cv() > 0 && ConfigCache.animationsEnableUseThird)
        {
            // ageInTicks minus field_70173_aa adds the fraction of the current tick, doing the job
            // that partialTicks does in the item methods.
            float totalUseTick = living.func_184612_cw() + (ageInTicks - entityIn.field_70173_aa);
            // Uses the same 15-tick ramp as the third-person item method, so the arm and the item
            // reach their full pose together.
            float progress = Math.min(totalUseTick / 15, 1.0F);

            // The body's field_78796_g is assigned here and later added onto offArm's
            // field_78796_g, so the off arm follows the body's turn. At progress 1 the turn is
            // -0.4*handSign.
            model.field_78115_e.field_78796_g = (progress * -0.4F) * handSign;
            // The head position is shifted by the body position; because += is used, this adds to
            // any head offset already set.
            model.field_78116_c.field_78800_c += model.field_78115_e.field_78800_c;
            model.field_78116_c.field_78797_d += model.field_78115_e.field_78797_d;
            model.field_78116_c.field_78798_e += model.field_78115_e.field_78798_e;

            offArm.field_78808_h = (progress * -0.2F) * handSign;
            offArm.field_78796_g += model.field_78115_e.field_78796_g;
            offArm.field_78800_c += (progress * -0.5F) * handSign;
            offArm.field_78798_e = progress * 1.8F;

            // The main arm's field_78795_f blends from 0 at progress 0 to -1.4 plus the head's
            // field_78795_f at progress 1.
            mainArm.field_78795_f = -1.4F * progress + (model.field_78116_c.field_78795_f * progress);
            mainArm.field_78796_g = (SMMMPlayerAnimationMethods.getEntityHeadYaw(living, 85.0F) * progress);
            mainArm.field_78798_e = -1.8F * progress;

            // This shake grows by 0.0001 per tick, ten times the first-person rate, so the
            // amplitude is 0.015 after 100 ticks.
            float shake = MathHelper.func_76126_a(ageInTicks * 2) * (0.005F + (totalUseTick * 0.0001F));
            mainArm.field_78795_f += shake;
            mainArm.field_78808_h += shake;
        }
        // Regular swing anim
        else if (swing > 0.0F && ConfigCache.animationsEnableSwingThird)
        {
            // When the held pose is enabled, the main arm's field_78795_f starts from -1.25
            // instead of 0, because the held pose is not applied during a swing.
            boolean specialHold = ConfigCache.animationsEnableHeldThird;

            // The default windows are 0–0.3, 0.4–0.6 and 0.7–1.0, which leaves gaps at 0.3–0.4 and
            // 0.6–0.7.
            float archBack1 = SMMMPlayerAnimationMethods.segmentAnimationTime(swing, 0.0F, 0.3F);
            float archForward1 = SMMMPlayerAnimationMethods.segmentAnimationTime(swing, 0.4F, 0.6F);

            float archBack2 = SMMMPlayerAnimationMethods.segmentAnimationTime(swing, 0.7F, 1.0F);

            // useFullerTimings closes those gaps: the forward window moves to 0.3–0.5 and the last
            // back window to 0.5–1.0, so the three windows cover the whole swing.
            if(useFullerTimings)
            {
                archBack1 = SMMMPlayerAnimationMethods.segmentAnimationTime(swing, 0.0F, 0.3F);
                archForward1 = SMMMPlayerAnimationMethods.segmentAnimationTime(swing, 0.3F, 0.5F);

                archBack2 = SMMMPlayerAnimationMethods.segmentAnimationTime(swing, 0.5F, 1.0F);
            }

            // The body's field_78795_f coefficients -0.2, 0.6 and -0.4 add up to zero, so the
            // added tilt cancels when all three segments have the same value. The other body
            // fields are assigned and replace their earlier values.
            model.field_78115_e.field_78795_f += archBack1 * -0.2F + archForward1 * 0.6F + archBack2 * -0.4F;
            model.field_78115_e.field_78796_g = archBack1 * 0.2F + archForward1 * -0.6F + archBack2 * 0.4F;
            model.field_78115_e.field_78800_c = archBack1 * 0.6F + archForward1 * -0.2F + archBack2 * -0.4F;
            model.field_78115_e.field_78798_e = archBack1 * 2.5F + archForward1 * -7.0F + archBack2 * 4.5F;
            // Only the head's x and z follow the body's new position; y is not copied in the swing
            // pose.
            model.field_78116_c.field_78800_c += model.field_78115_e.field_78800_c;
            model.field_78116_c.field_78798_e += model.field_78115_e.field_78798_e;

            if(specialHold)
            {
                mainArm.field_78795_f = -1.25F + archBack1 * -1.25F + archForward1 * 2.7F + archBack2 * -1.45F;
            }
            else
            {
                mainArm.field_78795_f = archBack1 * -2.5F + archForward1 * 2.7F + archBack2 * -0.2F;
            }
            mainArm.field_78796_g = archBack1 * -0.25F + archForward1 * 0.1F + archBack2 * 0.15F;
            mainArm.field_78800_c += archForward1 * 2.0F + archBack2 * -2.0F;
            mainArm.field_78798_e = archBack1 * 2.5F + archForward1 * -9.0F + archBack2 * 6.5F;

            offArm.field_78795_f = archBack1 * -2.0F + archForward1 * 1.5F + archBack2 * 0.5F;
            offArm.field_78796_g = archBack1 * 0.9F + archForward1 * 0.1F + archBack2 * -1.0F;
            offArm.field_78800_c += archForward1 * -2.0F + archBack2 * 2.0F;
            offArm.field_78798_e = archForward1 * -5.0F + archBack2 * 5.0F;
        }
        // Held anim
        else if (ConfigCache.animationsEnableHeldThird)
        {
            // This branch runs only when there is no use pose and the swing pose did not apply,
            // either because swing is 0 or because the swing pose is disabled.
            if(ConfigCache.animationsEnableSwingThird)
            {
                //With a swing animation, the hold only needs to be applied while not swinging, as the swing replaces it, to avoid arm/weapon clipping.
                mainArm.field_78795_f += -0.9F + (entityIn.func_70093_af() ? -0.75F : 0);
                mainArm.field_78796_g = SMMMPlayerAnimationMethods.getEntityHeadYaw(living, 85.0F) * 0.5F;
            }
            else
            {
                //If we do not have a swing animation, we should still mark swingProgress from 0 to 0.8 as the delay for a hit, and swap thereafter.
                //Without doing this, the animation will be stuck on one half.
                float swingStart = SMMMPlayerAnimationMethods.segmentAnimationTime(swing, 0.0F, 0.8F);
                float swingEnd = SMMMPlayerAnimationMethods.segmentAnimationTime(swing, 0.8F, 1.0F);
                // The factor is 1 minus (swingStart - swingEnd). When the two are equal, as when
                // both are 0 with no swing, the hold applies fully; a difference of 0.5 halves it.
                // Sneaking adds -0.75, making -1.65 in full.
                mainArm.field_78795_f += (-0.9F + (entityIn.func_70093_af() ? -0.75F : 0)) * (1.0F - (swingStart - swingEnd) );
                mainArm.field_78796_g = (SMMMPlayerAnimationMethods.getEntityHeadYaw(living, 85.0F) * 0.5F) * (1.0F - (swingStart - swingEnd) );
            }
        }
    }

}
