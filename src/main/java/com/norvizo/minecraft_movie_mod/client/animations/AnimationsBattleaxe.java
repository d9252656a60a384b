/*
 * Poses the battleaxe for a regular swing and a special swing. In first person this is done
 * through GlStateManager calls, and in third person by writing the body, head and arm fields of a
 * ModelBiped. Each method splits its swing or progress value into time windows with
 * SMMMPlayerAnimationMethods.segmentAnimationTime, then sums the weighted window values into each
 * offset or angle. The side is mirrored either by a ±1 factor or, in the regular third-person
 * pose, by negating values at the end. The third-person methods return early for entities that are
 * not living.
 */
package com.norvizo.minecraft_movie_mod.client.animations;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHandSide;

public class AnimationsBattleaxe
{
    public static void preformBattleaxeItemRotations1stPerson(EntityPlayer player, float partialTicks, float swing, EnumHandSide hand)
    {
        float side = hand == EnumHandSide.LEFT ? -1 : 1;

        // The base transform receives 0 instead of swing, so the swing motion comes only from the
        // windows below.
        SMMMPlayerAnimationMethods.applyFirstPersonBaseTransform(hand == EnumHandSide.LEFT, 0.0F);

        // The windows cover only 0–0.10 and 0.15–0.30 of swing.
        float axeRotate1 = SMMMPlayerAnimationMethods.segmentAnimationTime(swing, 0.0F, 0.10F);
        float axeRotate2 = SMMMPlayerAnimationMethods.segmentAnimationTime(swing, 0.15F, 0.30F);

        GlStateManager.func_179109_b(axeRotate2 * -2.5F, axeRotate1 * 0.4F + axeRotate2 * -0.6F, 0.0F);
        // The -side axis mirrors this first rotation between hands. The 200-scaled rotation after
        // it is added on top of it.
        GlStateManager.func_179114_b(axeRotate1 * 60.0F, 0.0F, 0.0F, -side);
        GlStateManager.func_179114_b(axeRotate2 * 200.0F, -1.0F, 0.0F, 0.0F);
    }

    /**
     * There is no player and no base transform here; the calls are added to whatever
     * GlStateManager state the caller has already set.
     */
    public static void preformBattleaxeSpecialItemRotations1stPerson(float swing, EnumHandSide hand)
    {
        // handAdjustment mirrors the first offset component and the axes of both rotations.
        float handAdjustment = hand == EnumHandSide.RIGHT ? 1 : -1;

        // There are five windows: ready 0–0.2, swing 0.2–0.25 and 0.25–0.4, reset 0.5–0.65 and
        // 0.65–1.0. No window covers 0.4–0.5.
        float axeReady = SMMMPlayerAnimationMethods.segmentAnimationTime(swing, 0.0F, 0.20F);
        float axeSwingMid = SMMMPlayerAnimationMethods.segmentAnimationTime(swing, 0.2F, 0.25F);
        float axeSwingEnd = SMMMPlayerAnimationMethods.segmentAnimationTime(swing, 0.25F, 0.4F);
        float axeResetMid = SMMMPlayerAnimationMethods.segmentAnimationTime(swing, 0.5F, 0.65F);
        float axeReset = SMMMPlayerAnimationMethods.segmentAnimationTime(swing, 0.65F, 1.0F);

        // The coefficients of each component add up to zero: first -1.4+0.8+2.8-1.6-0.6, second
        // -0.8+0.25+0.7-0.85+0.7, third -1.5+0.1+1.4. So the offsets cancel whenever every window
        // value is equal.
        GlStateManager.func_179109_b(
                (axeReady * -1.4F + axeSwingMid * 0.8F + axeSwingEnd * 2.8F + axeResetMid * -1.6F + axeReset * -0.6F) * handAdjustment,
                axeReady * -0.8F + axeSwingMid * 0.25F + axeSwingEnd * 0.7F + axeResetMid * -0.85F + axeReset * 0.7F,
                axeSwingMid * -1.5F + axeSwingEnd * 0.1F + axeResetMid * 1.4F);
        // The angles cancel in the same way: -100-80+180 = 0 here and -60+60 = 0 in the next call.
        GlStateManager.func_179114_b(axeSwingMid * -100.0F + axeSwingEnd * -80.0F + axeResetMid * 180F, 0.0F, handAdjustment,  0.0F);
        GlStateManager.func_179114_b(axeReady * -60.0F + axeResetMid * 60.0F, 0.0F, 0.0F, -handAdjustment);
    }


