/*
 * Sends an entity id and a duration to a client, which records a timed window on that entity's
 * mechanics capability through setLavaChickenHOTHOTStartTime and setLavaChickenHOTHOTEndTime. The
 * message is two ints in a fixed order. The handler skips entities that are missing or lack
 * MECH_CAP.
 */
package com.norvizo.minecraft_movie_mod.network;

import com.norvizo.minecraft_movie_mod.common.capabilities.CapabilityMechanics;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SMMMPacketLavaChickenSprint implements IMessage
{
	private int entityId;
	/**
	 * Length of the window in the same units as field_70173_aa, since it is added to that value.
	 */
	private int duration;
	
	public SMMMPacketLavaChickenSprint() { }
	
	public SMMMPacketLavaChickenSprint(int entityId, int durationIn)
	{
		this.entityId = entityId;
		this.duration = durationIn;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		entityId = buf.readInt();
        duration = buf.readInt();
	}
	
	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(entityId);
        buf.writeInt(duration);
	}
	
	public static class Handler implements IMessageHandler<SMMMPacketLavaChickenSprint, IMessage> 
    {	
        @Override
        public IMessage onMessage(SMMMPacketLavaChickenSprint message, MessageContext ctx)
        {
			Minecraft.func_71410_x().func_152344_a(() ->
	        {
				Entity player = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);
				
				// hasCapability is checked first so that getCapability is only called on entities
				// that carry MECH_CAP.
				if (player != null && player.hasCapability(CapabilityMechanics.MECH_CAP, null))
	            {
	                CapabilityMechanics.ICapabilityMechanics mech = player.getCapability(CapabilityMechanics.MECH_CAP, null);
	
	                mech.setLavaChickenHOTHOTStartTime(player.field_70173_aa);
	                // With field_70173_aa at 50 and duration 40, the window runs from 50 to 90.
	                mech.setLavaChickenHOTHOTEndTime(player.field_70173_aa + message.duration);
	            }
	        });
            return null;
        }
    }
}
