// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.client.event.RenderSpecificHandEvent;
import net.minecraftforge.common.MinecraftForge;

/**
 * First-person hands: the equip progress of each hand (ticked), and per frame Forge's
 * RenderSpecificHandEvent for each hand; a hand whose event is not cancelled is drawn here,
 * placed at its side of the view and moved by the swing.
 */
public class ItemRenderer
{
    private static final float PI = (float)Math.PI;

    private final Minecraft field_78455_a;
    private final RenderItem field_178112_h;
    private ItemStack field_187467_d = ItemStack.field_190927_a;
    private ItemStack field_187468_e = ItemStack.field_190927_a;
    private float field_187469_f;
    private float field_187470_g;
    private float field_187471_h;
    private float field_187472_i;
    private int equippedSlot = -1;
    /** Stand-in: hands vanilla drew last frame (not cancelled), and empty arms drawn. */
    public final List<EnumHand> drawnHands = new ArrayList<EnumHand>();
    public final List<EnumHandSide> drawnArms = new ArrayList<EnumHandSide>();

    public ItemRenderer(Minecraft mcIn)
    {
        this.field_78455_a = mcIn;
        this.field_178112_h = mcIn.func_175599_af();
    }

    public void func_178099_a(EntityLivingBase entityIn, ItemStack heldStack, ItemCameraTransforms.TransformType transform)
    {
        this.func_187462_a(entityIn, heldStack, transform, false);
    }

    public void func_187462_a(EntityLivingBase entitylivingbaseIn, ItemStack heldStack, ItemCameraTransforms.TransformType transform, boolean leftHanded)
    {
        if (!heldStack.func_190926_b())
        {
            GlStateManager.func_179094_E();
            this.field_178112_h.func_184392_a(heldStack, entitylivingbaseIn, transform, leftHanded);
            GlStateManager.func_179121_F();
        }
    }

