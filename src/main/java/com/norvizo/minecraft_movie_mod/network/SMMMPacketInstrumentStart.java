/*
 * Tells a client to start an instrument sound on an entity, carrying the entity id, an instrument
 * id and a loop index as three ints. The handler resolves the entity in the client world and
 * passes the other two values unchanged to SMMMMovingSoundHandler.playInstrument.
 * SMMMPacketInstrumentStop is the matching message that ends the sound.
 */
package com.norvizo.minecraft_movie_mod.network;

import com.norvizo.minecraft_movie_mod.client.audio.SMMMMovingSoundHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SMMMPacketInstrumentStart implements IMessage {

    private int entityId;
    private int instrumentId;
    /**
     * Passed through without range checks; any handling of odd instrumentId or loopIndex values is
     * left to playInstrument.
     */
    private int loopIndex;

    public SMMMPacketInstrumentStart() {}

    public SMMMPacketInstrumentStart(int entityId, int instrumentId, int loopIndex) {
        this.entityId = entityId;
        this.instrumentId = instrumentId;
        this.loopIndex = loopIndex;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The three reads mirror the three writes in toBytes, 12 bytes in all; the order must stay
        // entityId, instrumentId, loopIndex.
        entityId = buf.readInt();
        instrumentId = buf.readInt();
        loopIndex = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(entityId);
        buf.writeInt(instrumentId);
        buf.writeInt(loopIndex);
    }

    public static class Handler implements IMessageHandler<SMMMPacketInstrumentStart, IMessage> {
        @Override
        public IMessage onMessage(SMMMPacketInstrumentStart message, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);
                // If no entity with this id is in the client world, nothing is played and the
                // message is dropped.
                if (entity != null) {
                    SMMMMovingSoundHandler.playInstrument(entity, message.instrumentId, message.loopIndex);
                }
            });
            return null;
        }
    }
}
