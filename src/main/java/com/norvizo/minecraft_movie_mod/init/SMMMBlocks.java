package com.norvizo.minecraft_movie_mod.init;

import com.norvizo.minecraft_movie_mod.common.blocks.BlockShearedCactus;
import com.norvizo.minecraft_movie_mod.config.ConfigCache;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "squidly_minecraft_movie_mod")
public class SMMMBlocks
{
    /** Every block passed to blockReadyForRegister, in call order. */
    public static final List<Block> blockList = new ArrayList<>();

    /** Created even when config disables it. Only its registration depends on config. */
    public static Block SHEARED_CACTUS = new BlockShearedCactus();

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event)
    {
        if(ConfigCache.shearedCactusEnable)		blockReadyForRegister(SHEARED_CACTUS, "sheared_cactus");

        for(Block block : blockList)
        {
            event.getRegistry().register(block);
        }
    }

    /**
     * Gives the block the name prefixed with the mod id and uses the bare name as its registry
     * name, then queues it. Returns the same block.
     */
    public static Block blockReadyForRegister(Block block, String name)
    {
        if(name != null)
        {
            block.func_149663_c("squidly_minecraft_movie_mod." + name);
            block.setRegistryName(name);
        }

        blockList.add(block);

        return block;
    }
}
