/*
 * Tracks entity-bound sounds on the client, keyed by entity id and sound type, so each entity
 * holds at most one active sound per type. Starting a sound first stops the previous one of that
 * type, then creates a BasicMovingSound, records it as active and queues it on TO_PLAY. Stopping
 * drops it from the active map and from TO_PLAY, then queues it on TO_STOP. Instrument sounds come
 * from loop arrays registered per instrument id. The instance methods send start and stop packets
 * carrying the player's entity id and the type id.
 */
package com.norvizo.minecraft_movie_mod.client.audio;

import com.norvizo.minecraft_movie_mod.network.SMMMPacketHandler;
import com.norvizo.minecraft_movie_mod.network.SMMMPacketMovingSoundStart;
import com.norvizo.minecraft_movie_mod.network.SMMMPacketMovingSoundStop;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

import net.minecraft.client.audio.ISound;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class SMMMMovingSoundHandler
{
    private static final Map<String, ISound> ACTIVE_SOUNDS = new HashMap<>();
    private static final Map<Integer, SoundEvent[]> INSTRUMENT_LOOPS = new HashMap<>();
    public static final Queue<ISound> TO_PLAY = new ArrayDeque<>();
    public static final Queue<ISound> TO_STOP = new ArrayDeque<>();

    public static void registerInstrument(int instrumentId, SoundEvent[] loops)
    {
        // A second registration for the same id replaces the earlier loop array.
        INSTRUMENT_LOOPS.put(instrumentId, loops);
    }

    public static void playInstrument(Entity entity, int instrumentId, int loopIndex)
    {
        SoundEvent[] loops = INSTRUMENT_LOOPS.get(instrumentId);

        // An instrument id that was never registered, or an index at or past the array length,
        // returns without playing or stopping anything.
        if (loops == null || loopIndex >= loops.length)
        {
            return;
        }

        setAndPlay(entity, SMMMMovingSoundType.INSTRUMENT, loops[loopIndex]);
    }

    public static void playMovingSound(Entity entity, SMMMMovingSoundType type, SoundEvent sound)
    {
        if (sound == null) return;
        setAndPlay(entity, type, sound);
    }

    private static void setAndPlay(Entity entity, SMMMMovingSoundType type, SoundEvent sound)
    {
        // Stops any sound of this type already playing for the entity.
        stopSoundType(entity.func_145782_y(), type);

        String key = stringKey(entity.func_145782_y(), type);

        if (ACTIVE_SOUNDS.containsKey(key)) return;
        else
        {
            BasicMovingSound basicSound = new BasicMovingSound(sound, entity);

            TO_PLAY.add(basicSound);
            ACTIVE_SOUNDS.put(key, basicSound);
        }
    }

    public static void stopSoundType(int entityId, SMMMMovingSoundType type)
    {
        ISound sound = ACTIVE_SOUNDS.remove(stringKey(entityId, type));

        // The TO_STOP check keeps one sound from being queued twice for stopping.
        if (sound != null && !TO_STOP.contains(sound))
        {
            // A sound still waiting in TO_PLAY is pulled out so it never starts, but it is still
            // queued on TO_STOP.
            TO_PLAY.remove(sound);
            TO_STOP.add(sound);
        }
    }

    private static String stringKey(int entityId, SMMMMovingSoundType type)
    {
        // For example, entity 42 with STAFF_CHARGE, whose ordinal is 2, gives the key "42:2".
        return entityId + ":" + type.getId();
    }

    public void playMoving(EntityPlayer player, SMMMMovingSoundType type, SoundEvent event)
    {
        // The target is the player's position and dimension with a range of 0, and the packet is
        // sent to the clients tracking that point.
        SMMMPacketHandler.CHANNEL.sendToAllTracking(new SMMMPacketMovingSoundStart(player.func_145782_y(), type.getId(), event),
                new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.getDimension(), player.field_70165_t, player.field_70163_u, player.field_70161_v,0));
    }

    public void stopMovingType(EntityPlayer player, SMMMMovingSoundType type)
    {
        SMMMPacketHandler.CHANNEL.sendToAllTracking(new SMMMPacketMovingSoundStop(player.func_145782_y(), type.getId()),
                new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.getDimension(), player.field_70165_t, player.field_70163_u, player.field_70161_v,0));
    }
}
