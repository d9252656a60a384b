// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.world.storage.loot;

import java.util.Collection;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.conditions.LootCondition;

/** One weighted choice of a pool; Forge names it so pools can find and remove it. */
public abstract class LootEntry
{
    protected final String entryName;
    protected final int field_186364_c;
    protected final int field_186365_d;
    protected final LootCondition[] field_186366_e;

    protected LootEntry(int weightIn, int qualityIn, LootCondition[] conditionsIn, String entryName)
    {
        this.field_186364_c = weightIn;
        this.field_186365_d = qualityIn;
        this.field_186366_e = conditionsIn;
        this.entryName = entryName;
    }

    /** Weight plus quality times luck, never below 0. */
    public int func_186361_a(float luck)
    {
        return Math.max((int) Math.floor(this.field_186364_c + this.field_186365_d * luck), 0);
    }

    public String getEntryName()
    {
        return this.entryName;
    }

    public abstract void func_186363_a(Collection<ItemStack> stacks, Random rand, LootContext context);
}
