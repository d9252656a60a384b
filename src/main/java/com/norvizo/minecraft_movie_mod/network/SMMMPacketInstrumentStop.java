/*
 * Tells a client to stop instrument sounds for an entity and sends only the entity's id as one
 * int. The handler fixes the sound type to SMMMMovingSoundType.INSTRUMENT instead of carrying it
 * in the message.
 */
package com.norvizo.minecraft_movie_mod.network;

import com.norvizo.minecraft_movie_mod.client.audio.SMMMMovingSoundHandler;
import com.norvizo.minecraft_movie_mod.client.audio.SMMMMovingSoundType;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SMMMPacketInstrumentStop implements IMessage {

    private int entityId;

    public SMMMPacketInstrumentStop() {}

    public SMMMPacketInstrumentStop(int entityId) {
        this.entityId = entityId;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        entityId = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(entityId);
    }

    public static class Handler implements IMessageHandler<SMMMPacketInstrumentStop, IMessage> {
        @Override
        public IMessage onMessage(SMMMPacketInstrumentStop message, MessageContext ctx) {
            // Unlike the start message, this handler does no world lookup. It hands the raw id to
            // stopSoundType, so a stop still reaches the sound handler when func_73045_a would
            // find no entity.
            Minecraft.func_71410_x().func_152344_a(() ->
                    SMMMMovingSoundHandler.stopSoundType(message.entityId, SMMMMovingSoundType.INSTRUMENT));
            return null;
        }
    }
}
