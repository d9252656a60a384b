// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.world.storage.loot.conditions;

import java.util.Random;

import net.minecraft.world.storage.loot.LootContext;

/** Passes with the given chance (0 to 1). */
public class RandomChance implements LootCondition
{
    private final float field_186630_a;

    public RandomChance(float chanceIn)
    {
        this.field_186630_a = chanceIn;
    }

    @Override
    public boolean func_186618_a(Random rand, LootContext context)
    {
        return rand.nextFloat() < this.field_186630_a;
    }
}
