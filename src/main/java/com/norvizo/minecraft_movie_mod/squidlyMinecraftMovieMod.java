package com.norvizo.minecraft_movie_mod;

import com.norvizo.minecraft_movie_mod.common.CommonProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The mod's entry class. FML creates it, fills instance and proxy, and hands each lifecycle event to the
 * proxy, which does the registering.
 */
@Mod(modid = squidlyMinecraftMovieMod.MODID, name = squidlyMinecraftMovieMod.NAME, version = squidlyMinecraftMovieMod.VERSION, acceptedMinecraftVersions = "[1.12.2]")
public class squidlyMinecraftMovieMod
{
    public static final String MODID = "squidly_minecraft_movie_mod";
    public static final String NAME = "Squidly's Minecraft Movie Mod";
    public static final String VERSION = "1.0";

    public static final Logger LOGGER = LogManager.getLogger(MODID);

    @Mod.Instance
    public static squidlyMinecraftMovieMod instance;

    /**
     * The client proxy on a client (it adds models, particles and instrument sounds), CommonProxy on a
     * dedicated server.
     */
    @SidedProxy(clientSide = "com.norvizo.minecraft_movie_mod.client.ClientProxy", serverSide = "com.norvizo.minecraft_movie_mod.common.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        proxy.preInitRegisteries(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        proxy.initRegisteries(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event)
    {
        proxy.postInitRegisteries(event);
    }
}
