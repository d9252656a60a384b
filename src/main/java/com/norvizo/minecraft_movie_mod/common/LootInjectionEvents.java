/*
 * Adds extra loot pools to three vanilla loot tables as they load, each gated by its own config
 * flag and chance. Each injected pool is separate from the table's existing pools and holds a
 * single item entry.
 */
package com.norvizo.minecraft_movie_mod.common;

import com.norvizo.minecraft_movie_mod.config.ConfigCache;
import com.norvizo.minecraft_movie_mod.init.SMMMItems;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootEntry;
import net.minecraft.world.storage.loot.LootEntryItem;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraft.world.storage.loot.RandomValueRange;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.conditions.RandomChance;
import net.minecraft.world.storage.loot.functions.LootFunction;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class LootInjectionEvents
{
    @SubscribeEvent
    public static void onLootLoad(LootTableLoadEvent event)
    {

        ResourceLocation tableName = event.getName();

        // The main pool serves only as a presence check. Tables without a pool named main get
        // nothing, and the new pools are added beside it, not into it.
        LootPool main = event.getTable().getPool("main");

        if(tableName.equals(LootTableList.field_186425_g) && main != null)
        {
            if(ConfigCache.diviniteScrapEnable)
            {
                // One roll, zero bonus rolls and a single entry of weight 1 mean the pool yields
                // one divinite scrap whenever its RandomChance passes and nothing otherwise. A
                // configured chance of 0.25 gives about one chest in four.
                LootPool pool = new LootPool(new LootEntry[] {new LootEntryItem(SMMMItems.DIVINITE_SCRAP, 1, 0, new LootFunction[0], new LootCondition[0], "divinite_scrap_entry")}, new LootCondition[] {new RandomChance(ConfigCache.diviniteScrapDungeonChestChance)}, new RandomValueRange(1.0f), new RandomValueRange(0.0f), "divinite_scrap_pool");
                event.getTable().addPool(pool);
            }
        }
        if(tableName.equals(LootTableList.field_186422_d) && main != null)
        {
            if(ConfigCache.bootsOfSwiftnessEnable)
            {
                // Same shape as the pool above: one roll, no bonus rolls and a single boots entry
                // whose drop chance comes entirely from its config value.
                LootPool pool = new LootPool(new LootEntry[] {new LootEntryItem(SMMMItems.BOOTS_OF_SWIFTNESS, 1, 0, new LootFunction[0], new LootCondition[0], "boots_of_swiftness_entry")}, new LootCondition[] {new RandomChance(ConfigCache.bootsOfSwiftnessDungeonChestChance)}, new RandomValueRange(1.0f), new RandomValueRange(0.0f), "boots_of_swiftness_pool");
                event.getTable().addPool(pool);
            }
        }
        if(tableName.equals(LootTableList.field_191192_o) && main != null)
        {
            if(ConfigCache.saxophoneEnable)
            {
                // The pool and entry names differ from those of the other two pools, so each
                // injected pool can be told apart in its table.
                LootPool pool = new LootPool(new LootEntry[] {new LootEntryItem(SMMMItems.SAXOPHONE, 1, 0, new LootFunction[0], new LootCondition[0], "saxophone_entry")}, new LootCondition[] {new RandomChance(ConfigCache.saxophoneDungeonChestChance)}, new RandomValueRange(1.0f), new RandomValueRange(0.0f), "saxophone_pool");
                event.getTable().addPool(pool);
            }
        }
    }
}
