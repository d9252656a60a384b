/*
 * Reads a player's animation and mechanics capabilities and turns their stored tick values into
 * booleans and 0-to-1 progress fractions. Every public query first fetches the capability through
 * getAnimationCapability or getMechanicsCapability, which return null when the player lacks it,
 * and then falls back to false or 0. Timed states compare stored start and end ticks with the
 * player's field_70173_aa, so the capability must store its ticks on that same count.
 */
package com.norvizo.minecraft_movie_mod.util;

import com.norvizo.minecraft_movie_mod.common.capabilities.CapabilityAnimations;
import com.norvizo.minecraft_movie_mod.common.capabilities.CapabilityAnimations.ICapabilityAnimations;
import com.norvizo.minecraft_movie_mod.common.capabilities.CapabilityMechanics;
import com.norvizo.minecraft_movie_mod.common.capabilities.CapabilityMechanics.ICapabilityMechanics;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.MathHelper;

public class SMMMCapabilityHelper
{
    public static boolean isPlayerBattleaxeSpecialAnimating(EntityPlayer playerIn)
    {
        ICapabilityAnimations capAnim = SMMMCapabilityHelper.getAnimationCapability(playerIn);
        if (capAnim == null) { return false; }

        // The comparison is strict, so at the end tick itself this is already false.
        return capAnim.getBattleaxeSpecialEndTime() > playerIn.field_70173_aa;
    }

    /**
     * The fraction is (field_70173_aa + particalTick - start) / (end - start), passed with bounds
     * 0 and 1. For example, start 100, end 120, tick 110 and particalTick 0.5 give 10.5 / 20 =
     * 0.525.
     */
    public static float getPlayerBattleaxeSpecialAnimProgress(EntityPlayer playerIn, float particalTick)
    {
        ICapabilityAnimations capAnim = SMMMCapabilityHelper.getAnimationCapability(playerIn);
        if (capAnim == null) { return 0; }

        float duration = capAnim.getBattleaxeSpecialEndTime() - capAnim.getBattleaxeSpecialStartTime();
        float elapsed = playerIn.field_70173_aa + particalTick - capAnim.getBattleaxeSpecialStartTime();

        return MathHelper.func_76131_a(elapsed / duration, 0, 1);
    }

    public static boolean isPlayerPotatoLauncherAnimating(EntityPlayer playerIn)
    {
        ICapabilityAnimations capAnim = SMMMCapabilityHelper.getAnimationCapability(playerIn);
        if (capAnim == null) { return false; }

        return capAnim.getPotatoLauncherFireEndTime() > playerIn.field_70173_aa;
    }

    public static float getPlayerPotatoLauncherAnimProgress(EntityPlayer playerIn, float particalTick)
    {
        ICapabilityAnimations capAnim = SMMMCapabilityHelper.getAnimationCapability(playerIn);
        if (capAnim == null) { return 0; }

        // Uses the same fraction as the battleaxe progress, taken over the fire start and end
        // ticks.
        float duration = capAnim.getPotatoLauncherFireEndTime() - capAnim.getPotatoLauncherFireStartTime();
        float elapsed = playerIn.field_70173_aa + particalTick - capAnim.getPotatoLauncherFireStartTime();

        return MathHelper.func_76131_a(elapsed / duration, 0, 1);
    }

    public static float getPlayerPotatoLauncherRecoilProgress(EntityPlayer playerIn, float partialTick)
    {
        ICapabilityAnimations capAnim = SMMMCapabilityHelper.getAnimationCapability(playerIn);
        if (capAnim == null) { return 0; }

        int start = capAnim.getPotatoLauncherRecoilStartTime();
        float elapsed = playerIn.field_70173_aa + partialTick - start;
        // Recoil has no stored end tick, so its length is a fixed 6 ticks: 3 ticks after the start
        // gives 0.5, and 6 or more gives 1.
        float duration = 6;

        return MathHelper.func_76131_a(elapsed / duration, 0, 1);
    }

    public static boolean isPlayerCustomSwingAnimating(EntityPlayer playerIn)
    {
        ICapabilityAnimations capAnim = SMMMCapabilityHelper.getAnimationCapability(playerIn);
        if (capAnim == null) { return false; }

        return capAnim.getCustomSwingEndTime() > playerIn.field_70173_aa;
    }

    public static float getPlayerCustomSwingAnimProgress(EntityPlayer playerIn, float particalTick)
    {
        ICapabilityAnimations capAnim = SMMMCapabilityHelper.getAnimationCapability(playerIn);
        if (capAnim == null) { return 0; }

        // Uses the same fraction as the battleaxe progress, taken over the custom swing start and
        // end ticks.
        float duration = capAnim.getCustomSwingEndTime() - capAnim.getCustomSwingStartTime();
        float elapsed = playerIn.field_70173_aa + particalTick - capAnim.getCustomSwingStartTime();

        return MathHelper.func_76131_a(elapsed / duration, 0, 1);
    }

    /**
     * Despite the name this returns a boolean: true once field_70173_aa has reached the stored
     * fire tick, including that tick itself.
     */
    public static boolean getPlayerPotatoLauncherFireTime(EntityPlayer playerIn)
    {
        ICapabilityMechanics capMech = SMMMCapabilityHelper.getMechanicsCapability(playerIn);
        if (capMech == null) { return false; }

        return playerIn.field_70173_aa >= capMech.getPotatoLauncherFireTime();
    }

    public static int getPlayerPotatoLauncherFireQuantity(EntityPlayer playerIn)
    {
        ICapabilityMechanics capMech = SMMMCapabilityHelper.getMechanicsCapability(playerIn);
        if (capMech == null) { return 0; }

        // Returns the stored count unchanged; only a missing capability yields 0.
        return capMech.getPotatoLauncherFireQuantity();
    }

    public static boolean isPlayerLavaChickenSprinting(EntityPlayer playerIn)
    {
        ICapabilityMechanics capMech = SMMMCapabilityHelper.getMechanicsCapability(playerIn);
        if (capMech == null) { return false; }

        // True only while the stored end tick still lies ahead of field_70173_aa.
        return capMech.getLavaChickenHOTHOTEndTime() > playerIn.field_70173_aa;
    }

    public static boolean didPlayerLavaChickenEnd(EntityPlayer playerIn)
    {
        ICapabilityMechanics capMech = SMMMCapabilityHelper.getMechanicsCapability(playerIn);
        if (capMech == null) { return false; }

        // Reads the stored flag directly, with no tick comparison involved.
        return capMech.getLavaChickenHOTHOTPreformedEnd();
    }

    public static ICapabilityAnimations getAnimationCapability(EntityPlayer playerIn)
    {//So I can shorthand these without always runing hasCapability
        if (playerIn.hasCapability(CapabilityAnimations.ANIM_CAP, null))
        {
            return playerIn.getCapability(CapabilityAnimations.ANIM_CAP, null);
        }
        return null;
    }

    public static ICapabilityMechanics getMechanicsCapability(EntityPlayer playerIn)
    {//So I can shorthand these without always runing hasCapability
        if (playerIn.hasCapability(CapabilityMechanics.MECH_CAP, null))
        {
            return playerIn.getCapability(CapabilityMechanics.MECH_CAP, null);
        }
        // Null means the player lacks MECH_CAP; each caller above checks for it before reading
        // anything.
        return null;
    }
}
