/*
 * Exercises two foods in the test world: tater tots as plain food and the lava chicken's spicy
 * sprint. eat() puts a stack in the main hand, uses it and runs the given number of ticks,
 * returning that same stack so its count can be read. sounds() counts recorded plays of one event.
 * The sprint checks read the mechanics capability on both the server player and the client player.
 */
package com.norvizo.minecraft_movie_mod.common.items;

import static org.junit.Assert.*;
import static com.norvizo.minecraft_movie_mod.init.SMMMSounds.*;

import com.norvizo.minecraft_movie_mod.ModTestBase;
import com.norvizo.minecraft_movie_mod.common.capabilities.CapabilityMechanics.ICapabilityMechanics;
import com.norvizo.minecraft_movie_mod.config.ConfigCache;
import com.norvizo.minecraft_movie_mod.init.SMMMItems;
import com.norvizo.minecraft_movie_mod.util.SMMMCapabilityHelper;
import net.minecraft.client.particle.*;
import net.minecraft.init.*;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class ItemFoodsTest extends ModTestBase
{
    static ItemStack eat(ItemStack s, int ticks)
    {
        player.func_184611_a(EnumHand.MAIN_HAND, s);
        player.field_71134_c.func_187250_a(player, world, s, EnumHand.MAIN_HAND);
        tick(ticks);
        return s;
    }

    static int sounds(SoundEvent e)
    {
        int n = 0;
        for (World.Sound s : world.playedSounds) if (s.sound == e) n++;
        return n;
    }

    // Tater tots are eaten in the configured 16 ticks for 1 hunger and 0.1 saturation.
    @Test
    public void taterTotsFeed()
    {
        // The food level is forced to 10 through an NBT load so the gain of one is easy to see.
        NBTTagCompound f = new NBTTagCompound();
        f.func_74768_a("foodLevel", 10);
        FoodStats food = player.func_71024_bL();
        food.func_75112_a(f);
        // After 15 ticks nothing is eaten yet; the 16th finishes eating, taking the level from 10
        // to 11 and the stack from 3 to 2.
        ItemStack s = eat(new ItemStack(SMMMItems.TATER_TOTS, 3), 15);
        assertEquals(10, food.func_75116_a());
        tick(1);
        assertEquals(11, food.func_75116_a());
        assertEquals(0.1F, food.func_75115_e(), 1.0E-4F);
        assertEquals(2, s.func_190916_E());
    }

    // Eating starts the spicy sprint (window, packet, sound, Resistance III), pushes along the look with fire and smoke, then ends.
    @Test
    public void lavaChickenSpicySprint()
    {
        ConfigCache.lavaChickenSpicySprintDuration = 10;
        // Yaw 0 from x 0.5 aims the sprint along +z, which the position and fire checks below
        // depend on.
        player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        world.playedSounds.clear();
        eat(new ItemStack(SMMMItems.LAVA_CHICKEN), 32);
        ICapabilityMechanics m = SMMMCapabilityHelper.getMechanicsCapability(player), c = SMMMCapabilityHelper.getMechanicsCapability(mc.field_71439_g);
        // Right after eating finishes, the end time is exactly the configured 10 ticks ahead, and
        // the client copy shows the same 10-tick window.
        assertEquals(player.field_70173_aa + 10, m.getLavaChickenHOTHOTEndTime());
        assertFalse(m.getLavaChickenHOTHOTPreformedEnd());
        assertEquals(10, c.getLavaChickenHOTHOTEndTime() - c.getLavaChickenHOTHOTStartTime());
        assertEquals(1, sounds(ITEM_LAVA_CHICKEN_SPRINT_START));
        assertEquals(2, player.func_70660_b(MobEffects.field_76429_m).func_76458_c());
        tick(4);
        // Four ticks in, the player is past z 2.5 while x stays at 0.5, and more than two of the
        // blocks at z 0 to 4 are on fire.
        assertTrue(player.field_70161_v > 2.5D && Math.abs(player.field_70165_t - 0.5D) < 0.01D);
        int fires = 0, smoke = 0;
        for (int z = 0; z < 5; z++) if (world.func_180495_p(new BlockPos(0, 64, z)).func_177230_c() == Blocks.field_150480_ab) fires++;
        for (Particle p : mc.field_71452_i.particles) if (p instanceof ParticleSmokeNormal) smoke++;
        assertTrue(fires > 2 && smoke > 0);
        assertEquals(0, sounds(ITEM_LAVA_CHICKEN_SPRINT_END));
        // Ten more ticks pass the 10-tick window; over the next five the player no longer moves
        // along z, and the end sound has played once.
        tick(10);
        double z = player.field_70161_v;
        tick(5);
        assertEquals(z, player.field_70161_v, 0.1D);
        assertEquals(1, sounds(ITEM_LAVA_CHICKEN_SPRINT_END));
        assertTrue(m.getLavaChickenHOTHOTPreformedEnd());
    }

    // The sprint's end puts out a burning player.
    @Test
    public void lavaChickenEndPutsPlayerOut()
    {
        ConfigCache.lavaChickenSpicySprintDuration = 5;
        // The fire trail is off so it cannot set the player alight again, and it is restored in
        // finally because ConfigCache is static and shared with later tests.
        ConfigCache.lavaChickenSpicySprintFireTrail = false;
        try
        {
            player.func_70015_d(60);
            // Eating takes 32 ticks here, so 40 ticks cover it plus the 5-tick sprint; the end has
            // run and the fire is out.
            eat(new ItemStack(SMMMItems.LAVA_CHICKEN), 40);
            assertTrue(SMMMCapabilityHelper.getMechanicsCapability(player).getLavaChickenHOTHOTPreformedEnd());
            assertFalse(player.func_70027_ad());
        }
        finally
        {
            ConfigCache.lavaChickenSpicySprintFireTrail = true;
        }
    }
}