    public static void preformBattleaxeArmRotations3edPerson(Entity entityIn, ModelBiped model, float ageInTicks, float swing, float headYaw, float headPitch, EnumHandSide hand)
    {
        if (!(entityIn instanceof EntityLivingBase)) return;
        // Nothing is posed unless swing is above 0, so at rest the model keeps whatever pose it
        // already had.
        if (swing <= 0.0F) return;

        EntityLivingBase living = (EntityLivingBase)entityIn;
        boolean rightHanded = hand == EnumHandSide.RIGHT;

        ModelRenderer mainArm = rightHanded ? model.field_178723_h : model.field_178724_i;
        ModelRenderer offArm = rightHanded ? model.field_178724_i : model.field_178723_h;

        // The windows are 0–0.4, 0.5–0.7 and 0.7–1.0; none covers 0.4–0.5.
        float archBack1 = SMMMPlayerAnimationMethods.segmentAnimationTime(swing, 0.0F, 0.4F);
        float archForward1 = SMMMPlayerAnimationMethods.segmentAnimationTime(swing, 0.5F, 0.7F);
        float ending = SMMMPlayerAnimationMethods.segmentAnimationTime(swing, 0.7F, 1.0F);

        // The body position is assigned rather than added. The x coefficients -2+3-1 and the y
        // coefficients 1-1 both add up to zero.
        model.field_78115_e.field_78800_c = archBack1 * -2.0F + archForward1 * 3.0F + ending * -1.0F;
        model.field_78115_e.field_78797_d = archBack1 * 1.0F + ending * -1.0F;
        model.field_78115_e.field_78798_e = archBack1 * 1.0F + archForward1 * -4.0F + ending * 3.3F;

        // These two body rotations are added to the model's current values, while field_78808_h
        // below is assigned.
        model.field_78115_e.field_78795_f += archBack1 * -0.2F + archForward1 * 0.6F + ending * -0.4F;
        model.field_78115_e.field_78796_g += archBack1 * -0.5F + ending * 0.5F;
        model.field_78115_e.field_78808_h = archBack1 * -0.1F + ending * 0.1F;
        // The head takes the body position by assignment, which replaces any earlier head offset.
        model.field_78116_c.field_78800_c = model.field_78115_e.field_78800_c;
        model.field_78116_c.field_78797_d = model.field_78115_e.field_78797_d;
        model.field_78116_c.field_78798_e = model.field_78115_e.field_78798_e;

        // Sneaking halves the body's field_78796_g, including the part it held before the +=
        // above.
        if(entityIn.func_70093_af())
        {
            model.field_78115_e.field_78796_g *= 0.5F;
        }

        int handSign = rightHanded ? 1 : -1;

        offArm.field_78795_f = archBack1 * -1.25F + archForward1 * 2.0F + ending * -0.75F;
        offArm.field_78796_g = 0;
        offArm.field_78808_h = handSign * (archBack1 * -0.5F + ending * 0.5F);
        offArm.field_78800_c += model.field_78115_e.field_78800_c;
        // The off arm's field_78797_d is 2 plus the body's, so it keeps the body's vertical shift.
        offArm.field_78797_d = 2 + model.field_78115_e.field_78797_d;
        offArm.field_82907_q = 0.15F * archBack1 + -0.3F * archForward1 + 0.15F * ending;

        // The main arm's base x is -5*handSign: -5 for the right hand and 5 for the left.
        mainArm.field_78800_c = -5 * handSign + archBack1 * -1.0F + archForward1 * 3.0F;
        mainArm.field_78797_d = 2 + archForward1 * 3.0F + ending * -3.0F;
        mainArm.field_78798_e = archForward1 * -6.0F + ending * 6.0F;
        mainArm.field_78795_f = archBack1 * -3.0F + archForward1 * 3.0F;
        mainArm.field_78796_g = archBack1 * -0.4F + ending * 0.4F;
        mainArm.field_78808_h = archBack1 * -0.4F + archForward1 * -0.4F + ending * 0.8F;


        // For the left hand, the side-dependent body, head and main-arm values are negated after
        // they are computed, and extra x terms are added. With archForward1 at 1 and the others at
        // 0, the main arm's x ends at 5 + 3 - 7 = 1.
        if(!rightHanded)
        {
            model.field_78115_e.field_78800_c *= -1;
            model.field_78115_e.field_78796_g *= -1;
            model.field_78115_e.field_78808_h *= -1;
            // The head's x is negated on its own because it was copied from the body before the
            // body was negated.
            model.field_78116_c.field_78800_c *= -1;

            offArm.field_78800_c += archBack1 * 3.0F + archForward1 * -3.0F;

            mainArm.field_78808_h *= -1;
            mainArm.field_78796_g *= -1;
            mainArm.field_78800_c += archBack1 * 3.0F + archForward1 * -7.0F;
        }
    }

