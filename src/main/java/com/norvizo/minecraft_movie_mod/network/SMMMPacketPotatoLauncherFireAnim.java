/*
 * Marks a potato launcher firing window on an entity's animation capability on the client. The
 * sender builds the message with an entity id and a duration. The handler resolves the id in the
 * client world and stores a start time and an end time derived from the entity's field_70173_aa.
 * Layout and handler match the battleaxe and swing messages; only the capability setters differ.
 */
package com.norvizo.minecraft_movie_mod.network;

import com.norvizo.minecraft_movie_mod.common.capabilities.CapabilityAnimations;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SMMMPacketPotatoLauncherFireAnim implements IMessage
{
    private int entityId;
    /**
     * Added to field_70173_aa to form the end time; a zero duration makes the end equal to the
     * start.
     */
    private int duration;

    public SMMMPacketPotatoLauncherFireAnim() {}

    public SMMMPacketPotatoLauncherFireAnim(int entityId, int durationIn)
    {
        this.entityId = entityId;
        this.duration = durationIn;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        // Reads the two ints in the order toBytes writes them.
        entityId = buf.readInt();
        duration = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(entityId);
        buf.writeInt(duration);
    }

    public static class Handler implements IMessageHandler<SMMMPacketPotatoLauncherFireAnim, IMessage>
    {
        public Handler() { }

        @Override
        public IMessage onMessage(SMMMPacketPotatoLauncherFireAnim message, MessageContext ctx)
        {
            Minecraft.func_71410_x().func_152344_a(() ->
            {
                Entity player = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);

                // Missing entities and entities without ANIM_CAP are skipped.
                if (player != null && player.hasCapability(CapabilityAnimations.ANIM_CAP, null))
                {
                    CapabilityAnimations.ICapabilityAnimations anim = player.getCapability(CapabilityAnimations.ANIM_CAP, null);

                    anim.setPotatoLauncherFireStartTime(player.field_70173_aa);
                    // For example, field_70173_aa at 200 and duration 8 store start 200 and end
                    // 208.
                    anim.setPotatoLauncherFireEndTime(player.field_70173_aa + message.duration);
                }
            });
            return null;
        }
    }
}
