// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.creativetab;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** A creative inventory tab: an index, a label and an icon. */
public abstract class CreativeTabs
{
    public static CreativeTabs[] field_78032_a = new CreativeTabs[12];
    public static final CreativeTabs field_78030_b = new Plain(0, "buildingBlocks", "minecraft:brick_block");
    public static final CreativeTabs field_78031_c = new Plain(1, "decorations", "minecraft:double_plant");
    public static final CreativeTabs field_78028_d = new Plain(2, "redstone", "minecraft:redstone");
    public static final CreativeTabs field_78029_e = new Plain(3, "transportation", "minecraft:golden_rail");
    public static final CreativeTabs field_78026_f = new Plain(6, "misc", "minecraft:lava_bucket");
    public static final CreativeTabs field_78027_g = new Plain(5, "search", "minecraft:compass");
    public static final CreativeTabs field_78039_h = new Plain(7, "food", "minecraft:apple");
    public static final CreativeTabs field_78040_i = new Plain(8, "tools", "minecraft:iron_axe");
    public static final CreativeTabs field_78037_j = new Plain(9, "combat", "minecraft:golden_sword");
    public static final CreativeTabs field_78038_k = new Plain(10, "brewing", "minecraft:potion");
    /** In 1.12 the materials tab is the misc tab. */
    public static final CreativeTabs field_78035_l = field_78026_f;

    private final int field_78033_n;
    private final String field_78034_o;
    private ItemStack field_151245_t = ItemStack.field_190927_a;

    public CreativeTabs(String label)
    {
        this(nextIndex(), label);
    }

    public CreativeTabs(int index, String label)
    {
        if (index >= field_78032_a.length)
        {
            CreativeTabs[] grown = new CreativeTabs[index + 1];
            System.arraycopy(field_78032_a, 0, grown, 0, field_78032_a.length);
            field_78032_a = grown;
        }
        this.field_78033_n = index;
        this.field_78034_o = label;
        field_78032_a[index] = this;
    }

    /**
     * Unlike Forge, which gives a new tab the current array length, this takes the first empty
     * slot; with no hotbar tab at 4 or inventory tab at 11 here, a mod's first tab gets index 4.
     */
    private static int nextIndex()
    {
        for (int i = 0; i < field_78032_a.length; i++)
        {
            if (field_78032_a[i] == null)
            {
                return i;
            }
        }
        return field_78032_a.length;
    }

    public int func_78021_a()
    {
        return field_78033_n;
    }

    public String func_78013_b()
    {
        return field_78034_o;
    }

    public abstract ItemStack func_78016_d();

    /** Vanilla's own tabs; the icon is looked up by name (empty when that item is not in the stand-in). */
    private static class Plain extends CreativeTabs
    {
        private final String icon;

        Plain(int index, String label, String icon)
        {
            super(index, label);
            this.icon = icon;
        }

        @Override
        public ItemStack func_78016_d()
        {
            Item item = Item.func_111206_d(icon);
            return item == null ? ItemStack.field_190927_a : new ItemStack(item);
        }
    }
}
