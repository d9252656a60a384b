// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IInventory
{
    int func_70302_i_();

    ItemStack func_70301_a(int index);

    ItemStack func_70298_a(int index, int count);

    ItemStack func_70304_b(int index);

    void func_70299_a(int index, ItemStack stack);

    /**
     * Vanilla declares this abstract; here every player may use any inventory unless a class
     * overrides it.
     */
    default boolean func_70300_a(EntityPlayer player)
    {
        return true;
    }

    default void func_174888_l()
    {
        for (int i = 0; i < this.func_70302_i_(); ++i)
        {
            this.func_70299_a(i, ItemStack.field_190927_a);
        }
    }
}
