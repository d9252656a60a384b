/*
 * Checks that ClientEvents, not the vanilla hand drawing, draws the first-person frame for each
 * animated item. The drawn frame must also use a matrix that differs from the plain base
 * transform. Each step equips an item on both sides, puts the player into the state under test,
 * then calls frame to render and check the result.
 */
package com.norvizo.minecraft_movie_mod.client;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.norvizo.minecraft_movie_mod.ModTestBase;
import com.norvizo.minecraft_movie_mod.client.animations.SMMMPlayerAnimationMethods;
import com.norvizo.minecraft_movie_mod.init.SMMMItems;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms.TransformType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

public class ClientEventsTest extends ModTestBase
{
    private static final EnumHand MAIN = EnumHand.MAIN_HAND;

    /**
     * The server player gets a copy and the client player gets the returned stack itself, so frame
     * can find that stack by identity among the drawn items.
     */
    private static ItemStack hold(Item item)
    {
        ItemStack s = new ItemStack(item);
        player.func_184611_a(MAIN, s.func_77946_l());
        mc.field_71439_g.func_184611_a(MAIN, s);
        return s;
    }

    /**
     * Fails if vanilla drew the main hand. It then rebuilds the base transform from a reset matrix
     * and requires the item's drawn matrix to differ from it; equal matrices mean no animation was
     * applied. It returns all first-person draws from the frame.
     */
    private static List<RenderItem.Rendered> frame(ItemStack s)
    {
        mc.func_175599_af().rendered.clear();
        mc.renderFrame(0.5F);
        assertFalse(s + " drawn by vanilla", mc.func_175597_ag().drawnHands.contains(MAIN));
        List<RenderItem.Rendered> fp = mc.func_175599_af().renderedAs(TransformType.FIRST_PERSON_RIGHT_HAND);
        RenderItem.Rendered body = null;
        for (RenderItem.Rendered r : fp)
        {
            // Keeps the last draw of this exact stack.
            body = r.stack == s ? r : body;
        }
        assertNotNull(s + " not drawn in first person", body);
        GlStateManager.reset();
        SMMMPlayerAnimationMethods.applyFirstPersonBaseTransform(false, mc.field_71439_g.func_70678_g(0.5F));
        assertFalse(s + " not animated", Arrays.equals(GlStateManager.getMatrix(), body.matrix));
        return fp;
    }

    @Test // Each animated item's first-person frame is drawn by ClientEvents through its animation
    public void firstPersonAnimations()
    {
        EntityPlayerSP cp = mc.field_71439_g;
        ItemStack s = hold(SMMMItems.BATTLE_AXES.values().iterator().next());
        cp.func_184609_a(MAIN);
        tick(2);
        frame(s);
        tick(8);
        player.field_71134_c.func_187250_a(player, world, player.func_184614_ca(), MAIN);
        tick(3);
        frame(s);
        frame(hold(SMMMItems.BUCK_CHUCKETS));
        s = hold(SMMMItems.SAXOPHONE);
        s.func_77957_a(mc.field_71441_e, cp, MAIN);
        tick(2);
        frame(s);
        cp.func_184602_cy();
        s = hold(SMMMItems.SPEARS.values().iterator().next());
        s.func_77957_a(mc.field_71441_e, cp, MAIN);
        tick(3);
        frame(s);
        cp.func_184602_cy();
        cp.func_184609_a(MAIN);
        tick(2);
        // The spear swing must have set the custom swing flag before the frame is checked.
        assertTrue(ClientEvents.swingingCustom);
        frame(s);
        s = hold(SMMMItems.ANCIENT_STAFF);
        cp.func_184821_cY();
        frame(s);
        s = hold(SMMMItems.STAFF_OF_DOMINANCE);
        cp.func_184821_cY();
        int orbs = 0;
        for (RenderItem.Rendered r : frame(s))
        {
            // Counts draws of another stack of the staff's item whose "model" tag is 2 and that
            // was drawn at full brightness. Exactly one such draw is allowed.
            orbs += r.stack != s && r.stack.func_77973_b() == s.func_77973_b() && r.stack.func_77978_p().func_74762_e("model") == 2 && r.isFullBright() ? 1 : 0;
        }
        assertEquals(1, orbs);
    }
}
