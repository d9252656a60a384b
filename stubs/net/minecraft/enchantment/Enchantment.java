// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.enchantment;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.registries.IForgeRegistryEntry;

public abstract class Enchantment extends IForgeRegistryEntry.Impl<Enchantment>
{
    /** Names and numeric ids (stacks store the id in their "ench" list). */
    public static final RegistryNamespaced<ResourceLocation, Enchantment> field_185264_b = new RegistryNamespaced<ResourceLocation, Enchantment>();
    private final EntityEquipmentSlot[] field_185263_a;
    @Nullable
    public EnumEnchantmentType field_77351_y;
    protected String field_77350_z;

    /**
     * The rarity is dropped here, unlike Minecraft, which keeps it for the enchanting weight and
     * getRarity.
     */
    protected Enchantment(Enchantment.Rarity rarityIn, EnumEnchantmentType typeIn, EntityEquipmentSlot[] slots)
    {
        this.field_77351_y = typeIn;
        this.field_185263_a = slots;
    }

    @Nullable
    public static Enchantment func_185262_c(int id)
    {
        return field_185264_b.func_148754_a(id);
    }

    public static int func_185258_b(Enchantment enchantmentIn)
    {
        return field_185264_b.func_148757_b(enchantmentIn);
    }

    /** The non-empty stacks the entity holds or wears in this enchantment's slots. */
    public List<ItemStack> func_185260_a(EntityLivingBase entityIn)
    {
        List<ItemStack> list = new ArrayList<ItemStack>();
        for (EntityEquipmentSlot slot : this.field_185263_a)
        {
            ItemStack stack = entityIn.func_184582_a(slot);
            if (!stack.func_190926_b())
            {
                list.add(stack);
            }
        }
        return list;
    }

    public int func_77325_b()
    {
        return 1;
    }

    public float func_152376_a(int level, EnumCreatureAttribute creatureType)
    {
        return 0.0F;
    }

    public Enchantment func_77322_b(String enchName)
    {
        this.field_77350_z = enchName;
        return this;
    }

    public boolean func_92089_a(ItemStack stack)
    {
        return this.field_77351_y != null && this.field_77351_y.func_77557_a(stack.func_77973_b());
    }

    /** Forge: the item decides (Item.canApplyAtEnchantingTable). */
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        return stack.func_77973_b().canApplyAtEnchantingTable(stack, this);
    }

    /** Registers the vanilla enchantments the mod and host name, with their vanilla ids, once (Bootstrap copies them into ForgeRegistries). */
    public static void func_185257_f()
    {
        // Only these seven are registered here, unlike Minecraft, which registers every vanilla
        // enchantment, so another id, such as protection's 0, finds null.
        EntityEquipmentSlot[] hand = new EntityEquipmentSlot[] {EntityEquipmentSlot.MAINHAND};
        register(16, "sharpness", new EnchantmentDamage(Enchantment.Rarity.COMMON, 0, hand));
        register(19, "knockback", leveled(Enchantment.Rarity.UNCOMMON, EnumEnchantmentType.WEAPON, hand, 2, "knockback"));
        register(22, "sweeping", leveled(Enchantment.Rarity.RARE, EnumEnchantmentType.WEAPON, hand, 3, "sweeping"));
        register(34, "unbreaking", new EnchantmentDurability(Enchantment.Rarity.UNCOMMON, EntityEquipmentSlot.values()));
        register(48, "power", leveled(Enchantment.Rarity.COMMON, EnumEnchantmentType.BOW, hand, 5, "arrowDamage"));
        register(50, "flame", leveled(Enchantment.Rarity.RARE, EnumEnchantmentType.BOW, hand, 1, "arrowFire"));
        register(51, "infinity", leveled(Enchantment.Rarity.VERY_RARE, EnumEnchantmentType.BOW, hand, 1, "arrowInfinite"));
    }

    /**
     * Knockback, sweeping and the bow enchantments here set only a name and top level, unlike
     * Minecraft's classes, which also set enchantability ranges.
     */
    private static Enchantment leveled(Enchantment.Rarity rarity, EnumEnchantmentType type, EntityEquipmentSlot[] slots, final int maxLevel, String name)
    {
        return new Enchantment(rarity, type, slots)
        {
            @Override
            public int func_77325_b()
            {
                return maxLevel;
            }
        }.func_77322_b(name);
    }

    private static void register(int id, String name, Enchantment enchantment)
    {
        ResourceLocation rl = new ResourceLocation(name);
        if (!field_185264_b.func_148741_d(rl))
        {
            field_185264_b.func_177775_a(id, rl, enchantment);
        }
    }

    @Override
    public String toString()
    {
        return "Enchantment(" + this.field_77350_z + ")";
    }

    public enum Rarity
    {
        COMMON,
        UNCOMMON,
        RARE,
        VERY_RARE;
    }
}
