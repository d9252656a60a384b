// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** A crafting recipe (Forge: a registry entry). */
public interface IRecipe extends IForgeRegistryEntry<IRecipe>
{
    boolean func_77569_a(InventoryCrafting inv, World worldIn);

    ItemStack func_77572_b(InventoryCrafting inv);

    boolean func_194133_a(int width, int height);

    ItemStack func_77571_b();

    /** What stays in the grid: each slot's container item (Forge's default). */
    default NonNullList<ItemStack> func_179532_b(InventoryCrafting inv)
    {
        NonNullList<ItemStack> remaining = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
        for (int i = 0; i < remaining.size(); i++)
        {
            ItemStack stack = inv.func_70301_a(i);
            if (!stack.func_190926_b())
            {
                remaining.set(i, stack.func_77973_b().getContainerItem(stack));
            }
        }
        return remaining;
    }

    default NonNullList<Ingredient> func_192400_c()
    {
        return NonNullList.<Ingredient>func_191196_a();
    }

    default boolean func_192399_d()
    {
        return false;
    }

    default String func_193358_e()
    {
        return "";
    }
}
