// Stand-in of Minecraft 1.12.2 (an integrated server without networking) for running the mod here, not the real thing.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

/** Holds the server worlds (dimension 0 from the start, others made on demand) and the player list. */
public class MinecraftServer implements IThreadListener
{
    private final Map<Integer, WorldServer> worlds = new TreeMap<Integer, WorldServer>();
    private final PlayerList field_71318_t;

    public MinecraftServer()
    {
        this.worlds.put(0, new WorldServer(this, 0));
        this.field_71318_t = new PlayerList(this);
    }

    public WorldServer func_71218_a(int dimension)
    {
        WorldServer world = this.worlds.get(dimension);
        if (world == null)
        {
            world = new WorldServer(this, dimension);
            this.worlds.put(dimension, world);
        }
        return world;
    }

    public World func_130014_f_()
    {
        return this.func_71218_a(0);
    }

    public PlayerList func_184103_al()
    {
        return this.field_71318_t;
    }

    /** Stand-in login: a player at (0.5, 64, 0.5) in dimension 0, spawned, then PlayerLoggedInEvent. */
    public EntityPlayerMP addPlayer(String name)
    {
        WorldServer world = this.func_71218_a(0);
        EntityPlayerMP player = new EntityPlayerMP(world, name);
        new NetHandlerPlayServer(this, player);
        player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        this.field_71318_t.func_72377_c(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** One server tick: each world ticks and updates its entities, then each connection updates. */
    public void func_71217_p()
    {
        for (WorldServer world : new ArrayList<WorldServer>(this.worlds.values()))
        {
            world.func_72835_b();
            world.func_72939_s();
        }
        for (EntityPlayerMP player : new ArrayList<EntityPlayerMP>(this.field_71318_t.func_181057_v()))
        {
            if (player.field_71135_a != null)
            {
                player.field_71135_a.func_73660_a();
            }
        }
    }

    @Override
    public ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule)
    {
        runnableToSchedule.run();
        return Futures.<Object>immediateFuture(null);
    }

    @Override
    public boolean func_152345_ab()
    {
        return true;
    }
}
