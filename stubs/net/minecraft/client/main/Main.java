// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.main;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.Loader;

/**
 * The host's boot. boot(): vanilla registries, the client, FML loading the mod (once). joinWorld(name): boot, a new
 * integrated server, a player on it and the client connected to it. main(args): boot, then run class args[0]'s
 * main with the remaining arguments (Launch calls this through its LaunchClassLoader).
 */
public class Main
{
    private static boolean booted;

    public static synchronized void boot()
    {
        if (booted)
        {
            return;
        }
        Bootstrap.func_151354_b();
        Minecraft.func_71410_x();
        Loader.instance().loadMods();
        booted = true;
    }

    public static EntityPlayerMP joinWorld(String name)
    {
        boot();
        MinecraftServer server = new MinecraftServer();
        EntityPlayerMP player = server.addPlayer(name);
        Minecraft.func_71410_x().connect(player);
        return player;
    }

    public static void main(String[] args) throws Throwable
    {
        boot();
        if (args.length == 0)
        {
            System.out.println("The mod is loaded. Give a class to run as the first argument, e.g. net.minecraft.client.main.Example");
            return;
        }
        Class<?> target;
        try
        {
            target = Class.forName(args[0], true, Main.class.getClassLoader());
        }
        catch (ClassNotFoundException e)
        {
            throw new IllegalArgumentException("No class " + args[0] + " to run (the start takes it as -Dstart.class=...)", e);
        }
        Method main = target.getMethod("main", String[].class);
        try
        {
            main.invoke(null, (Object)Arrays.copyOfRange(args, 1, args.length));
        }
        catch (InvocationTargetException e)
        {
            throw e.getCause();
        }
    }
}
