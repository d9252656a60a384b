// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ITickable;

/** The server end of a player's connection; here it only holds the player and counts network ticks. */
public class NetHandlerPlayServer implements INetHandler, ITickable
{
    public EntityPlayerMP field_147369_b;
    private final MinecraftServer field_147367_d;
    private int field_147368_e;

    public NetHandlerPlayServer(MinecraftServer server, EntityPlayerMP playerIn)
    {
        this.field_147367_d = server;
        this.field_147369_b = playerIn;
        playerIn.field_71135_a = this;
    }

    @Override
    public void func_73660_a()
    {
        ++this.field_147368_e;
    }

    /** Stand-in accessor: how many times the server has updated this connection. */
    public int getNetworkTickCount()
    {
        return this.field_147368_e;
    }
}
