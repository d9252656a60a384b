// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.world.storage.loot.functions;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.conditions.LootCondition;

/** Changes a rolled stack (count, damage, NBT...) when its conditions pass. */
public abstract class LootFunction
{
    private final LootCondition[] field_186555_a;

    protected LootFunction(LootCondition[] conditionsIn)
    {
        this.field_186555_a = conditionsIn;
    }

    public abstract ItemStack func_186553_a(ItemStack stack, Random rand, LootContext context);

    public LootCondition[] func_186554_a()
    {
        return this.field_186555_a;
    }
}
