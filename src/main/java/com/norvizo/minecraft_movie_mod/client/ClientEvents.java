package com.norvizo.minecraft_movie_mod.client;

import com.norvizo.minecraft_movie_mod.client.animations.AnimationsBattleaxe;
import com.norvizo.minecraft_movie_mod.client.animations.AnimationsBuckChuckets;
import com.norvizo.minecraft_movie_mod.client.animations.AnimationsSaxophone;
import com.norvizo.minecraft_movie_mod.client.animations.AnimationsThrowingSpear;
import com.norvizo.minecraft_movie_mod.client.animations.SMMMFirstPersonRenderingMethods;
import com.norvizo.minecraft_movie_mod.client.animations.SMMMPlayerAnimationMethods;
import com.norvizo.minecraft_movie_mod.client.audio.SMMMMovingSoundHandler;
import com.norvizo.minecraft_movie_mod.common.items.ItemAncientStaff;
import com.norvizo.minecraft_movie_mod.common.items.ItemBattleaxe;
import com.norvizo.minecraft_movie_mod.common.items.ItemBuckChuckets;
import com.norvizo.minecraft_movie_mod.common.items.ItemSaxophone;
import com.norvizo.minecraft_movie_mod.common.items.ItemStaffOfDominance;
import com.norvizo.minecraft_movie_mod.common.items.ItemThrowingSpear;
import com.norvizo.minecraft_movie_mod.config.ConfigCache;
import com.norvizo.minecraft_movie_mod.network.SMMMPacketHandler;
import com.norvizo.minecraft_movie_mod.network.SMMMPacketSwingServer;
import com.norvizo.minecraft_movie_mod.util.SMMMCapabilityHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraftforge.client.event.RenderSpecificHandEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client-only hooks: the first-person item animations, the custom swing of spears and staffs,
 * and playing the moving sounds SMMMMovingSoundHandler queues.
 */
@SideOnly(Side.CLIENT)
@Mod.EventBusSubscriber(value = Side.CLIENT, modid = "squidly_minecraft_movie_mod")
public class ClientEvents
{
    /**
     * True from the client player's custom swing until its first-person animation ends.
     * AnimationsThrowingSpear clears it when the spear swing finishes.
     */
    public static boolean swingingCustom = false;

