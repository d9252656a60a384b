package com.norvizo.minecraft_movie_mod;

import org.junit.BeforeClass;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

/**
 * Boots the host with the mod loaded (each test class runs in its own JVM), joins one player to a new
 * integrated server and lays a stone floor at y 63 around the origin.
 */
public abstract class ModTestBase
{
    protected static EntityPlayerMP player;
    protected static WorldServer world;
    protected static MinecraftServer server;
    protected static Minecraft mc;

    @BeforeClass
    public static void joinWorld()
    {
        player = Main.joinWorld("Player");
        mc = Minecraft.func_71410_x();
        server = mc.func_71401_C();
        world = (WorldServer) player.field_70170_p;
        for (int x = -8; x <= 8; x++)
        {
            for (int z = -8; z <= 8; z++)
            {
                world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
            }
        }
        player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
    }

    /** Runs the server's and then the client's tick, n times. */
    protected static void tick(int n)
    {
        for (int i = 0; i < n; i++)
        {
            server.func_71217_p();
            mc.func_71407_l();
        }
    }

    /** An armourless zombie spawned at (x, 64, z) in the server world, so damage reads exactly. */
    protected static EntityZombie zombie(double x, double z)
    {
        EntityZombie e = new EntityZombie(world);
        e.func_70107_b(x, 64, z);
        e.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
        world.func_72838_d(e);
        return e;
    }
}
