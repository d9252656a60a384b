/*
 * Checks that config values set before the world loads decide which items and blocks are
 * registered and what the loot tables hold, and that a config-changed event syncs the mod's config
 * only when the event carries the mod's own id.
 */
package com.norvizo.minecraft_movie_mod.config;

import static net.minecraft.world.storage.loot.LootTableList.*;
import static net.minecraftforge.fml.common.registry.ForgeRegistries.*;
import static org.junit.Assert.*;

import com.norvizo.minecraft_movie_mod.ModTestBase;
import com.norvizo.minecraft_movie_mod.init.SMMMItems;
import java.util.Arrays;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent.OnConfigChangedEvent;
import org.junit.*;

public class ConfigTest extends ModTestBase
{
    private static final String ID = "squidly_minecraft_movie_mod";

    @BeforeClass
    public static void joinWorld()
    {
        // These writes must come before ModTestBase.joinWorld(), because loading the world is what
        // registers items, blocks and loot according to the config.
        Config.item.saxophone.enable = false;
        Config.block.shearedCactus.enable = false;
        Config.item.diviniteScrap.dungeonChestChance = 100;
        ModTestBase.joinWorld();
    }

    // Config set before loading reaches ConfigCache and drives registration and loot; the changed event syncs this mod only.
    @Test
    public void configDrivesTheModAndSyncsOnChange()
    {
        assertNull(ITEMS.getValue(new ResourceLocation(ID, "saxophone")));
        // The potato launcher is left untouched, so it must still be present; this shows the null
        // above comes from the disabled flag and not from an empty registry.
        assertNotNull(ITEMS.getValue(new ResourceLocation(ID, "potato_launcher")));
        assertFalse(BLOCKS.containsKey(new ResourceLocation(ID, "sheared_cactus")));
        LootTableManager loot = new LootTableManager(null);
        assertNull(loot.func_186521_a(field_191192_o).getPool("saxophone_pool"));
        // A chance of 100 should put the scrap in every roll, and fifty rolls make a pass by luck
        // unlikely.
        for (int i = 0; i < 50; i++)
            assertTrue(loot.func_186521_a(field_186425_g).func_186462_a(world.field_73012_v, null).stream().anyMatch(s -> s.func_77973_b() == SMMMItems.DIVINITE_SCRAP));
        // Clearing drops any syncs recorded while loading, so only the two posted events are
        // counted.
        ConfigManager.syncs.clear();
        MinecraftForge.EVENT_BUS.post(new OnConfigChangedEvent("minecraft", null, true, false));
        assertTrue(ConfigManager.syncs.isEmpty());
        MinecraftForge.EVENT_BUS.post(new OnConfigChangedEvent(ID, null, true, false));
        assertEquals(Arrays.asList(ID + ":INSTANCE"), ConfigManager.syncs);
    }
}
