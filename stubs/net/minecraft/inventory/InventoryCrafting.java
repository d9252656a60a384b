// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** A width x height crafting grid; the container (may be null) hears of every change. */
public class InventoryCrafting implements IInventory
{
    private final NonNullList<ItemStack> field_70466_a;
    private final Container field_70465_c;

    public InventoryCrafting(Container eventHandlerIn, int width, int height)
    {
        // Only width times height is kept; vanilla also stores both sizes for row-and-column
        // lookups.
        this.field_70466_a = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
        this.field_70465_c = eventHandlerIn;
    }

    @Override
    public int func_70302_i_()
    {
        return this.field_70466_a.size();
    }

    @Override
    public ItemStack func_70301_a(int index)
    {
        return index >= this.func_70302_i_() ? ItemStack.field_190927_a : this.field_70466_a.get(index);
    }

    @Override
    public ItemStack func_70304_b(int index)
    {
        return index >= 0 && index < this.func_70302_i_() ? this.field_70466_a.set(index, ItemStack.field_190927_a) : ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70298_a(int index, int count)
    {
        ItemStack stack = index >= 0 && index < this.func_70302_i_() && count > 0 && !this.field_70466_a.get(index).func_190926_b() ? this.field_70466_a.get(index).func_77979_a(count) : ItemStack.field_190927_a;
        if (!stack.func_190926_b())
        {
            this.changed();
        }
        return stack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack)
    {
        this.field_70466_a.set(index, stack);
        this.changed();
    }

    private void changed()
    {
        // A null container is skipped here, whereas vanilla calls its handler without a check.
        if (this.field_70465_c != null)
        {
            this.field_70465_c.func_75130_a(this);
        }
    }
}
