/*
 * Adds third-person arm poses for this mod's items on player models by running after vanilla's
 * setRotationAngles. It also makes ModelBiped keep the arms' final Z rotations for the held-item
 * layer. Each pass resets the arms, finds which hand holds each mod item, then applies held,
 * swing, use and special animations in a fixed order, so later calls can overwrite arm angles set
 * by earlier ones. A custom swing on the spear or either staff replaces that item's idle pose
 * through busyAnimating. At the end it aligns the headwear with the head and stores both arm Z
 * angles, which MixinLayerHeldItem writes back before placing a held item.
 */
package com.norvizo.minecraft_movie_mod.mixin;

import com.norvizo.minecraft_movie_mod.client.animations.AnimationsAncientStaff;
import com.norvizo.minecraft_movie_mod.client.animations.AnimationsBattleaxe;
import com.norvizo.minecraft_movie_mod.client.animations.AnimationsBuckChuckets;
import com.norvizo.minecraft_movie_mod.client.animations.AnimationsPotatoLauncher;
import com.norvizo.minecraft_movie_mod.client.animations.AnimationsSaxophone;
import com.norvizo.minecraft_movie_mod.client.animations.AnimationsThrowingSpear;
import com.norvizo.minecraft_movie_mod.client.animations.IRotationStorage;
import com.norvizo.minecraft_movie_mod.client.animations.SMMMPlayerAnimationMethods;
import com.norvizo.minecraft_movie_mod.common.items.ItemAncientStaff;
import com.norvizo.minecraft_movie_mod.common.items.ItemBattleaxe;
import com.norvizo.minecraft_movie_mod.common.items.ItemBuckChuckets;
import com.norvizo.minecraft_movie_mod.common.items.ItemSaxophone;
import com.norvizo.minecraft_movie_mod.common.items.ItemStaffOfDominance;
import com.norvizo.minecraft_movie_mod.common.items.ItemThrowingSpear;
import com.norvizo.minecraft_movie_mod.config.ConfigCache;
import com.norvizo.minecraft_movie_mod.util.SMMMCapabilityHelper;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHandSide;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds IRotationStorage and its two fields to every ModelBiped, which is what allows the cast to
 * IRotationStorage in the held-item layer.
 */
@SideOnly(Side.CLIENT)
@Mixin(ModelBiped.class)
public abstract class MixinModelBiped implements IRotationStorage
{
    
