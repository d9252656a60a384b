// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.enchantment;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.inventory.EntityEquipmentSlot;

/** Sharpness (type 0; vanilla's Smite 1 and Bane of Arthropods 2 are not registered here). */
public class EnchantmentDamage extends Enchantment
{
    private static final String[] field_77359_A = new String[] {"all", "undead", "arthropods"};
    public final int field_77361_a;

    /**
     * No canApply override here, unlike Minecraft, which also lets these enchantments go on axes.
     */
    public EnchantmentDamage(Enchantment.Rarity rarityIn, int damageTypeIn, EntityEquipmentSlot... slots)
    {
        super(rarityIn, EnumEnchantmentType.WEAPON, slots);
        this.field_77361_a = damageTypeIn;
        this.func_77322_b("damage." + field_77359_A[damageTypeIn]);
    }

    @Override
    public int func_77325_b()
    {
        return 5;
    }

    @Override
    public float func_152376_a(int level, EnumCreatureAttribute creatureType)
    {
        if (this.field_77361_a == 0)
        {
            return 1.0F + (float)Math.max(0, level - 1) * 0.5F;
        }
        if (this.field_77361_a == 1 && creatureType == EnumCreatureAttribute.UNDEAD)
        {
            return (float)level * 2.5F;
        }
        return this.field_77361_a == 2 && creatureType == EnumCreatureAttribute.ARTHROPOD ? (float)level * 2.5F : 0.0F;
    }
}
