// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.world.storage.loot.conditions;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.world.storage.loot.LootContext;

public class LootConditionManager
{
    /** True when every condition passes (no conditions: true). */
    public static boolean func_186638_a(@Nullable LootCondition[] conditions, Random rand, LootContext context)
    {
        if (conditions != null)
        {
            for (LootCondition condition : conditions)
            {
                if (!condition.func_186618_a(rand, context))
                {
                    return false;
                }
            }
        }
        return true;
    }
}