    /**
     * Takes a progress value instead of swing and reads the side from living.func_184591_cq()
     * rather than from a parameter. There is no early return when progress is 0.
     */
    public static void preformBattleaxeSpecialArmRotations3edPerson(Entity entityIn, ModelBiped model, float progress)
    {
        if (!(entityIn instanceof EntityLivingBase)) return;

        EntityLivingBase living = (EntityLivingBase)entityIn;
        boolean rightHanded = living.func_184591_cq() == EnumHandSide.RIGHT;

        ModelRenderer mainArm = rightHanded ? model.field_178723_h : model.field_178724_i;
        ModelRenderer offArm = rightHanded ? model.field_178724_i : model.field_178723_h;

        // The windows are 0–0.4, 0.4–0.6 and 0.7–1.0; none covers 0.6–0.7.
        float key1 = SMMMPlayerAnimationMethods.segmentAnimationTime(progress, 0.0F, 0.4F);
        float key2 = SMMMPlayerAnimationMethods.segmentAnimationTime(progress, 0.4F, 0.6F);
        float key3 = SMMMPlayerAnimationMethods.segmentAnimationTime(progress, 0.7F, 1.0F);

        // The body x coefficients 2-2.75+0.75 and the field_78796_g coefficients -0.75+1.5-0.75
        // add up to zero, so these return to their start when the keys are equal.
        model.field_78115_e.field_78800_c = key1 * 2.0F + key2 * -2.75F + key3 * 0.75F;
        model.field_78115_e.field_78797_d = key1 * 1.0F + key3 * -1.0F;
        model.field_78115_e.field_78798_e = key1 * -2.0F + key3 * 2.0F;

        model.field_78115_e.field_78795_f += key1 * 0.2F + key3 * -0.2F;
        model.field_78115_e.field_78796_g += key1 * -0.75F + key2 * 1.50F + key3 * -0.75F;
        model.field_78115_e.field_78808_h = key1 * 0.05F + key3 * -0.05F;
        model.field_78116_c.field_78800_c = model.field_78115_e.field_78800_c;
        model.field_78116_c.field_78797_d = model.field_78115_e.field_78797_d;
        model.field_78116_c.field_78798_e = model.field_78115_e.field_78798_e;

        if(entityIn.func_70093_af())
        {
            model.field_78115_e.field_78796_g *= 0.5F;
        }
        // There is no mirroring step at the end here; only the handSign terms change with the
        // side.
        int handSign = rightHanded ? 1 : -1;

        offArm.field_78795_f = key1 * 1.25F + key2 * -2.0F + key3 * 0.75F;
        offArm.field_78796_g =              key1 * -0.9F + key2 *  1.5F + key3 * -0.6F;
        offArm.field_78808_h = handSign * (         key1 * -0.4F          + key3 *  0.4F);
        offArm.field_78800_c += key1 * 1.0F + key2 * -3.0F + key3 * 2.0F;
        offArm.field_78797_d = 2 + model.field_78115_e.field_78797_d + key2 * 1.0F + key3 * -1.0F;
        offArm.field_78798_e = key1 * 2.0F + key2 * -7.5F + key3 * 5.8F;

        // The main arm's x coefficients 6-5.5-0.5 add up to zero, so with equal key values x
        // returns to -5*handSign.
        mainArm.field_78800_c = -5 * handSign + key1 * 6.0F      + key2 * -5.5F + key3 * -0.5F;
        mainArm.field_78797_d =        2 +      key1 * 3.0F      + key2 * -2.0F + key3 * -1.0F;
        mainArm.field_78798_e =            key1 * -6.0F      + key2 *  8.5F + key3 * -2.5F;
        mainArm.field_78795_f   =            key1 * -0.5F      + key2 *  1.5F + key3 * -1.0F;
        mainArm.field_78796_g   =            key1 * -2.4F      + key2 *  2.7F + key3 * -0.3F;
        mainArm.field_78808_h   =            key1 * -1.0F      + key2 *  2.5F + key3 * -1.5F;
    }
}
