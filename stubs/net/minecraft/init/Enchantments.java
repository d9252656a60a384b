// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.util.ResourceLocation;

public class Enchantments
{
    static
    {
        // Minecraft throws if reached before Bootstrap; this stub runs Bootstrap instead.
        Bootstrap.func_151354_b();
    }

    public static final Enchantment field_185302_k = func_185295_a("sharpness");
    public static final Enchantment field_180313_o = func_185295_a("knockback");
    public static final Enchantment field_191530_r = func_185295_a("sweeping");
    public static final Enchantment field_185307_s = func_185295_a("unbreaking");
    public static final Enchantment field_185309_u = func_185295_a("power");
    public static final Enchantment field_185311_w = func_185295_a("flame");
    public static final Enchantment field_185312_x = func_185295_a("infinity");

    private static Enchantment func_185295_a(String id)
    {
        Enchantment enchantment = Enchantment.field_185264_b.func_82594_a(new ResourceLocation(id));
        if (enchantment == null)
        {
            throw new IllegalStateException("Invalid Enchantment requested: " + id);
        }
        return enchantment;
    }
}
