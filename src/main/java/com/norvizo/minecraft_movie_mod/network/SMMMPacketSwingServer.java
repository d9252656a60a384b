/*
 * Handles a client's report that it began a custom swing. The server records the swing on the
 * sending player's animation capability and forwards it to clients tracking that player. The
 * message carries an entity id and a duration. The handler acts on the player from the message
 * context and sends an SMMMPacketSwingAnim built from the player's func_145782_y and the same
 * duration.
 */
package com.norvizo.minecraft_movie_mod.network;

import com.norvizo.minecraft_movie_mod.common.capabilities.CapabilityAnimations;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SMMMPacketSwingServer implements IMessage
{
    private int entityId;
    private int duration;

    public SMMMPacketSwingServer() {}

    public SMMMPacketSwingServer(int entityId, int durationIn)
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

    public static class Handler implements IMessageHandler<SMMMPacketSwingServer, IMessage>
    {

        @Override
        public IMessage onMessage(SMMMPacketSwingServer message, MessageContext ctx)
        {
            // The player comes from ctx.getServerHandler(), the connection the message arrived on,
            // so the swing is applied to the sender.
            final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;

            // Runs on the server thread, which owns the player's capability and position.
            player.func_71121_q().func_152344_a(() ->
            {
                if (player.hasCapability(CapabilityAnimations.ANIM_CAP, null))
                {
                    CapabilityAnimations.ICapabilityAnimations anim = player.getCapability(CapabilityAnimations.ANIM_CAP, null);

                    // The server-side window uses the server's field_70173_aa; duration 15 at 1000
                    // gives a window from 1000 to 1015.
                    anim.setCustomSwingStartTime(player.field_70173_aa);
                    anim.setCustomSwingEndTime(player.field_70173_aa + message.duration);

                    // The broadcast happens only after the capability is updated and only when the
                    // player has ANIM_CAP. The duration is forwarded unchanged. The TargetPoint is
                    // built from the player's dimension and coordinates with range 0.0.
                    SMMMPacketHandler.CHANNEL.sendToAllTracking(new SMMMPacketSwingAnim(player.func_145782_y(), message.duration), new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.getDimension(), player.field_70165_t, player.field_70163_u, player.field_70161_v, 0.0));
                }
            });
            // There is no direct reply; clients learn of the swing only through the broadcast
            // above.
            return null;
        }
    }
}
