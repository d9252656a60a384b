/*
 * Takes over third-person rendering of this mod's held items on biped models. Every other item,
 * entity or model is left to the vanilla held-item layer. For the six listed item classes it
 * cancels the vanilla method and restores the arm Z rotations that MixinModelBiped saved at the
 * end of setRotationAngles. It then moves the matrix onto the hand through the model's arm
 * transform, applies any per-item rotation and draws the stack. A push and pop bracket all of
 * this, and the Staff of Dominance orb is drawn only after the pop.
 */
package com.norvizo.minecraft_movie_mod.mixin;

import com.norvizo.minecraft_movie_mod.client.animations.AnimationsAncientStaff;
import com.norvizo.minecraft_movie_mod.client.animations.AnimationsBuckChuckets;
import com.norvizo.minecraft_movie_mod.client.animations.AnimationsSaxophone;
import com.norvizo.minecraft_movie_mod.client.animations.AnimationsThrowingSpear;
import com.norvizo.minecraft_movie_mod.client.animations.IRotationStorage;
import com.norvizo.minecraft_movie_mod.client.animations.SMMMThirdPersonRenderingMethods;
import com.norvizo.minecraft_movie_mod.common.items.ItemAncientStaff;
import com.norvizo.minecraft_movie_mod.common.items.ItemBattleaxe;
import com.norvizo.minecraft_movie_mod.common.items.ItemBuckChuckets;
import com.norvizo.minecraft_movie_mod.common.items.ItemSaxophone;
import com.norvizo.minecraft_movie_mod.common.items.ItemStaffOfDominance;
import com.norvizo.minecraft_movie_mod.common.items.ItemThrowingSpear;
import com.norvizo.minecraft_movie_mod.util.SMMMCapabilityHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHandSide;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@SideOnly(Side.CLIENT)
@Mixin(LayerHeldItem.class)
public class MixinLayerHeldItem
{
    /**
     * Shadow of the layer's renderer. Its model is tested and cast to ModelBiped, and the renderer
     * itself is passed on to the orb renderer.
     */
    @Final
    @Shadow
    protected RenderLivingBase<?> field_177206_a;

