// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.oredict;

import net.minecraft.item.ItemStack;

/** Only the stack matching the mod uses; no ore names are kept. */
public class OreDictionary
{
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;

    /** Same item, and same metadata unless the target's is the wildcard and strict is off. */
    public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict)
    {
        if (input.func_190926_b() != target.func_190926_b())
        {
            return false;
        }
        return target.func_77973_b() == input.func_77973_b()
            && ((target.func_77960_j() == WILDCARD_VALUE && !strict) || target.func_77960_j() == input.func_77960_j());
    }
}
