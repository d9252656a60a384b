/*
 * Sends the mod's packets over its channel and asserts what the test's player and the client-side
 * player then hold. caps reads six timers in a fixed order, so one array check covers a whole
 * player. playing ticks once first, so sounds that were just started or stopped show up before
 * their names are read.
 */
package com.norvizo.minecraft_movie_mod.network;

import static com.norvizo.minecraft_movie_mod.network.SMMMPacketHandler.CHANNEL;
import static com.norvizo.minecraft_movie_mod.util.SMMMCapabilityHelper.*;
import static org.junit.Assert.*;

import com.norvizo.minecraft_movie_mod.*;
import com.norvizo.minecraft_movie_mod.client.particle.*;
import com.norvizo.minecraft_movie_mod.common.capabilities.CapabilityAnimations.ICapabilityAnimations;
import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.client.particle.Particle;
import net.minecraft.entity.player.EntityPlayer;
import org.junit.Test;

public class SMMMPacketsTest extends ModTestBase
{
    private static final String MOD = "squidly_minecraft_movie_mod:item.";

    private static int[] caps(EntityPlayer p)
    {
        ICapabilityAnimations a = getAnimationCapability(p);
        return new int[] {a.getBattleaxeSpecialStartTime(), a.getBattleaxeSpecialEndTime(), a.getPotatoLauncherFireEndTime(),
            a.getPotatoLauncherRecoilStartTime(), a.getCustomSwingEndTime(), getMechanicsCapability(p).getLavaChickenHOTHOTEndTime()};
    }

    private static List<String> playing()
    {
        tick(1);
        return mc.func_147118_V().playing.stream().map(s -> s.func_147650_b().toString()).collect(Collectors.toList());
    }

    // Network: all eleven messages act on the receiving side (capability timers, swing relay, sounds by type, particles).
    @Test
    public void messagesActOnTheReceivingSide()
    {
        int id = player.func_145782_y();
        // The two sides get different counters so each timer shows which side wrote it: client
        // values are built from 500 and server values from 300.
        mc.field_71439_g.field_70173_aa = 500;
        player.field_70173_aa = 300;
        CHANNEL.sendToAll(new SMMMPacketBattleaxeSpecial(id, 12));
        CHANNEL.sendToAll(new SMMMPacketPotatoLauncherFireAnim(id, 10));
        CHANNEL.sendToAll(new SMMMPacketPotatoLauncherRecoilAnim(id));
        CHANNEL.sendToAll(new SMMMPacketLavaChickenSprint(id, 100));
        CHANNEL.sendToServer(new SMMMPacketSwingServer(id, 20));
        // Only the swing packet reached the server, so only that timer moved there: 300 + 20 =
        // 320. The other entries keep their untouched values.
        assertArrayEquals(new int[] {0, 0, 0, -1000, 320, 0}, caps(player));
        // On the client each timer is 500 plus the packet's amount: 500 + 12 = 512, 500 + 10 = 510
        // and 500 + 100 = 600. The recoil start is 500 itself, and the swing sent to the server
        // comes back as 500 + 20 = 520.
        assertArrayEquals(new int[] {500, 512, 510, 500, 520, 600}, caps(mc.field_71439_g));
        CHANNEL.sendToAll(new SMMMPacketMovingSoundStart(id, 1, com.norvizo.minecraft_movie_mod.init.SMMMSounds.ITEM_LAVA_CHICKEN_SPRINT_START));
        CHANNEL.sendToAll(new SMMMPacketInstrumentStart(id, 0, 2));
        assertEquals(Arrays.asList(MOD + "lava_chicken.sprint_start", MOD + "saxophone.loop3"), playing());
        // Stopping id 1 removes the sprint sound but leaves the saxophone loop, which ends only
        // with the instrument stop.
        CHANNEL.sendToAll(new SMMMPacketMovingSoundStop(id, 1));
        assertEquals(Arrays.asList(MOD + "saxophone.loop3"), playing());
        CHANNEL.sendToAll(new SMMMPacketInstrumentStop(id));
        assertTrue(playing().isEmpty());
        squidlyMinecraftMovieMod.proxy.spawnParticle(SMMMParticle.INSTRUMENT_NOTE, world, 1.5, 65, 2.5, 0, 0, 0, 0x0000FF);
        // One tick lets the spawned particle join the list searched below.
        tick(1);
        Particle p = mc.field_71452_i.particles.stream().filter(q -> q instanceof ParticleInstrumentNote).findFirst().get();
        assertEquals(1.5, p.getPosX(), 1e-9);
        assertEquals(2.5, p.getPosZ(), 1e-9);
        assertEquals(1, p.func_70535_g() - p.func_70534_d(), 0);
    }
}