    // The client player's swing as last seen, so a new swing can be told from one in progress.
    private static boolean wasSwinging = false;
    private static int lastSwingTick = 0;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event)
    {
        if (event.phase != TickEvent.Phase.END)
        {
            return;
        }

        playQueuedSounds(Minecraft.func_71410_x().func_147118_V());

        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        if (player == null)
        {
            return;
        }

        // A swing has started when the player swings now but did not before, or when its swing
        // count went back (a swing restarted before the last one ended).
        boolean swinging = player.field_82175_bq;
        boolean newSwing = swinging && (!wasSwinging || player.field_110158_av < lastSwingTick);
        wasSwinging = swinging;
        lastSwingTick = player.field_110158_av;

        EnumHand hand = player.field_184622_au == null ? EnumHand.MAIN_HAND : player.field_184622_au;
        Item swungItem = player.func_184586_b(hand).func_77973_b();

        if (newSwing && isCustomSwingItem(swungItem))
        {
            swingingCustom = true;
            // The swing lasts one attack cooldown, e.g. 20 ticks at attack speed 1.
            int duration = (int)player.func_184818_cX();
            SMMMPacketHandler.CHANNEL.sendToServer(new SMMMPacketSwingServer(player.func_145782_y(), duration));
        }
        // Only the spear's first-person swing clears the flag itself; with no spear in hand it
        // ends with the swing window.
        else if (swingingCustom && SMMMPlayerAnimationMethods.getHandSide(player, ItemThrowingSpear.class) == null
                 && !SMMMCapabilityHelper.isPlayerCustomSwingAnimating(player))
        {
            swingingCustom = false;
        }
    }

    /**
     * Stops first, so a sound stopped and restarted in the same tick ends up playing.
     */
    private static void playQueuedSounds(SoundHandler soundHandler)
    {
        while (!SMMMMovingSoundHandler.TO_STOP.isEmpty())
        {
            soundHandler.func_147683_b(SMMMMovingSoundHandler.TO_STOP.poll());
        }
        while (!SMMMMovingSoundHandler.TO_PLAY.isEmpty())
        {
            soundHandler.func_147682_a(SMMMMovingSoundHandler.TO_PLAY.poll());
        }
    }

    private static boolean isCustomSwingItem(Item item)
    {
        return item instanceof ItemThrowingSpear || item instanceof ItemAncientStaff || item instanceof ItemStaffOfDominance;
    }

    /**
     * For this mod's animated items the vanilla hand render is cancelled and the item is drawn
     * here: its animation, then the item renderer's side render. Other items are left to vanilla.
     */
    @SubscribeEvent
    public static void onRenderSpecificHand(RenderSpecificHandEvent event)
    {
        ItemStack stack = event.getItemStack();
        Item item = stack.func_77973_b();
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;

        if (player == null || stack.func_190926_b())
        {
            return;
        }
        if (!(item instanceof ItemBattleaxe) && !(item instanceof ItemBuckChuckets) && !(item instanceof ItemSaxophone)
            && !(item instanceof ItemThrowingSpear) && !(item instanceof ItemAncientStaff) && !(item instanceof ItemStaffOfDominance))
        {
            return;
        }
        event.setCanceled(true);

        EnumHandSide side = event.getHand() == EnumHand.MAIN_HAND ? player.func_184591_cq() : player.func_184591_cq().func_188468_a();
        boolean left = side == EnumHandSide.LEFT;
        float partialTicks = event.getPartialTicks();
        float swing = event.getSwingProgress();
        ItemRenderer itemRenderer = Minecraft.func_71410_x().func_175597_ag();
        boolean inUse = player.func_184605_cv() > 0 && player.func_184607_cu() == stack;

        // Both staffs draw themselves, the Staff of Dominance with its orb.
        if (item instanceof ItemAncientStaff || item instanceof ItemStaffOfDominance)
        {
            SMMMFirstPersonRenderingMethods.renderAncientStaffFirstPerson(player, itemRenderer, stack, side, swing, partialTicks);
            return;
        }

        GlStateManager.func_179094_E();

        if (item instanceof ItemBattleaxe)
        {
            if (SMMMCapabilityHelper.isPlayerBattleaxeSpecialAnimating(player) && ConfigCache.animationsEnableUseFirst)
            {
                SMMMPlayerAnimationMethods.applyFirstPersonBaseTransform(left, 0.0F);
                AnimationsBattleaxe.preformBattleaxeSpecialItemRotations1stPerson(SMMMCapabilityHelper.getPlayerBattleaxeSpecialAnimProgress(player, partialTicks), side);
            }
            else if (ConfigCache.animationsEnableSwingFirst)
            {
                AnimationsBattleaxe.preformBattleaxeItemRotations1stPerson(player, partialTicks, swing, side);
            }
            else
            {
                SMMMPlayerAnimationMethods.applyFirstPersonBaseTransform(left, swing);
            }
        }
        else if (item instanceof ItemBuckChuckets)
        {
            SMMMPlayerAnimationMethods.applyFirstPersonBaseTransform(left, swing);
            AnimationsBuckChuckets.preformBuckChuketsItemRotations1stPerson(player, partialTicks, side);
        }
        else if (item instanceof ItemSaxophone)
        {
            SMMMPlayerAnimationMethods.applyFirstPersonBaseTransform(left, swing);
            // Playing brings the saxophone to the middle of the view.
            if (inUse && ConfigCache.animationsEnableUseFirst)
            {
                AnimationsSaxophone.preformSaxophoneItemRotations1stPerson(player, partialTicks, side);
            }
        }
        else
        {
            // The spear: its own swing while the custom swing runs, its raise while in use.
            if (swingingCustom)
            {
                SMMMPlayerAnimationMethods.applyFirstPersonBaseTransform(left, 0.0F);
                AnimationsThrowingSpear.preformSpearSwingItemRotations1stPerson(player, SMMMCapabilityHelper.getPlayerCustomSwingAnimProgress(player, partialTicks), partialTicks, side);
            }
            else if (inUse)
            {
                SMMMPlayerAnimationMethods.applyFirstPersonBaseTransform(left, 0.0F);
                AnimationsThrowingSpear.preformSpearUseItemRotations1stPerson(player, swing, partialTicks, side);
            }
            else
            {
                SMMMPlayerAnimationMethods.applyFirstPersonBaseTransform(left, swing);
            }
        }

        itemRenderer.func_187462_a(player, stack, left ? ItemCameraTransforms.TransformType.FIRST_PERSON_LEFT_HAND : ItemCameraTransforms.TransformType.FIRST_PERSON_RIGHT_HAND, left);
        GlStateManager.func_179121_F();
    }
}
