// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.world.storage.loot;

import com.google.common.collect.Sets;

import java.util.Set;

import net.minecraft.util.ResourceLocation;

/** The names of the vanilla loot tables (the chest tables the stand-in builds, see LootTableManager). */
public class LootTableList
{
    /**
     * Only the names declared below are registered in this stub, a small part of the game's
     * built-in list.
     */
    private static final Set<ResourceLocation> field_186391_ap = Sets.newHashSet();
    public static final ResourceLocation field_186419_a = func_186373_a("empty");
    public static final ResourceLocation field_186420_b = func_186373_a("chests/spawn_bonus_chest");
    public static final ResourceLocation field_186422_d = func_186373_a("chests/simple_dungeon");
    public static final ResourceLocation field_186424_f = func_186373_a("chests/abandoned_mineshaft");
    public static final ResourceLocation field_186425_g = func_186373_a("chests/nether_bridge");
    public static final ResourceLocation field_186429_k = func_186373_a("chests/desert_pyramid");
    public static final ResourceLocation field_191192_o = func_186373_a("chests/woodland_mansion");

    private static ResourceLocation func_186373_a(String id)
    {
        return func_186375_a(new ResourceLocation("minecraft", id));
    }

    public static ResourceLocation func_186375_a(ResourceLocation id)
    {
        if (field_186391_ap.add(id))
        {
            return id;
        }
        throw new IllegalArgumentException(id + " is already a registered built-in loot table");
    }
}
