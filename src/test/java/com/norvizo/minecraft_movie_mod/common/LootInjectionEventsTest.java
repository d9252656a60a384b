/*
 * Measures how often each of three mod items comes out of three vanilla chest loot tables, to
 * check that the injected entries follow their configured chance and enable flag. rate loads a
 * table through a fresh LootTableManager and averages the matching stacks over 4000 rolls from a
 * Random seeded with 7, so every run gets the same numbers. A fourth table serves as a control
 * that never yields these items.
 */
package com.norvizo.minecraft_movie_mod.common;

import static com.norvizo.minecraft_movie_mod.config.ConfigCache.*;
import static net.minecraft.world.storage.loot.LootTableList.*;
import static org.junit.Assert.*;

import com.norvizo.minecraft_movie_mod.ModTestBase;
import com.norvizo.minecraft_movie_mod.init.SMMMItems;
import java.util.Random;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.*;
import org.junit.Test;

public class LootInjectionEventsTest extends ModTestBase
{
    /**
     * Counts matching stacks per roll, not item counts, so a chance of 0.2 should give a mean near
     * 0.2.
     */
    private static double rate(ResourceLocation name, Item item)
    {
        LootTable table = new LootTableManager(null).func_186521_a(name);
        Random rand = new Random(7);
        int n = 0;
        for (int i = 0; i < 4000; i++)
            n += table.func_186462_a(rand, null).stream().filter(s -> s.func_77973_b() == item).count();
        return n / 4000D;
    }

    // Scrap in fortress, boots in dungeon, saxophone in mansion chests, at the configured chance, only when enabled.
    @Test
    public void chestLootAtConfiguredChanceOnlyWhenEnabled()
    {
        ResourceLocation[] tables = {field_186425_g, field_186422_d, field_191192_o};
        Item[] items = {SMMMItems.DIVINITE_SCRAP, SMMMItems.BOOTS_OF_SWIFTNESS, SMMMItems.SAXOPHONE};
        // Chances 0.2, 0.5 and 0.8 follow 0.2 + 0.3·i, which the loop checks within 0.03 for table
        // i and item i.
        diviniteScrapDungeonChestChance = 0.2F;
        bootsOfSwiftnessDungeonChestChance = 0.5F;
        saxophoneDungeonChestChance = 0.8F;
        for (int i = 0; i < 3; i++)
        {
            assertEquals(0.2 + 0.3 * i, rate(tables[i], items[i]), 0.03);
            // Control table field_186424_f must yield none of the three items.
            assertEquals(0, rate(field_186424_f, items[i]), 0);
        }
        // The chained assignment turns all three items off, after which every rate must be exactly
        // 0.
        diviniteScrapEnable = bootsOfSwiftnessEnable = saxophoneEnable = false;
        for (int i = 0; i < 3; i++)
            assertEquals(0, rate(tables[i], items[i]), 0);
    }
}
