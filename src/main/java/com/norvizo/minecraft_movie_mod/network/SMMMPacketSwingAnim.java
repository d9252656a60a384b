/*
 * Delivers a custom swing animation window to a client for a given entity. SMMMPacketSwingServer's
 * handler creates this message on the server after a client reports a swing. This handler copies
 * the window onto the matching entity in each receiving client's world, using that client's own
 * field_70173_aa for the start.
 */
package com.norvizo.minecraft_movie_mod.network;

import com.norvizo.minecraft_movie_mod.common.capabilities.CapabilityAnimations;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SMMMPacketSwingAnim implements IMessage
{
    private int entityId;
    /**
     * Copied unchanged from the SMMMPacketSwingServer message that triggered this one.
     */
    private int duration;

    public SMMMPacketSwingAnim() {}

    public SMMMPacketSwingAnim(int entityId, int durationIn)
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
    public void toBytes(ByteBuf buf) {
        buf.writeInt(entityId);
        buf.writeInt(duration);
    }

    public static class Handler implements IMessageHandler<SMMMPacketSwingAnim, IMessage>
    {
        public Handler() { }

        @Override
        public IMessage onMessage(SMMMPacketSwingAnim message, MessageContext ctx)
        {
            Minecraft.func_71410_x().func_152344_a(() ->
            {
                Entity player = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);

                // Entities not in this client's world, or without ANIM_CAP, are skipped.
                if (player != null && player.hasCapability(CapabilityAnimations.ANIM_CAP, null))
                {
                    CapabilityAnimations.ICapabilityAnimations anim = player.getCapability(CapabilityAnimations.ANIM_CAP, null);

                    // Start and end come from the receiving client's field_70173_aa, not the
                    // server's; duration 10 at a value of 300 gives a window from 300 to 310.
                    anim.setCustomSwingStartTime(player.field_70173_aa);
                    anim.setCustomSwingEndTime(player.field_70173_aa + message.duration);
                }
            });
            return null;
        }
    }
}
