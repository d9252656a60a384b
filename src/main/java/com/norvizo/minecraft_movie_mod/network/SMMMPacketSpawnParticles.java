/*
 * Carries one particle spawn from server to client as an id, a position, a speed and a list of
 * ints. toBytes and fromBytes share one fixed field order, with the int list sent as a count
 * followed by its values. On arrival, Handler turns the id back into a particle type with
 * SMMMParticle.fromId and passes everything to the proxy's spawnParticle on the client thread.
 */
package com.norvizo.minecraft_movie_mod.network;

import com.norvizo.minecraft_movie_mod.client.particle.SMMMParticle;
import com.norvizo.minecraft_movie_mod.squidlyMinecraftMovieMod;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Client-bound request to spawn one of the mod's particles; CommonProxy sends it to the clients
 * tracking the position.
 */
public class SMMMPacketSpawnParticles implements IMessage
{
    private int particleId;
    private double posX;
    private double posY;
    private double posZ;
    private double speedX;
    private double speedY;
    private double speedZ;
    /**
     * Starts empty so that toBytes on an instance whose parameters were never set writes a count
     * of zero rather than failing.
     */
    private int[] parameters = new int[0];

    /**
     * The network layer needs a no-argument constructor to create the message before fromBytes
     * fills it.
     */
    public SMMMPacketSpawnParticles() {}

    /**
     * The varargs array is stored as given, not copied. A call with no trailing ints stores an
     * empty array; a call ending in 0, 1 stores {0, 1}.
     */
    public SMMMPacketSpawnParticles(int particleId, double posX, double posY, double posZ, double speedX, double speedY, double speedZ, int... parameters)
    {
        this.particleId = particleId;
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
        this.speedX = speedX;
        this.speedY = speedY;
        this.speedZ = speedZ;
        this.parameters = parameters;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        // Must read in toBytes order: id, position, speeds, then the parameter count and values.
        particleId = buf.readInt();
        posX = buf.readDouble();
        posY = buf.readDouble();
        posZ = buf.readDouble();
        speedX = buf.readDouble();
        speedY = buf.readDouble();
        speedZ = buf.readDouble();
        // The count written by toBytes sizes the array, so a message sent with no parameters reads
        // back as an empty array.
        parameters = new int[buf.readInt()];
        for (int i = 0; i < parameters.length; i++)
        {
            parameters[i] = buf.readInt();
        }
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeInt(particleId);
        buf.writeDouble(posX);
        buf.writeDouble(posY);
        buf.writeDouble(posZ);
        buf.writeDouble(speedX);
        buf.writeDouble(speedY);
        buf.writeDouble(speedZ);
        // The length prefix tells fromBytes how many ints follow. The whole message is 4 + 6×8 + 4
        // + 4n bytes, so two parameters give 64 bytes.
        buf.writeInt(parameters.length);
        for (int parameter : parameters)
        {
            buf.writeInt(parameter);
        }
    }

    public static class Handler implements IMessageHandler<SMMMPacketSpawnParticles, IMessage>
    {
        public Handler() { }

        @Override
        public IMessage onMessage(SMMMPacketSpawnParticles message, MessageContext ctx)
        {
            // Spawned on the client's own thread; the proxy adds it to the particle manager.
            Minecraft.func_71410_x().func_152344_a(() ->
                    squidlyMinecraftMovieMod.proxy.spawnParticle(SMMMParticle.fromId(message.particleId), message.posX, message.posY, message.posZ, message.speedX, message.speedY, message.speedZ, message.parameters));
            // Returning null sends no reply. The lambda reads the message fields later, on the
            // client thread.
            return null;
        }
    }
}
