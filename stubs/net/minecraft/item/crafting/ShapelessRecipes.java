// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** A recipe whose ingredients may lie anywhere in the grid: each filled slot takes exactly one ingredient. */
public class ShapelessRecipes extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe
{
    private final ItemStack field_77580_a;
    public final NonNullList<Ingredient> field_77579_b;
    /**
     * Stored but never returned: the group and ingredient getters keep IRecipe's defaults here
     * (empty string, empty list), whereas the game's class returns this group and field_77579_b.
     */
    private final String field_194138_c;

    public ShapelessRecipes(String group, ItemStack output, NonNullList<Ingredient> ingredients)
    {
        this.field_194138_c = group;
        this.field_77580_a = output;
        this.field_77579_b = ingredients;
    }

    @Override
    public ItemStack func_77571_b()
    {
        return this.field_77580_a;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World worldIn)
    {
        List<ItemStack> inputs = new ArrayList<ItemStack>();
        for (int i = 0; i < inv.func_70302_i_(); i++)
        {
            ItemStack stack = inv.func_70301_a(i);
            if (!stack.func_190926_b())
            {
                inputs.add(stack);
            }
        }
        return inputs.size() == this.field_77579_b.size() && assign(inputs, 0, new boolean[inputs.size()]);
    }

    /** Gives ingredient n and the later ones each a distinct unused input, backtracking on a dead end. */
    private boolean assign(List<ItemStack> inputs, int n, boolean[] used)
    {
        if (n == this.field_77579_b.size())
        {
            return true;
        }
        for (int i = 0; i < inputs.size(); i++)
        {
            if (!used[i] && this.field_77579_b.get(n).apply(inputs.get(i)))
            {
                used[i] = true;
                if (assign(inputs, n + 1, used))
                {
                    return true;
                }
                used[i] = false;
            }
        }
        return false;
    }

    @Override
    public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv)
    {
        return IRecipe.super.func_179532_b(inv);
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv)
    {
        return this.field_77580_a.func_77946_l();
    }

    @Override
    public boolean func_194133_a(int width, int height)
    {
        return width * height >= this.field_77579_b.size();
    }
}
