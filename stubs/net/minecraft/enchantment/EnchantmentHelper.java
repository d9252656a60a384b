// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** Reads enchantments from a stack's NBT "ench" list of {id: short, lvl: short}. */
public class EnchantmentHelper
{
    public static int func_77506_a(Enchantment enchID, ItemStack stack)
    {
        // A repeated id gives its last level here, unlike Minecraft, which returns the first
        // match.
        Integer level = func_82781_a(stack).get(enchID);
        return level == null ? 0 : level;
    }

    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack)
    {
        Map<Enchantment, Integer> map = new LinkedHashMap<Enchantment, Integer>();
        // An enchanted book's StoredEnchantments list is not read here, unlike Minecraft, which
        // reads that list for books.
        NBTTagCompound tag = stack.func_190926_b() ? null : stack.func_77978_p();
        if (tag != null)
        {
            NBTTagList list = tag.func_150295_c("ench", 10);
            for (int i = 0; i < list.func_74745_c(); ++i)
            {
                NBTTagCompound entry = list.func_150305_b(i);
                Enchantment enchantment = Enchantment.func_185262_c(entry.func_74765_d("id"));
                if (enchantment != null)
                {
                    map.put(enchantment, (int)entry.func_74765_d("lvl"));
                }
            }
        }
        return map;
    }

    public static float func_152377_a(ItemStack stack, EnumCreatureAttribute creatureAttribute)
    {
        float f = 0.0F;
        for (Map.Entry<Enchantment, Integer> e : func_82781_a(stack).entrySet())
        {
            f += e.getKey().func_152376_a(e.getValue(), creatureAttribute);
        }
        return f;
    }

    public static int func_185284_a(Enchantment enchantmentIn, EntityLivingBase entityIn)
    {
        int i = 0;
        for (ItemStack stack : enchantmentIn.func_185260_a(entityIn))
        {
            i = Math.max(i, func_77506_a(enchantmentIn, stack));
        }
        return i;
    }

    public static int func_77501_a(EntityLivingBase player)
    {
        return func_185284_a(Enchantments.field_180313_o, player);
    }
}