    /**
     * Set rotation angles of the main models depending on variables, like attacking, potatoes, idle, etc.
     */
    @Inject(method = "setRotationAngles(FFFFFFLnet/minecraft/entity/Entity;)V", at = @At("TAIL"))
    private void setCustomRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn, CallbackInfo info)
    {
        /** BIPED CHECK. */
        if (!(entityIn instanceof EntityLivingBase)) return;
        // With all three flags off no animation can apply, so the reset, headwear move and Z save
        // are all skipped. The stored Z angles then keep their last values. Each flag is also
        // checked again at its own animations below.
        if (!ConfigCache.animationsEnableSwingThird && !ConfigCache.animationsEnableUseThird && !ConfigCache.animationsEnableHeldThird) return; // config dependent.
        
        /** NPC / PLAYER CHECKS. */
        if (!(entityIn instanceof EntityPlayer)) return; // NPCs do not use custom swing animations, this check ignores them all.
        
        // Set only when a custom swing is applied to the spear or a staff; it then suppresses
        // their idle poses further down.
        boolean busyAnimating = false;
        
        EntityLivingBase livingBase = (EntityLivingBase)entityIn;
        ModelBiped biped = (ModelBiped)(Object)this;
        // ageInTicks carries the partial frame on top of field_70173_aa, so the difference is the
        // fraction. For example, 105.4 − 105 gives 0.4.
        float partialTicks = ageInTicks - entityIn.field_70173_aa;
        
        
        // Must come before every animation call, since those only override the arms where needed.
        SMMMPlayerAnimationMethods.preformPlayerAnimReset(biped); // Reset the arms and override them with the animation method below if necessary.
        
        // Each branch below runs only when its side is not null, so a null side here means that
        // item's animations are skipped.
        EnumHandSide axeSide = SMMMPlayerAnimationMethods.getHandSide(livingBase, ItemBattleaxe.class);
        EnumHandSide buckChucketSide = SMMMPlayerAnimationMethods.getHandSide(livingBase, ItemBuckChuckets.class);
        EnumHandSide saxaphoneSide = SMMMPlayerAnimationMethods.getHandSide(livingBase, ItemSaxophone.class);
        EnumHandSide spearSide = SMMMPlayerAnimationMethods.getHandSide(livingBase, ItemThrowingSpear.class);
        EnumHandSide ancientStaffSide = SMMMPlayerAnimationMethods.getHandSide(livingBase, ItemAncientStaff.class);
        EnumHandSide staffOfDominanceSide = SMMMPlayerAnimationMethods.getHandSide(livingBase, ItemStaffOfDominance.class);
        
        // These three run before the flares and swing branch below, so those later calls can
        // overwrite any arm angles set here.
        if (axeSide != null && ConfigCache.animationsEnableSwingThird)
        {
            AnimationsBattleaxe.preformBattleaxeArmRotations3edPerson(livingBase, biped, ageInTicks, biped.field_78095_p, netHeadYaw, headPitch, axeSide);
        }
        
        if (buckChucketSide != null && ConfigCache.animationsEnableHeldThird)
        {
            AnimationsBuckChuckets.preformBuckChuketsArmRotations3edPerson(livingBase, biped, ageInTicks, biped.field_78095_p, netHeadYaw, headPitch, buckChucketSide);
        }
        
        if (saxaphoneSide != null && ConfigCache.animationsEnableUseThird)
        {
            AnimationsSaxophone.preformSaxophoneArmRotations3edPerson(livingBase, biped, ageInTicks, biped.field_78095_p, netHeadYaw, headPitch, saxaphoneSide);
        }
        
        //Independent Weapon Flares . . .
        if (livingBase instanceof EntityPlayer)
        {
            // Both flares are gated by the use flag and take their progress from the player's
            // capability, computed with partialTicks.
            if (SMMMCapabilityHelper.isPlayerBattleaxeSpecialAnimating((EntityPlayer)livingBase) && ConfigCache.animationsEnableUseThird)
            {
                float animProgress = SMMMCapabilityHelper.getPlayerBattleaxeSpecialAnimProgress((EntityPlayer)livingBase, partialTicks);
                AnimationsBattleaxe.preformBattleaxeSpecialArmRotations3edPerson(livingBase, biped, animProgress);
            }
            if (SMMMCapabilityHelper.isPlayerPotatoLauncherAnimating((EntityPlayer)livingBase) && ConfigCache.animationsEnableUseThird)
            {
                float animProgress = SMMMCapabilityHelper.getPlayerPotatoLauncherAnimProgress((EntityPlayer)livingBase, partialTicks);
                AnimationsPotatoLauncher.preformPotatoLauncherFireArmRotations3edPerson(livingBase, biped, animProgress, partialTicks);
            }
            
            // While a custom swing runs, the capability's progress takes the place of the model's
            // field_78095_p used in the idle branch, and the trailing true marks this path.
            if (SMMMCapabilityHelper.isPlayerCustomSwingAnimating((EntityPlayer)livingBase) && ConfigCache.animationsEnableSwingThird) // Controls custom swing animation periods.
            {
                float swingProgress = SMMMCapabilityHelper.getPlayerCustomSwingAnimProgress((EntityPlayer)livingBase, partialTicks);
                
                if (spearSide != null)
                {
                    AnimationsThrowingSpear.preformSpearArmRotations3edPerson(livingBase, biped, ageInTicks, swingProgress, netHeadYaw, headPitch, spearSide, true);
                    busyAnimating = true;
                }
                
                if (ancientStaffSide != null)
                {
                    AnimationsAncientStaff.preformAncientStaffArmRotations3edPerson(livingBase, biped, ageInTicks, swingProgress, ancientStaffSide, true);
                    busyAnimating = true;
                }
                
                if (staffOfDominanceSide != null)
                {
                    AnimationsAncientStaff.preformAncientStaffArmRotations3edPerson(livingBase, biped, ageInTicks, swingProgress, staffOfDominanceSide, true);
                    busyAnimating = true;
                }
            }
        }
        
        // Idle overrides run whenever no custom swing was applied. That includes a running swing
        // while animationsEnableSwingThird is off, because no config flag gates this block.
        if (!busyAnimating)
        {
            //Independent Idle Overrides . . .
            if (spearSide != null)
            {
                AnimationsThrowingSpear.preformSpearArmRotations3edPerson(livingBase, biped, ageInTicks, biped.field_78095_p, netHeadYaw, headPitch, spearSide);
            }
            
            if (ancientStaffSide != null)
            {
                AnimationsAncientStaff.preformAncientStaffArmRotations3edPerson(livingBase, biped, ageInTicks, biped.field_78095_p, ancientStaffSide);
            }
            
            if (staffOfDominanceSide != null)
            {
                AnimationsAncientStaff.preformAncientStaffArmRotations3edPerson(livingBase, biped, ageInTicks, biped.field_78095_p, staffOfDominanceSide);
            }
        }
        
        //Move the headwear to the head's rotation point
        biped.field_178720_f.field_78800_c = biped.field_78116_c.field_78800_c;
        // Copies X, Y and Z of the head's rotation point so the headwear follows the head wherever
        // the calls above left it.
        biped.field_178720_f.field_78797_d = biped.field_78116_c.field_78797_d;
        biped.field_178720_f.field_78798_e = biped.field_78116_c.field_78798_e;
        
        //Save arm Z angles.
        this.smmm$rightArmZ = biped.field_178723_h.field_78808_h;
        // Recorded last, after every animation call, so the saved angles are the final ones that
        // MixinLayerHeldItem reapplies before placing the item.
        this.smmm$leftArmZ = biped.field_178724_i.field_78808_h;
    }
    
    /**
     * Per-model state added by the mixin. Each field is 0 until the first save, then holds the
     * values from the latest setRotationAngles call on this model that got past the early returns.
     */
    public float smmm$leftArmZ;
    public float smmm$rightArmZ;
    /**
     * Read by MixinLayerHeldItem through its IRotationStorage cast.
     */
    @Override public float getLeftArmRotateZ()
    {
        return this.smmm$leftArmZ;
    }
    @Override public void setLeftArmRotateZ(float value)
    {
        this.smmm$leftArmZ = value;
    }
    
    @Override public float getRightArmRotateZ()
    {
        return this.smmm$rightArmZ;
    }
    @Override public void setRightArmRotateZ(float value)
    {
        this.smmm$rightArmZ = value;
    }
}
