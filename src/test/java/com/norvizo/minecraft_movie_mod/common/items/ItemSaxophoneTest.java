/*
 * Plays the saxophone in the test world and follows it through the client sound handler: which
 * loop sounds start and stop, note particles, the push on a nearby mob, durability pulses and
 * breaking. play() stops any current use, hands over a fresh saxophone and starts using it; last()
 * reads the most recently started client sound, and name() builds the expected loop ids.
 */
package com.norvizo.minecraft_movie_mod.common.items;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.Test;

import com.norvizo.minecraft_movie_mod.ModTestBase;
import com.norvizo.minecraft_movie_mod.client.particle.ParticleInstrumentNote;
import com.norvizo.minecraft_movie_mod.config.ConfigCache;
import com.norvizo.minecraft_movie_mod.init.*;

import net.minecraft.client.audio.ISound;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;

public class ItemSaxophoneTest extends ModTestBase
{

    private static ItemStack play()
    {
        ItemStack sax = new ItemStack(SMMMItems.SAXOPHONE);
        // Stopping any current use first keeps one step's playing from carrying into the next.
        player.func_184602_cy();
        player.func_184611_a(EnumHand.MAIN_HAND, sax);
        player.field_71134_c.func_187250_a(player, world, sax, EnumHand.MAIN_HAND);
        assertTrue(player.func_184587_cr());
        return sax;
    }

    private static List<Object> name(int... loops)
    {
        List<Object> l = new ArrayList<>();
        for (int i : loops)
        {
            l.add(new ResourceLocation("squidly_minecraft_movie_mod", "item.saxophone.loop" + i));
        }
        return l;
    }

    private static ISound last()
    {
        return mc.func_147118_V().started.get(mc.func_147118_V().started.size() - 1);
    }

    // Playing starts the first loop on the client, shows notes, pushes a mob away and costs durability; letting go stops the sound.
    @Test
    public void playingPushesAndReleaseStopsSound()
    {
        EntityZombie z = new EntityZombie(world);
        z.func_70012_b(0.5, 64, 3.5, 0, 0);
        world.func_72838_d(z);
        ItemStack sax = play();
        tick(1);
        assertEquals(SMMMSounds.ITEM_SAXOPHONE_LOOP1.getRegistryName(), last().func_147650_b());
        assertTrue(mc.field_71452_i.particles.stream().anyMatch(p -> p instanceof ParticleInstrumentNote));
        tick(10);
        assertEquals(1, sax.func_77952_i());
        // Eleven ticks in, one pulse has cost 1 durability and pushed the zombie from z 3.5 past
        // 3.8 without lifting it.
        assertTrue(z.field_70161_v > 3.8);
        assertEquals(64, z.field_70163_u, 1e-6);
        ISound loop = last();
        // After release, one tick is enough for the client to stop the loop that was playing.
        player.func_184597_cx();
        tick(1);
        assertFalse(mc.func_147118_V().func_147692_c(loop));
        assertTrue(mc.func_147118_V().stopped.contains(loop));
    }

    // Rules: the four loops cycle at their lengths and wrap; pulses come at useTime 10 then every pulseTime + 10; breaking plays the break sound and stops the loop.
    @Test
    public void loopCyclePulseTimingAndBreak()
    {
        ConfigCache.saxophonePulseTime = 10;
        ItemStack sax = play();
        List<Integer> switches = new ArrayList<>(), pulses = new ArrayList<>();
        List<Object> loops = new ArrayList<>();
        int started = mc.func_147118_V().started.size();
        for (int t = 1; t <= 310; t++)
        {
            int damage = sax.func_77952_i();
            tick(1);
            // Growth of the started list marks a loop switch; the tick number and the new loop's
            // id are recorded.
            if (mc.func_147118_V().started.size() > started)
            {
                started = mc.func_147118_V().started.size();
                switches.add(t);
                loops.add(last().func_147650_b());
            }
            if (sax.func_77952_i() > damage)
            {
                // t - 1 is taken as the use time the pulse fired at, so the first pulse reads 10.
                pulses.add(t - 1);
            }
        }
        // Switches at ticks 1, 68, 144, 227 and 310 make loops 1 to 4 last 67, 76, 83 and 83 ticks
        // before it wraps back to loop 1.
        assertEquals(Arrays.asList(1, 68, 144, 227, 310), switches);
        assertEquals(name(1, 2, 3, 4, 1), loops);
        // With pulseTime 10 pulses come every 20 ticks from 10, and 10 + 20k stays within the run
        // for k = 0 to 14, giving 15.
        assertEquals(15, pulses.size());
        assertEquals(Arrays.asList(10, 30, 50), pulses.subList(0, 3));
        // With damage at the maximum, the pulse due at use time 310 on the next tick breaks the
        // saxophone, plays the break sound and stops the loop.
        sax.func_77964_b(sax.func_77958_k());
        ISound loop = last();
        tick(1);
        assertTrue(sax.func_190926_b());
        assertTrue(world.playedSounds.stream().anyMatch(s -> s.sound == SMMMSounds.ITEM_SAXOPHONE_BREAK));
        assertFalse(mc.func_147118_V().func_147692_c(loop));
    }
}
