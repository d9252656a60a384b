/*
 * Stops an entity's moving sound of one type on a client, carrying the entity id and the type as
 * two ints. The handler converts the int with SMMMMovingSoundType.fromId, the same mapping the
 * start message uses, so both messages must use the same numbering.
 */
package com.norvizo.minecraft_movie_mod.network;

import com.norvizo.minecraft_movie_mod.client.audio.SMMMMovingSoundHandler;
import com.norvizo.minecraft_movie_mod.client.audio.SMMMMovingSoundType;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SMMMPacketMovingSoundStop implements IMessage
{
	private int entityId;
	/**
	 * Integer form of an SMMMMovingSoundType, as accepted by fromId.
	 */
	private int type;

	public SMMMPacketMovingSoundStop() { }
	
	public SMMMPacketMovingSoundStop(int entityId, int typeIn)
	{
		this.entityId = entityId;
		this.type = typeIn;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		entityId = buf.readInt();
        type = buf.readInt();
	}
	
	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(entityId);
        buf.writeInt(type);
	}
	
	public static class Handler implements IMessageHandler<SMMMPacketMovingSoundStop, IMessage>
    {
		@Override
        public IMessage onMessage(SMMMPacketMovingSoundStop  message, MessageContext ctx)
        {
			Minecraft.func_71410_x().func_152344_a(() ->
            {
				// No entity lookup happens here; the id goes straight to stopSoundType, so
				// stopping does not depend on the entity still being in the client world.
				SMMMMovingSoundHandler.stopSoundType(message.entityId, SMMMMovingSoundType.fromId(message.type));
            });
			return null;
        }
	}
}
