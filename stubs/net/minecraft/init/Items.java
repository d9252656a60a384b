// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemShears;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The vanilla items the stand-in registers (Bootstrap), looked up by name. */
public class Items
{
    /**
     * Only these seventeen items are declared; vanilla's Items has a field for every vanilla item.
     */
    public static final Item field_190931_a; // AIR
    public static final Item field_151032_g; // ARROW
    public static final Item field_151045_i; // DIAMOND
    public static final Item field_151042_j; // IRON_INGOT
    public static final Item field_151043_k; // GOLD_INGOT
    public static final Item field_151055_y; // STICK
    public static final Item field_151007_F; // STRING
    public static final Item field_151008_G; // FEATHER
    public static final Item field_151025_P; // BREAD
    public static final Item field_151126_ay; // SNOWBALL
    public static final Item field_151110_aK; // EGG
    public static final Item field_151103_aS; // BONE
    public static final ItemShears field_151097_aZ; // SHEARS
    public static final Item field_151079_bi; // ENDER_PEARL
    public static final Item field_151059_bz; // FIRE_CHARGE
    public static final Item field_151174_bG; // POTATO
    public static final Item field_151170_bI; // POISONOUS_POTATO

    static
    {
        // Runs the bootstrap itself on first use, whereas vanilla's Items throws if the bootstrap
        // has not already run.
        Bootstrap.func_151354_b();
        field_190931_a = get("air");
        field_151032_g = get("arrow");
        field_151045_i = get("diamond");
        field_151042_j = get("iron_ingot");
        field_151043_k = get("gold_ingot");
        field_151055_y = get("stick");
        field_151007_F = get("string");
        field_151008_G = get("feather");
        field_151025_P = get("bread");
        field_151126_ay = get("snowball");
        field_151110_aK = get("egg");
        field_151103_aS = get("bone");
        field_151097_aZ = (ItemShears) get("shears");
        field_151079_bi = get("ender_pearl");
        field_151059_bz = get("fire_charge");
        field_151174_bG = get("potato");
        field_151170_bI = get("poisonous_potato");
    }

    private static Item get(String name)
    {
        Item value = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
        if (value == null || !ForgeRegistries.ITEMS.containsKey(new ResourceLocation(name)))
        {
            throw new IllegalStateException("Invalid item requested: " + name);
        }
        return value;
    }
}
