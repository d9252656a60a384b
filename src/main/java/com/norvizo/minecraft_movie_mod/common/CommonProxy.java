/*
 * Side-independent proxy whose three lifecycle methods register the mod's entities, sounds,
 * packets, capabilities and parsed config in pre-init, init and post-init order. Entity renderers
 * are added in pre-init only on the client side. It also routes particle spawns: on a client world
 * it calls the world-less overload, which does nothing here, and on a server world it sends a
 * spawn packet to players tracking the point.
 */
package com.norvizo.minecraft_movie_mod.common;

import com.norvizo.minecraft_movie_mod.client.particle.SMMMParticle;
import com.norvizo.minecraft_movie_mod.common.capabilities.CapabilityAnimations;
import com.norvizo.minecraft_movie_mod.common.capabilities.CapabilityMechanics;
import com.norvizo.minecraft_movie_mod.config.ConfigParser;
import com.norvizo.minecraft_movie_mod.init.SMMMEntities;
import com.norvizo.minecraft_movie_mod.init.SMMMSounds;
import com.norvizo.minecraft_movie_mod.network.SMMMPacketHandler;
import com.norvizo.minecraft_movie_mod.network.SMMMPacketSpawnParticles;

import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class CommonProxy
{
     public void preInitRegisteries(FMLPreInitializationEvent event)
    {
        SMMMEntities.registerEntities();
        SMMMSounds.registerSounds();
        SMMMPacketHandler.registerMessages();

        // Renderers are registered only when the effective side is client, so a dedicated server
        // never makes that call.
        if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
        {
            SMMMEntities.RegisterRenderers();
        }

    }

    public void initRegisteries(FMLInitializationEvent event)
    {
        // Each capability interface is registered with its storage and a factory that builds a new
        // methods object.
        CapabilityManager.INSTANCE.register(CapabilityAnimations.ICapabilityAnimations.class, new CapabilityAnimations.Storage(), CapabilityAnimations.AnimationMethods::new);
        CapabilityManager.INSTANCE.register(CapabilityMechanics.ICapabilityMechanics.class, new CapabilityMechanics.Storage(), CapabilityMechanics.MechanicsMethods::new);
    }

    public void postInitRegisteries(FMLPostInitializationEvent event)
    {
        // Config arrays are split in post-init, after both earlier stages have run.
        ConfigParser.breakupConfigArrays();
    }

    @SideOnly(Side.CLIENT)
    public void registerItemRenderer(Item item, int meta, String id) {}

    public void spawnParticle(SMMMParticle particle, World world, double posX, double posY, double posZ, double speedX, double speedY, double speedZ, int... parameters)
    {
        if(world.field_72995_K)
        {
            this.spawnParticle(particle, posX, posY, posZ, speedX, speedY, speedZ, parameters);
            return;
        }

        // The packet carries the particle's numeric id rather than the enum, plus position, speed
        // and the extra parameters. It is targeted at the world's dimension and the spawn point.
        SMMMPacketHandler.CHANNEL.sendToAllTracking(new SMMMPacketSpawnParticles(particle.getId(), posX, posY, posZ, speedX, speedY, speedZ, parameters), new NetworkRegistry.TargetPoint(world.field_73011_w.getDimension(), posX, posY, posZ, 0));
    }

    /**
     * Empty here, so client-world calls through the overload above spawn nothing unless a subclass
     * overrides this.
     */
    public void spawnParticle(SMMMParticle particle, double posX, double posY, double posZ, double speedX, double speedY, double speedZ, int... parameters) {}
}
