/*
 * Crafts a shapeless recipe that hands back one copy of a chosen item instead of consuming it. The
 * Factory builds the recipe from recipe JSON and always sets that item to
 * SMMMItems.ORB_OF_DOMINANCE. The overridden func_179532_b then decides what each grid slot holds
 * after crafting.
 */
package com.norvizo.minecraft_movie_mod.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvizo.minecraft_movie_mod.init.SMMMItems;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.util.JsonUtils;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.IRecipeFactory;
import net.minecraftforge.common.crafting.JsonContext;

@ParametersAreNonnullByDefault
public class OrbOfDominanceRecipe extends ShapelessRecipes
{
    /**
     * Compared by identity (==) against each grid stack's item; only the first matching slot gets
     * a stack back.
     */
    private final Item itemToKeep;

    public OrbOfDominanceRecipe(String group, ItemStack output, NonNullList<Ingredient> ingredients, Item itemToKeep)
    {
        super(group, output, ingredients);
        this.itemToKeep = itemToKeep;
    }

    @Override
    public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv)
    {
        // Starts with one entry per grid slot, each ItemStack.field_190927_a, so a slot the loop
        // does not touch keeps that value.
        NonNullList<ItemStack> remaining = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
        // Set after the first match, so a second slot holding the same item falls through to the
        // container-item check instead of also being kept.
        boolean returned = false;

        for (int i = 0; i < remaining.size(); i++)
        {
            ItemStack stack = inv.func_70301_a(i);

            if (!stack.func_190926_b())
            {
                if (stack.func_77973_b() == itemToKeep && !returned)
                {
                    // One orb goes back into the slot; the crafting slot merges it into what is left.
                    ItemStack kept = stack.func_77946_l();
                    kept.func_190920_e(1);
                    remaining.set(i, kept);
                    returned = true;
                }
                else if (stack.func_77973_b().hasContainerItem(stack))
                {
                    // Forge's container-item hook; the kept slot never reaches it, because the
                    // first branch already handled that slot.
                    remaining.set(i, stack.func_77973_b().getContainerItem(stack));
                }
            }
        }

        return remaining;
    }

    public static class Factory implements IRecipeFactory
    {
        @Override
        public IRecipe parse(JsonContext context, JsonObject json)
        {
            String group = JsonUtils.func_151219_a(json, "group", "");
            ItemStack output = CraftingHelper.getItemStack(JsonUtils.func_152754_s(json, "result"), context);
            NonNullList<Ingredient> ingredients = NonNullList.func_191196_a();

            // Each JSON ingredient is resolved through CraftingHelper in file order; nothing in
            // the JSON changes which item is kept.
            for (JsonElement element : JsonUtils.func_151214_t(json, "ingredients"))
            {
                ingredients.add(CraftingHelper.getIngredient(element, context));
            }

            return new OrbOfDominanceRecipe(group, output, ingredients, SMMMItems.ORB_OF_DOMINANCE);
        }
    }
}