    /** Sets the lightmap to the light at the player's eyes. */
    private void func_187464_b()
    {
        AbstractClientPlayer player = this.field_78455_a.field_71439_g;
        int light = this.field_78455_a.field_71441_e.func_175626_b(new BlockPos(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v), 0);
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float)(light & 65535), (float)(light >> 16));
    }

    /** Posts the hand event for each hand; draws those not cancelled. */
    public void func_78440_a(float partialTicks)
    {
        // Unlike Minecraft, this stub does not turn the view by the player's yaw and pitch lag
        // before drawing, and it posts the event for both hands every frame, without Minecraft's
        // rule that hides one hand while the other draws a bow.
        AbstractClientPlayer player = this.field_78455_a.field_71439_g;
        this.drawnHands.clear();
        this.drawnArms.clear();
        float swing = player.func_70678_g(partialTicks);
        EnumHand swingingHand = player.field_184622_au == null ? EnumHand.MAIN_HAND : player.field_184622_au;
        float pitch = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks;
        this.func_187464_b();
        for (EnumHand hand : EnumHand.values())
        {
            boolean main = hand == EnumHand.MAIN_HAND;
            float handSwing = hand == swingingHand ? swing : 0.0F;
            float equip = main ? 1.0F - (this.field_187470_g + (this.field_187469_f - this.field_187470_g) * partialTicks)
                               : 1.0F - (this.field_187472_i + (this.field_187471_h - this.field_187472_i) * partialTicks);
            ItemStack stack = player.func_184586_b(hand);
            if (!MinecraftForge.EVENT_BUS.post(new RenderSpecificHandEvent(hand, partialTicks, pitch, handSwing, equip, stack)))
            {
                this.func_187457_a(player, partialTicks, pitch, hand, handSwing, stack, equip);
                this.drawnHands.add(hand);
            }
        }
    }

    public void func_187457_a(AbstractClientPlayer player, float partialTicks, float pitch, EnumHand hand, float swingProgress, ItemStack stack, float equippedProgress)
    {
        boolean main = hand == EnumHand.MAIN_HAND;
        EnumHandSide side = main ? player.func_184591_cq() : player.func_184591_cq().func_188468_a();
        GlStateManager.func_179094_E();
        if (stack.func_190926_b())
        {
            // An empty main hand is only moved to its side and recorded here; Minecraft draws the
            // arm model with the player's skin unless the player is invisible.
            if (main)
            {
                this.func_187459_b(side, equippedProgress);
                this.drawnArms.add(side);
            }
        }
        else
        {
            // A filled map is placed like any other item here, whereas Minecraft draws it as a
            // held map.
            boolean right = side == EnumHandSide.RIGHT;
            // Minecraft animates eating, drinking, drawing a bow and blocking by the item's use
            // action; this stub does none of that.
            if (player.func_184605_cv() > 0 && player.func_184600_cs() == hand)
            {
                // In use: held still at its side.
                this.func_187459_b(side, equippedProgress);
            }
            else
            {
                float s = right ? 1.0F : -1.0F;
                float root = MathHelper.func_76129_c(swingProgress);
                GlStateManager.func_179109_b(s * -0.4F * MathHelper.func_76126_a(root * PI), 0.2F * MathHelper.func_76126_a(root * PI * 2.0F), -0.2F * MathHelper.func_76126_a(swingProgress * PI));
                this.func_187459_b(side, equippedProgress);
                this.func_187453_a(side, swingProgress);
            }
            this.func_187462_a(player, stack, right ? ItemCameraTransforms.TransformType.FIRST_PERSON_RIGHT_HAND : ItemCameraTransforms.TransformType.FIRST_PERSON_LEFT_HAND, !right);
        }
        GlStateManager.func_179121_F();
    }

    /** The item's place at the side of the view, lowered while (re)equipping. */
    private void func_187459_b(EnumHandSide hand, float equippedProg)
    {
        int s = hand == EnumHandSide.RIGHT ? 1 : -1;
        GlStateManager.func_179109_b(s * 0.56F, -0.52F + equippedProg * -0.6F, -0.72F);
    }

    /** The swing's turn: the item sweeps inward and down as swingProgress goes 0 to 1. */
    private void func_187453_a(EnumHandSide hand, float swingProgress)
    {
        int s = hand == EnumHandSide.RIGHT ? 1 : -1;
        float early = MathHelper.func_76126_a(swingProgress * swingProgress * PI);
        GlStateManager.func_179114_b(s * (45.0F + early * -20.0F), 0.0F, 1.0F, 0.0F);
        float arc = MathHelper.func_76126_a(MathHelper.func_76129_c(swingProgress) * PI);
        GlStateManager.func_179114_b(s * arc * -20.0F, 0.0F, 0.0F, 1.0F);
        GlStateManager.func_179114_b(arc * -80.0F, 1.0F, 0.0F, 0.0F);
        GlStateManager.func_179114_b(s * -45.0F, 0.0F, 1.0F, 0.0F);
    }

    /**
     * Each tick a hand's progress moves at most 0.4 toward its target: lowered (0) while its
     * stack is being swapped, otherwise raised (the main hand only as far as the attack
     * cooldown allows). The new stack is taken once the hand is nearly down.
     */
    public void func_78441_a()
    {
        AbstractClientPlayer player = this.field_78455_a.field_71439_g;
        this.field_187470_g = this.field_187469_f;
        this.field_187472_i = this.field_187471_h;
        if (player == null)
        {
            return;
        }
        ItemStack main = player.func_184614_ca();
        ItemStack off = player.func_184592_cb();
        boolean swapMain = this.reequips(this.field_187467_d, main, player.field_71071_by.field_70461_c);
        boolean swapOff = this.reequips(this.field_187468_e, off, -1);
        float strength = player.func_184825_o(1.0F);
        this.field_187469_f += MathHelper.func_76131_a((swapMain ? 0.0F : strength * strength * strength) - this.field_187469_f, -0.4F, 0.4F);
        this.field_187471_h += MathHelper.func_76131_a((swapOff ? 0.0F : 1.0F) - this.field_187471_h, -0.4F, 0.4F);
        if (!swapMain || this.field_187469_f < 0.1F)
        {
            this.field_187467_d = main;
        }
        if (!swapOff || this.field_187471_h < 0.1F)
        {
            this.field_187468_e = off;
        }
    }

    private boolean reequips(ItemStack from, ItemStack to, int slot)
    {
        if (from == to)
        {
            return false;
        }
        if (from.func_190926_b() || to.func_190926_b())
        {
            return from.func_190926_b() != to.func_190926_b();
        }
        boolean slotChanged = slot != -1 && slot != this.equippedSlot;
        if (slot != -1)
        {
            this.equippedSlot = slot;
        }
        return from.func_77973_b().shouldCauseReequipAnimation(from, to, slotChanged);
    }

    public void func_187460_a(EnumHand hand)
    {
        if (hand == EnumHand.MAIN_HAND)
        {
            this.field_187469_f = 0.0F;
        }
        else
        {
            this.field_187471_h = 0.0F;
        }
    }
}
