/*
 * Carries an entity id and a duration from the server to the client and, on arrival, marks a
 * battleaxe special window on that entity's animation capability. toBytes and fromBytes write and
 * read the two ints in the same order. The handler looks the id up in the client world before it
 * touches the capability.
 */
package com.norvizo.minecraft_movie_mod.network;

import com.norvizo.minecraft_movie_mod.common.capabilities.CapabilityAnimations;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SMMMPacketBattleaxeSpecial implements IMessage
{
    private int entityId;
    private int duration;

    /**
     * No-argument constructor for rebuilding the message from bytes; both fields stay zero until
     * fromBytes fills them.
     */
    public SMMMPacketBattleaxeSpecial() {}

    public SMMMPacketBattleaxeSpecial(int entityId, int durationIn)
    {
        this.entityId = entityId;
        this.duration = durationIn;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        // Reads in the order toBytes writes, 8 bytes in all; swapping the two reads would treat
        // the duration as an entity id.
        entityId = buf.readInt();
        duration = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(entityId);
        buf.writeInt(duration);
    }
    
    public static class Handler implements IMessageHandler<SMMMPacketBattleaxeSpecial, IMessage> 
    {
    	  public Handler() { }
    	  
          @Override
          public IMessage onMessage(SMMMPacketBattleaxeSpecial message, MessageContext ctx)
          {
    		Minecraft.func_71410_x().func_152344_a(() ->
            {
	        	Entity player = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);

	            // Unknown ids and entities without ANIM_CAP are ignored without any error.
	            if (player != null && player.hasCapability(CapabilityAnimations.ANIM_CAP, null))
	            {
	                CapabilityAnimations.ICapabilityAnimations anim = player.getCapability(CapabilityAnimations.ANIM_CAP, null);
	                
	                // The end time is the start plus the duration: with field_70173_aa at 100 and
	                // duration 20, start is 100 and end is 120.
	                anim.setBattleaxeSpecialStartTime(player.field_70173_aa);
	                anim.setBattleaxeSpecialEndTime(player.field_70173_aa + message.duration);
	            }
			});
            // Returning null means no reply message is sent back.
            return null;
          }
      }
}
