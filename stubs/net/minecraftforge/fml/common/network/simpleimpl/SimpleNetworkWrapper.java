// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.lang.reflect.Constructor;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.INetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * One channel of messages between the stand-in's client (Minecraft.func_71410_x()) and its integrated
 * server, delivered at once: the discriminator byte and toBytes go into a Netty buffer, the receiving side
 * reads the byte, builds a fresh message with its no-argument constructor, calls fromBytes and then the
 * handler registered for that side; a non-null reply travels back the other way.
 */
public class SimpleNetworkWrapper
{
    private final String channelName;
    private final Map<Byte, Class<? extends IMessage>> discriminators = new HashMap<Byte, Class<? extends IMessage>>();
    private final Map<Class<? extends IMessage>, Byte> types = new HashMap<Class<? extends IMessage>, Byte>();
    private final Map<Side, Map<Class<? extends IMessage>, IMessageHandler<IMessage, ? extends IMessage>>> handlers =
            new EnumMap<Side, Map<Class<? extends IMessage>, IMessageHandler<IMessage, ? extends IMessage>>>(Side.class);

    public SimpleNetworkWrapper(String channelName)
    {
        this.channelName = channelName;
        for (Side side : Side.values())
        {
            handlers.put(side, new HashMap<Class<? extends IMessage>, IMessageHandler<IMessage, ? extends IMessage>>());
        }
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side)
    {
        registerMessage(newInstance(messageHandler), requestMessageType, discriminator, side);
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side)
    {
        discriminators.put((byte) discriminator, requestMessageType);
        types.put(requestMessageType, (byte) discriminator);
        handlers.get(side).put(requestMessageType, (IMessageHandler<IMessage, ? extends IMessage>) messageHandler);
    }

    public void sendToAll(IMessage message)
    {
        // Forge sends to every connected player; only the local client gets it here.
        if (clientWorld() != null)
        {
            toClient(message);
        }
    }

    public void sendTo(IMessage message, EntityPlayerMP player)
    {
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        // Another player, by entity id, gets nothing and no error, unlike Forge, which sends over
        // that player's connection.
        if (clientWorld() != null && clientPlayer != null && clientPlayer.func_145782_y() == player.func_145782_y())
        {
            toClient(message);
        }
    }

    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point)
    {
        EntityPlayer p = Minecraft.func_71410_x().field_71439_g;
        if (inDimension(point.dimension) && p != null)
        {
            double dx = point.x - p.field_70165_t;
            double dy = point.y - p.field_70163_u;
            double dz = point.z - p.field_70161_v;
            if (dx * dx + dy * dy + dz * dz < point.range * point.range)
            {
                toClient(message);
            }
        }
    }

    /** Forge sends to players watching the point's chunk; the stand-in's client watches its whole dimension. */
    public void sendToAllTracking(IMessage message, NetworkRegistry.TargetPoint point)
    {
        if (inDimension(point.dimension))
        {
            toClient(message);
        }
    }

    public void sendToDimension(IMessage message, int dimensionId)
    {
        if (inDimension(dimensionId))
        {
            toClient(message);
        }
    }

    /** Reaches the integrated server's player that has the client player's entity id. */
    public void sendToServer(IMessage message)
    {
        Minecraft mc = Minecraft.func_71410_x();
        MinecraftServer server = mc.func_71401_C();
        // With no integrated server or no client player the message is dropped; Forge sends it
        // over the network.
        if (server == null || mc.field_71439_g == null)
        {
            return;
        }
        for (EntityPlayerMP player : server.func_184103_al().func_181057_v())
        {
            if (player.func_145782_y() == mc.field_71439_g.func_145782_y())
            {
                IMessage reply = transfer(message, Side.SERVER, player.field_71135_a);
                if (reply != null)
                {
                    sendTo(reply, player);
                }
                return;
            }
        }
    }

    private static WorldClient clientWorld()
    {
        return Minecraft.func_71410_x().field_71441_e;
    }

    private static boolean inDimension(int dimension)
    {
        WorldClient world = clientWorld();
        return world != null && world.field_73011_w.getDimension() == dimension;
    }

    private void toClient(IMessage message)
    {
        IMessage reply = transfer(message, Side.CLIENT, null);
        if (reply != null)
        {
            sendToServer(reply);
        }
    }

    private IMessage transfer(IMessage message, Side receiver, INetHandler netHandler)
    {
        Byte discriminator = types.get(message.getClass());
        if (discriminator == null)
        {
            throw new IllegalArgumentException("Undefined discriminator for message type " + message.getClass().getName() + " in channel " + channelName);
        }
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminator);
        message.toBytes(buf);

        Class<? extends IMessage> type = discriminators.get(buf.readByte());
        IMessage received = newInstance(type);
        received.fromBytes(buf);
        IMessageHandler<IMessage, ? extends IMessage> handler = handlers.get(receiver).get(type);
        // The handler runs at once on the calling thread, whereas Forge calls it on its network
        // thread.
        return handler == null ? null : handler.onMessage(received, new MessageContext(netHandler, receiver));
    }

    private static <T> T newInstance(Class<T> type)
    {
        try
        {
            Constructor<T> constructor = type.getDeclaredConstructor();
            // Non-public no-argument constructors work here for messages and handlers; Forge uses
            // Class.newInstance, which fails on one it cannot access.
            constructor.setAccessible(true);
            return constructor.newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException("Unable to create " + type.getName() + " (it needs a no-argument constructor)", e);
        }
    }
}
