// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.world.storage.loot.conditions;

import java.util.Random;

import net.minecraft.world.storage.loot.LootContext;

/** A test a pool or entry must pass to give loot. */
public interface LootCondition
{
    boolean func_186618_a(Random rand, LootContext context);
}
