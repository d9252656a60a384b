// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.world.storage.loot;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.functions.LootFunction;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Loads loot tables by name. No JSON is read: the vanilla chest tables are built here from the stand-in's
 * vanilla items (pools named as Forge names them, "main" first), then passed through LootTableLoadEvent and
 * frozen, as Forge does when a table loads. Unknown names give the empty table.
 */
public class LootTableManager
{
    private final Map<ResourceLocation, LootTable> field_186527_c = Maps.newHashMap();
    @Nullable
    private final File field_186528_d;

    public LootTableManager(@Nullable File folder)
    {
        this.field_186528_d = folder;
    }

    public LootTable func_186521_a(ResourceLocation ressources)
    {
        LootTable table = this.field_186527_c.get(ressources);
        if (table == null)
        {
            table = this.load(ressources);
            this.field_186527_c.put(ressources, table);
        }
        return table;
    }

    private LootTable load(ResourceLocation name)
    {
        LootPool[] pools = vanillaPools(name);
        if (pools == null)
        {
            return LootTable.field_186464_a;
        }
        LootTable table = ForgeEventFactory.loadLootTable(name, new LootTable(pools), this);
        if (table != LootTable.field_186464_a)
        {
            table.freeze();
        }
        return table;
    }

    @Nullable
    private static LootPool[] vanillaPools(ResourceLocation name)
    {
        if (name.equals(LootTableList.field_186422_d))
        {
            return new LootPool[] {pool("main", 1, 3, "iron_ingot", 10, "gold_ingot", 5, "bread", 20, "diamond", 1),
                pool("pool1", 1, 4, "bone", 10, "string", 10, "feather", 10)};
        }
        if (name.equals(LootTableList.field_186425_g))
        {
            return new LootPool[] {pool("main", 2, 4, "diamond", 5, "iron_ingot", 5, "gold_ingot", 15, "obsidian", 2)};
        }
        if (name.equals(LootTableList.field_191192_o))
        {
            return new LootPool[] {pool("main", 1, 3, "iron_ingot", 10, "gold_ingot", 5, "diamond", 2, "bread", 15),
                pool("pool1", 1, 4, "bone", 10, "string", 10, "arrow", 10)};
        }
        if (name.equals(LootTableList.field_186424_f) || name.equals(LootTableList.field_186429_k))
        {
            return new LootPool[] {pool("main", 2, 4, "iron_ingot", 10, "gold_ingot", 5, "diamond", 3, "bread", 15),
                pool("pool1", 1, 4, "bone", 10, "string", 10)};
        }
        if (name.equals(LootTableList.field_186420_b))
        {
            return new LootPool[] {pool("main", 1, 1, "stick", 10, "planks", 10, "log", 3)};
        }
        return null;
    }

    /** A pool of item entries given as name, weight pairs (items the stand-in lacks are left out). */
    private static LootPool pool(String poolName, int minRolls, int maxRolls, Object... entries)
    {
        List<LootEntry> list = Lists.newArrayList();
        for (int i = 0; i < entries.length; i += 2)
        {
            ResourceLocation itemName = new ResourceLocation("minecraft", (String) entries[i]);
            Item item = ForgeRegistries.ITEMS.getValue(itemName);
            if (item != null)
            {
                list.add(new LootEntryItem(item, (Integer) entries[i + 1], 0, new LootFunction[0], new LootCondition[0], itemName.toString()));
            }
        }
        return new LootPool(list.toArray(new LootEntry[0]), new LootCondition[0], new RandomValueRange(minRolls, maxRolls), new RandomValueRange(0.0F), poolName);
    }
}
