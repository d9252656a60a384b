/*
 * Records the start of a potato launcher recoil on a client entity's animation capability. Only
 * the entity id is sent. Unlike the fire message there is no duration, so the handler sets a start
 * time from field_70173_aa and no end time.
 */
package com.norvizo.minecraft_movie_mod.network;

import com.norvizo.minecraft_movie_mod.common.capabilities.CapabilityAnimations;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SMMMPacketPotatoLauncherRecoilAnim implements IMessage
{
    /**
     * Sole payload, written and read as one 4-byte int.
     */
    private int entityId;

    public SMMMPacketPotatoLauncherRecoilAnim() {}

    public SMMMPacketPotatoLauncherRecoilAnim(int entityId)
    {
        this.entityId = entityId;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        entityId = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(entityId);
    }

    public static class Handler implements IMessageHandler<SMMMPacketPotatoLauncherRecoilAnim, IMessage>
    {

        @Override
        public IMessage onMessage(SMMMPacketPotatoLauncherRecoilAnim message, MessageContext ctx)
        {
            Minecraft.func_71410_x().func_152344_a(() ->
            {
                Entity player = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);

                // Nothing happens when the id is unknown or the entity lacks ANIM_CAP.
                if (player != null && player.hasCapability(CapabilityAnimations.ANIM_CAP, null))
                {
                    CapabilityAnimations.ICapabilityAnimations anim = player.getCapability(CapabilityAnimations.ANIM_CAP, null);

                    // Only the start is stored; this message sets no end time.
                    anim.setPotatoLauncherRecoilStartTime(player.field_70173_aa);
                }
            });
            return null;
        }
    }
}
