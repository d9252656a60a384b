/*
 * Checks that a swing by the client player with a spear or the Staff of Dominance starts a custom
 * swing. That swing must appear in both the server player's and the client player's animation
 * capabilities, while a stick swing must leave no trace.
 */
package com.norvizo.minecraft_movie_mod.client;

import static org.junit.Assert.*;

import com.norvizo.minecraft_movie_mod.ModTestBase;
import com.norvizo.minecraft_movie_mod.common.capabilities.CapabilityAnimations.ICapabilityAnimations;
import com.norvizo.minecraft_movie_mod.init.SMMMItems;
import com.norvizo.minecraft_movie_mod.util.SMMMCapabilityHelper;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.init.Items;
import net.minecraft.item.*;
import net.minecraft.util.EnumHand;
import org.junit.Test;

public class ClientEventsSwingTest extends ModTestBase
{
    /**
     * Equips only the client player, lets ten full ticks pass, swings, then runs one client tick
     * without a server tick.
     */
    private static void swing(Item item)
    {
        EntityPlayerSP sp = mc.field_71439_g;
        sp.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item));
        tick(10);
        sp.func_184609_a(EnumHand.MAIN_HAND);
        mc.func_71407_l();
    }

    // A client swing with a spear or staff reaches the server's capability and the tracking client
    @Test
    public void customSwing()
    {
        ICapabilityAnimations server = SMMMCapabilityHelper.getAnimationCapability(player);
        ICapabilityAnimations client = SMMMCapabilityHelper.getAnimationCapability(mc.field_71439_g);
        swing(Items.field_151055_y);
        assertFalse(ClientEvents.swingingCustom);
        // The stick leaves the server's end time at 0.
        assertEquals(0, server.getCustomSwingEndTime());

        swing(SMMMItems.SPEARS.values().iterator().next());
        assertTrue(ClientEvents.swingingCustom);
        // A spear swing lasts 25 ticks from the server player's current tick count; the staff's
        // swing below lasts 20.
        assertEquals(player.field_70173_aa + 25, server.getCustomSwingEndTime());
        assertEquals(25, client.getCustomSwingEndTime() - client.getCustomSwingStartTime());
        assertTrue(SMMMCapabilityHelper.isPlayerCustomSwingAnimating(mc.field_71439_g));

        swing(SMMMItems.STAFF_OF_DOMINANCE);
        assertEquals(player.field_70173_aa + 20, server.getCustomSwingEndTime());
        swing(Items.field_151055_y);
        // After a plain stick swing and 25 more ticks, the custom flag must be clear again.
        tick(25);
        assertFalse(ClientEvents.swingingCustom);
    }
}
