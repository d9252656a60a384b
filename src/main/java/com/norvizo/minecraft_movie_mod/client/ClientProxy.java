package com.norvizo.minecraft_movie_mod.client;

import com.norvizo.minecraft_movie_mod.client.audio.SMMMMovingSoundHandler;
import com.norvizo.minecraft_movie_mod.client.particle.ParticleBattleaxeSweep;
import com.norvizo.minecraft_movie_mod.client.particle.ParticleChuckBucketsSweep;
import com.norvizo.minecraft_movie_mod.client.particle.ParticleCrit;
import com.norvizo.minecraft_movie_mod.client.particle.ParticleDominanceRune;
import com.norvizo.minecraft_movie_mod.client.particle.ParticleDominanceSmoke;
import com.norvizo.minecraft_movie_mod.client.particle.ParticleInstrumentNote;
import com.norvizo.minecraft_movie_mod.client.particle.ParticleSpearMotion;
import com.norvizo.minecraft_movie_mod.client.particle.ParticleSpore;
import com.norvizo.minecraft_movie_mod.client.particle.SMMMParticle;
import com.norvizo.minecraft_movie_mod.common.CommonProxy;
import com.norvizo.minecraft_movie_mod.init.SMMMSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The client side: item models, particles shown on the client's own particle manager, and the
 * saxophone's loops as instrument 0.
 */
public class ClientProxy extends CommonProxy
{
    @Override
    public void preInitRegisteries(FMLPreInitializationEvent event)
    {
        super.preInitRegisteries(event);

        // SMMMPacketInstrumentStart always plays instrument 0; its loops are the saxophone's four.
        SMMMMovingSoundHandler.registerInstrument(0, new SoundEvent[] {SMMMSounds.ITEM_SAXOPHONE_LOOP1, SMMMSounds.ITEM_SAXOPHONE_LOOP2, SMMMSounds.ITEM_SAXOPHONE_LOOP3, SMMMSounds.ITEM_SAXOPHONE_LOOP4});
    }

    /**
     * Binds the item's metadata to the model variant, e.g. "squidly_minecraft_movie_mod:saxophone#inventory".
     */
    @Override
    public void registerItemRenderer(Item item, int meta, String id)
    {
        ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(item.getRegistryName(), id));
    }

    /**
     * Creates the particle through its class's factory and hands it to the client's particle manager.
     * The four with no class of their own show as the nearest vanilla particle.
     */
    @Override
    public void spawnParticle(SMMMParticle particle, double posX, double posY, double posZ, double speedX, double speedY, double speedZ, int... parameters)
    {
        Minecraft mc = Minecraft.func_71410_x();
        World world = mc.field_71441_e;

        // No client world yet, so there is nothing to show it in.
        if (world == null || particle == null)
        {
            return;
        }

        IParticleFactory factory;

        switch (particle)
        {
            case BATTLEAXE_SWEEP:       factory = new ParticleBattleaxeSweep.Factory(); break;
            case CHUCK_BUCKETS_SWEEP:   factory = new ParticleChuckBucketsSweep.Factory(); break;
            case CRIT:                  factory = new ParticleCrit.Factory(); break;
            case DOMINANCE_RUNE:        factory = new ParticleDominanceRune.Factory(); break;
            case DOMINANCE_SPARK:       factory = new net.minecraft.client.particle.ParticleFirework.Factory(); break;
            case DOMINANCE_SMOKE:       factory = new ParticleDominanceSmoke.Factory(); break;
            case INSTRUMENT_NOTE:       factory = new ParticleInstrumentNote.Factory(); break;
            case SAXOPHONE_PUSH:        factory = new net.minecraft.client.particle.ParticleSweepAttack.Factory(); break;
            case SPEAR_MOTION:          factory = new ParticleSpearMotion.Factory(); break;
            case SPICY_SMOKE:           factory = new net.minecraft.client.particle.ParticleSmokeLarge.Factory(); break;
            case SPORE:                 factory = new ParticleSpore.Factory(); break;
            case STUN:                  factory = new net.minecraft.client.particle.ParticleCrit.Factory(); break;
            default:                    return;
        }

        // A factory may refuse its parameters (the battleaxe sweep takes at most two) and give null.
        Particle effect = factory.func_178902_a(particle.getId(), world, posX, posY, posZ, speedX, speedY, speedZ, parameters);

        if (effect != null)
        {
            mc.field_71452_i.func_78873_a(effect);
        }
    }
}
