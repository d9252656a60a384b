// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.enchantment;

import java.util.Random;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

/** Unbreaking. */
public class EnchantmentDurability extends Enchantment
{
    protected EnchantmentDurability(Enchantment.Rarity rarityIn, EntityEquipmentSlot... slots)
    {
        super(rarityIn, EnumEnchantmentType.BREAKABLE, slots);
        this.func_77322_b("durability");
    }

    @Override
    public int func_77325_b()
    {
        return 3;
    }

    @Override
    public boolean func_92089_a(ItemStack stack)
    {
        return stack.func_77984_f() || super.func_92089_a(stack);
    }

    /** True when a point of damage is skipped: chance level/(level+1), armour only 40% of that. */
    public static boolean func_92097_a(ItemStack stack, int level, Random rand)
    {
        if (stack.func_77973_b() instanceof ItemArmor && rand.nextFloat() < 0.6F)
        {
            return false;
        }
        return rand.nextInt(level + 1) > 0;
    }
}
