// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.item.crafting;

import com.google.common.base.Predicate;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;

/** One slot of a recipe: any of its stacks, by item and metadata (32767 matches every metadata). */
public class Ingredient implements Predicate<ItemStack>
{
    public static final Ingredient field_193370_a = new Ingredient(new ItemStack[0])
    {
        @Override
        public boolean apply(@Nullable ItemStack stack)
        {
            // Null matches here; the game's empty ingredient calls isEmpty on the argument without
            // a null check.
            return stack == null || stack.func_190926_b();
        }
    };

    private final ItemStack[] field_193371_b;

    protected Ingredient(ItemStack... stacks)
    {
        this.field_193371_b = stacks;
    }

    public ItemStack[] func_193365_a()
    {
        return this.field_193371_b;
    }

    @Override
    public boolean apply(@Nullable ItemStack stack)
    {
        if (stack == null)
        {
            return false;
        }
        for (ItemStack match : this.field_193371_b)
        {
            if (match.func_77973_b() == stack.func_77973_b()
                && (match.func_77960_j() == 32767 || match.func_77960_j() == stack.func_77960_j()))
            {
                return true;
            }
        }
        return false;
    }

    public static Ingredient func_193369_a(ItemStack... stacks)
    {
        for (ItemStack stack : stacks)
        {
            if (!stack.func_190926_b())
            {
                return new Ingredient(stacks);
            }
        }
        return field_193370_a;
    }
}