    /**
     * Injects when an item is going to render in third person. Allows us to change the layout of how the arms receive and hold an item.
     */
    @Inject(method = "renderHeldItem", at = @At(value = "HEAD"), cancellable = true)
    public void renderSMMMItemHeld(EntityLivingBase entity, ItemStack stack, ItemCameraTransforms.TransformType transforms, EnumHandSide hand, CallbackInfo callback)
    {
        // A null entity or an empty stack returns before the cancel, so the call stays with
        // vanilla.
        if (entity == null || stack.func_190926_b()) return;
        // Returns before the cancel, so other models still get vanilla rendering. The cast to
        // ModelBiped below relies on this check.
        if (!(field_177206_a.func_177087_b() instanceof ModelBiped)) return;

        //Only this mod's held items are rendered here
        Item itemType = stack.func_77973_b();
        // The battleaxe is taken over here but has no item-specific branch below, so it gets only
        // the shared hand transform.
        if (!(itemType instanceof ItemBattleaxe)
             && !(itemType instanceof ItemBuckChuckets)
             && !(itemType instanceof ItemSaxophone)
             && !(itemType instanceof ItemThrowingSpear)
             && !(itemType instanceof ItemAncientStaff)
             && !(itemType instanceof ItemStaffOfDominance))
        {
            return;
        }
        // Cancelling at HEAD skips the whole vanilla body, so from here on this method alone
        // positions and draws the item.
        callback.cancel();

        ModelBiped model = (ModelBiped)field_177206_a.func_177087_b();
        float partialTicks = Minecraft.func_71410_x().func_184121_ak();

        // Every transform below, including the item draw, sits inside this push; the matching pop
        // comes before the orb call.
        GlStateManager.func_179094_E();

        //Recall Z rotations for the arms, if any.
        IRotationStorage data = (IRotationStorage)model;
        // The cast works because MixinModelBiped makes ModelBiped implement IRotationStorage. The
        // saved Z angles are written back before the arm transform so that transform uses them.
        model.field_178723_h.field_78808_h = data.getRightArmRotateZ();
        model.field_178724_i.field_78808_h = data.getLeftArmRotateZ();

        //This offsets the item down as if it were in the hand while the entity is sneaking
        if (entity.func_70093_af())
        {
            // This is applied before the arm transform, so the 0.2 offset is in the model's space
            // rather than the hand's.
            GlStateManager.func_179109_b(0.0F, 0.2F, 0.0F);
        }

        // Moves the matrix onto the chosen arm at the model scale of 0.0625, which is 1/16.
        model.func_187073_a(0.0625F, hand);
        GlStateManager.func_179114_b(-90.0F, 1.0F, 0.0F, 0.0F);
        GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
        boolean leftHand = hand == EnumHandSide.LEFT;
        // The X shift mirrors by side: the right hand gives 1/16 = 0.0625 and the left gives
        // -0.0625. Y and Z are the same for both hands.
        GlStateManager.func_179109_b((float)(leftHand ? -1 : 1) / 16.0F, 0.125F, -0.625F);

        if (itemType instanceof ItemBuckChuckets)
        {
            AnimationsBuckChuckets.preformBuckChuketsItemRotations3edPerson(entity, hand, partialTicks, stack);
        }

        if (itemType instanceof ItemSaxophone)
        {
            AnimationsSaxophone.preformSaxophoneItemRotations3edPerson(entity, hand, partialTicks, stack);
        }

        // Both staves share the ancient staff rotations. The trailing true is passed only when a
        // player's custom swing supplies the progress.
        if (itemType instanceof ItemAncientStaff || itemType instanceof ItemStaffOfDominance)
        {
            float swingProgress;
            if (entity instanceof EntityPlayer && SMMMCapabilityHelper.isPlayerCustomSwingAnimating((EntityPlayer)entity))
            {
                swingProgress = SMMMCapabilityHelper.getPlayerCustomSwingAnimProgress((EntityPlayer)entity, partialTicks);
                AnimationsAncientStaff.preformAncientStaffItemRotations3edPerson(entity, hand, partialTicks, swingProgress, model, true);
            }
            else
            {
                AnimationsAncientStaff.preformAncientStaffItemRotations3edPerson(entity, hand, partialTicks, model.field_78095_p, model);
            }
        }

        if (itemType instanceof ItemThrowingSpear)
        {
            float swingProgress;
            if (entity instanceof EntityPlayer && SMMMCapabilityHelper.isPlayerCustomSwingAnimating((EntityPlayer)entity))
            {
                swingProgress = SMMMCapabilityHelper.getPlayerCustomSwingAnimProgress((EntityPlayer)entity, partialTicks);
                AnimationsThrowingSpear.preformSpearSwingItemRotations3edPerson(entity, hand, partialTicks, swingProgress, model, true);
            }
            else
                if (entity.func_184607_cu() == stack)
                {
                    // Reached when no custom swing is running and the entity's active stack is
                    // this exact instance. The comparison is by reference, so the use pose applies
                    // only to that stack object.
                    AnimationsThrowingSpear.preformSpearUseItemRotations3edPerson(entity, hand, partialTicks, model.field_78095_p, model);
                }
                else
                {
                    // Otherwise the swing rotations run with the model's field_78095_p in place of
                    // a custom progress.
                    AnimationsThrowingSpear.preformSpearSwingItemRotations3edPerson(entity, hand, partialTicks, model.field_78095_p, model);
                }
        }

        // leftHand is passed as true for the left hand.
        Minecraft.func_71410_x().func_175597_ag().func_187462_a(entity, stack, transforms, leftHand);
        // Popping before the orb means the orb call starts from the layer's matrix, not the
        // hand-relative one.
        GlStateManager.func_179121_F();

        // The orb call gets the renderer and hand side rather than the transformed matrix.
        if (itemType instanceof ItemStaffOfDominance)
            SMMMThirdPersonRenderingMethods.renderStaffOfDominanceOrbThirdPerson(entity, field_177206_a, stack, transforms, hand);
        

    }
}
