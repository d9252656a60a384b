/*
 * Creates the mod's network channel and binds each message class to its handler and a numeric
 * discriminator. registerMessages must run before any of these messages is sent or received. The
 * ids come from a counter, so sender and receiver agree only if both register the same classes in
 * the same order.
 */
package com.norvizo.minecraft_movie_mod.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class SMMMPacketHandler
{
    /**
     * Single shared channel named "smmm"; SMMMPacketSwingServer's handler also sends its
     * rebroadcast through this field.
     */
    public static final SimpleNetworkWrapper CHANNEL = NetworkRegistry.INSTANCE.newSimpleChannel("smmm");

    public static void registerMessages() {
        // Ids start at 0 and rise by one per call, giving 0 to 10 for the eleven messages;
        // inserting a line in the middle shifts every id after it.
        int messageId = 0;
        // Side.CLIENT registers the handler on the receiving client, so messages registered this
        // way travel from server to client.
        CHANNEL.registerMessage(SMMMPacketSpawnParticles.Handler.class, SMMMPacketSpawnParticles.class, messageId++, Side.CLIENT);
        CHANNEL.registerMessage(SMMMPacketBattleaxeSpecial.Handler.class, SMMMPacketBattleaxeSpecial.class, messageId++, Side.CLIENT);
        CHANNEL.registerMessage(SMMMPacketPotatoLauncherFireAnim.Handler.class, SMMMPacketPotatoLauncherFireAnim.class, messageId++, Side.CLIENT);
        CHANNEL.registerMessage(SMMMPacketPotatoLauncherRecoilAnim.Handler.class, SMMMPacketPotatoLauncherRecoilAnim.class, messageId++, Side.CLIENT);
        CHANNEL.registerMessage(SMMMPacketLavaChickenSprint.Handler.class, SMMMPacketLavaChickenSprint.class, messageId++, Side.CLIENT);
        CHANNEL.registerMessage(SMMMPacketSwingAnim.Handler.class, SMMMPacketSwingAnim.class, messageId++, Side.CLIENT);
        // The only message registered with Side.SERVER: a client reports its swing, and the server
        // rebroadcasts it as SMMMPacketSwingAnim, which has id 5.
        CHANNEL.registerMessage(SMMMPacketSwingServer.Handler.class, SMMMPacketSwingServer.class, messageId++, Side.SERVER);

        CHANNEL.registerMessage(SMMMPacketMovingSoundStart.Handler.class, SMMMPacketMovingSoundStart.class, messageId++, Side.CLIENT);
        CHANNEL.registerMessage(SMMMPacketMovingSoundStop.Handler.class, SMMMPacketMovingSoundStop.class, messageId++, Side.CLIENT);
        CHANNEL.registerMessage(SMMMPacketInstrumentStart.Handler.class, SMMMPacketInstrumentStart.class, messageId++, Side.CLIENT);
        CHANNEL.registerMessage(SMMMPacketInstrumentStop.Handler.class, SMMMPacketInstrumentStop.class, messageId++, Side.CLIENT);
    }
}
