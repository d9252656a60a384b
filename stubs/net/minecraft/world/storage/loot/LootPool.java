// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.world.storage.loot;

import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.conditions.LootConditionManager;

/**
 * A named pool: when its conditions pass it rolls (rolls + bonus rolls times luck) times, each roll picking
 * one entry (among those whose conditions pass) by weight.
 */
public class LootPool
{
    private final List<LootEntry> field_186453_a;
    private final List<LootCondition> field_186454_b;
    private RandomValueRange field_186455_c;
    private RandomValueRange field_186456_d;
    private final String name;
    private boolean isFrozen = false;

    public LootPool(LootEntry[] lootEntriesIn, LootCondition[] poolConditionsIn, RandomValueRange rollsIn, RandomValueRange bonusRollsIn, String name)
    {
        this.field_186453_a = Lists.newArrayList(lootEntriesIn);
        this.field_186454_b = Lists.newArrayList(poolConditionsIn);
        this.field_186455_c = rollsIn;
        this.field_186456_d = bonusRollsIn;
        this.name = name;
    }

    protected void func_186452_a(Collection<ItemStack> stacks, Random rand, LootContext context)
    {
        // A null context counts as luck 0 here, while the game reads luck straight from the
        // context.
        float luck = LootContext.luck(context);
        List<LootEntry> candidates = Lists.newArrayList();
        int total = 0;
        for (LootEntry entry : this.field_186453_a)
        {
            if (LootConditionManager.func_186638_a(entry.field_186366_e, rand, context))
            {
                int weight = entry.func_186361_a(luck);
                if (weight > 0)
                {
                    candidates.add(entry);
                    total += weight;
                }
            }
        }
        if (total == 0)
        {
            return;
        }
        int pick = rand.nextInt(total);
        for (LootEntry entry : candidates)
        {
            pick -= entry.func_186361_a(luck);
            if (pick < 0)
            {
                entry.func_186363_a(stacks, rand, context);
                return;
            }
        }
    }

    public void func_186449_b(Collection<ItemStack> stacks, Random rand, LootContext context)
    {
        if (LootConditionManager.func_186638_a(this.field_186454_b.toArray(new LootCondition[0]), rand, context))
        {
            int rolls = this.field_186455_c.func_186511_a(rand) + (int) Math.floor(this.field_186456_d.func_186507_b(rand) * LootContext.luck(context));
            for (int i = 0; i < rolls; i++)
            {
                this.func_186452_a(stacks, rand, context);
            }
        }
    }

    public String getName()
    {
        return this.name;
    }

    public void freeze()
    {
        this.isFrozen = true;
    }

    public boolean isFrozen()
    {
        return this.isFrozen;
    }

    /**
     * Never called, as this stub has none of the pool setters that call it in Forge.
     */
    private void checkFrozen()
    {
        if (this.isFrozen)
        {
            throw new RuntimeException("Attempted to modify LootPool after being frozen!");
        }
    }
}
