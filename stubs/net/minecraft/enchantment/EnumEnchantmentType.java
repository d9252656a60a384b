// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.enchantment;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemTool;

/** Which items an enchantment may go on. The stand-in has no swords, bows or fishing rods, so those types fit nothing. */
public enum EnumEnchantmentType
{
    ALL,
    ARMOR,
    ARMOR_FEET,
    ARMOR_LEGS,
    ARMOR_CHEST,
    ARMOR_HEAD,
    WEAPON,
    DIGGER,
    FISHING_ROD,
    BREAKABLE,
    BOW,
    WEARABLE;

    public boolean func_77557_a(Item itemIn)
    {
        switch (this)
        {
            case ALL:
                for (EnumEnchantmentType type : values())
                {
                    if (type != ALL && type.func_77557_a(itemIn))
                    {
                        return true;
                    }
                }
                return false;
            case ARMOR:
            // Only armour counts as wearable here, unlike Minecraft, which also takes elytra,
            // skulls and pumpkins.
            case WEARABLE:
                return itemIn instanceof ItemArmor;
            case ARMOR_FEET:
                return armorIn(itemIn, EntityEquipmentSlot.FEET);
            case ARMOR_LEGS:
                return armorIn(itemIn, EntityEquipmentSlot.LEGS);
            case ARMOR_CHEST:
                return armorIn(itemIn, EntityEquipmentSlot.CHEST);
            case ARMOR_HEAD:
                return armorIn(itemIn, EntityEquipmentSlot.HEAD);
            case DIGGER:
                return itemIn instanceof ItemTool;
            case BREAKABLE:
                return itemIn.func_77645_m();
            default:
                return false;
        }
    }

    private static boolean armorIn(Item itemIn, EntityEquipmentSlot slot)
    {
        return itemIn instanceof ItemArmor && ((ItemArmor)itemIn).field_77881_a == slot;
    }
}
