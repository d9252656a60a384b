/*
 * Starts an entity-following sound on a client; the message carries the entity id, a sound type as
 * an int and the SoundEvent itself. The SoundEvent travels as its registry name string and is
 * looked up again on receipt. The handler then maps the int through SMMMMovingSoundType.fromId and
 * calls SMMMMovingSoundHandler.playMovingSound. SMMMPacketMovingSoundStop sends the same type int
 * to end the sound.
 */
package com.norvizo.minecraft_movie_mod.network;

import com.norvizo.minecraft_movie_mod.client.audio.SMMMMovingSoundHandler;
import com.norvizo.minecraft_movie_mod.client.audio.SMMMMovingSoundType;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SMMMPacketMovingSoundStart implements IMessage
{
	private int entityId;
	private int type;
	/**
	 * Set only by the constructor or by fromBytes; it must be non-null when toBytes runs, because
	 * its registry name is written.
	 */
	private SoundEvent sound;
	
	public SMMMPacketMovingSoundStart() { }
	
	public SMMMPacketMovingSoundStart(int entityId, int typeIn, SoundEvent soundIn)
	{
		this.entityId = entityId;
		this.type = typeIn;
		this.sound = soundIn;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		entityId = buf.readInt();
        type = buf.readInt();
        // The string is read after the two ints, matching the write order in toBytes, and turned
        // back into a SoundEvent through the registry field_187505_a.
        sound = SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(ByteBufUtils.readUTF8String(buf)));
	}
	
	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(entityId);
        buf.writeInt(type);
        // Written as a length-prefixed UTF-8 string so that the variable-length name can follow
        // the fixed 8 bytes of ints.
        ByteBufUtils.writeUTF8String(buf, sound.getRegistryName().toString());
	}
	
	public static class Handler implements IMessageHandler<SMMMPacketMovingSoundStart, IMessage>
    {
		@Override
        public IMessage onMessage(SMMMPacketMovingSoundStart message, MessageContext ctx)
        {
			Minecraft.func_71410_x().func_152344_a(() ->
            {
	        	Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);
	        	
	    		if(entity != null)
	    		{
	    			SMMMMovingSoundHandler.playMovingSound(entity, SMMMMovingSoundType.fromId(message.type), message.sound);
	    		}
            });
			return null;
        }
	}
}
