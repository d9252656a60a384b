/*
 * Runs the mod's orb recipe through Forge's recipe lookup on a 3x3 grid and checks the result, the
 * leftovers and a pair that should not match. grid places its two items on opposite corners, slot
 * 2 (top right) and slot 6 (bottom left), so both tests use the same shape.
 */
package com.norvizo.minecraft_movie_mod.util;

import static com.norvizo.minecraft_movie_mod.init.SMMMItems.*;
import static org.junit.Assert.*;

import com.norvizo.minecraft_movie_mod.ModTestBase;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.*;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.crafting.CraftingHelper;
import org.junit.Test;

public class OrbOfDominanceRecipeTest extends ModTestBase
{
    private static InventoryCrafting grid(Item a, Item b)
    {
        InventoryCrafting inv = new InventoryCrafting(null, 3, 3);
        inv.func_70299_a(2, new ItemStack(a));
        inv.func_70299_a(6, new ItemStack(b));
        return inv;
    }

    // The JSON recipe crafts orb + Ancient Staff into the Staff of Dominance and the orb stays; orb + other matches nothing.
    @Test
    public void craftingKeepsTheOrb()
    {
        InventoryCrafting inv = grid(ORB_OF_DOMINANCE, ANCIENT_STAFF);
        IRecipe recipe = CraftingHelper.findMatchingRecipe(inv, world);
        assertEquals("squidly_minecraft_movie_mod:staff_of_dominance", recipe.getRegistryName().toString());
        assertSame(STAFF_OF_DOMINANCE, recipe.func_77572_b(inv).func_77973_b());
        NonNullList<ItemStack> left = recipe.func_179532_b(inv);
        // The loop replays taking the output: one item leaves each slot, and a slot left empty
        // gets that slot's leftover. So slot 2 ends holding the orb and slot 6 ends empty.
        for (int i = 0; i < 9; i++)
        {
            inv.func_70298_a(i, 1);
            if (inv.func_70301_a(i).func_190926_b())
                inv.func_70299_a(i, left.get(i));
        }
        assertSame(ORB_OF_DOMINANCE, inv.func_70301_a(2).func_77973_b());
        assertTrue(inv.func_70301_a(6).func_190926_b());
        assertNull(CraftingHelper.findMatchingRecipe(grid(ORB_OF_DOMINANCE, Items.field_151055_y), world));
    }

    // A slot of several orbs gets one orb back, so crafting never grows the stack.
    @Test
    public void oneOrbIsKeptFromAStack()
    {
        InventoryCrafting inv = grid(ORB_OF_DOMINANCE, ANCIENT_STAFF);
        // With two orbs in slot 2, the leftover for that slot must still be a single orb.
        inv.func_70301_a(2).func_190920_e(2);
        assertEquals(1, CraftingHelper.findMatchingRecipe(inv, world).func_179532_b(inv).get(2).func_190916_E());
    }
}
