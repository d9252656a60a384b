// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.world.storage.loot;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;

/** Named pools (Forge: vanilla's unnamed first pool is "main"); rolling gives every pool's stacks. */
public class LootTable
{
    public static final LootTable field_186464_a = new LootTable(new LootPool[0]);

    private final List<LootPool> field_186466_c;
    private boolean isFrozen = false;

    public LootTable(LootPool[] poolsIn)
    {
        this.field_186466_c = Lists.newArrayList(poolsIn);
    }

    /** Rolls every pool; a null context rolls with luck 0. */
    public List<ItemStack> func_186462_a(Random rand, @Nullable LootContext context)
    {
        List<ItemStack> stacks = Lists.newArrayList();
        for (LootPool pool : this.field_186466_c)
        {
            pool.func_186449_b(stacks, rand, context);
        }
        return stacks;
    }

    @Nullable
    public LootPool getPool(String name)
    {
        for (LootPool pool : this.field_186466_c)
        {
            if (name.equals(pool.getName()))
            {
                return pool;
            }
        }
        return null;
    }

    /** Forge: pool names are unique within a table. */
    public void addPool(LootPool pool)
    {
        checkFrozen();
        if (getPool(pool.getName()) != null)
        {
            throw new RuntimeException("Attempted to add a duplicate pool to loot table: " + pool.getName());
        }
        this.field_186466_c.add(pool);
    }

    public void freeze()
    {
        this.isFrozen = true;
        for (LootPool pool : this.field_186466_c)
        {
            pool.freeze();
        }
    }

    public boolean isFrozen()
    {
        return this.isFrozen;
    }

    private void checkFrozen()
    {
        if (this.isFrozen)
        {
            throw new RuntimeException("Attempted to modify LootTable after being finalized!");
        }
    }
}
