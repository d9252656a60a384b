// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.init;

import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

public class MobEffects
{
    static
    {
        // Bootstraps on first use itself, whereas vanilla throws if the bootstrap has not run yet.
        Bootstrap.func_151354_b();
    }

    public static final Potion field_76424_c = func_188422_a("speed");
    public static final Potion field_76421_d = func_188422_a("slowness");
    public static final Potion field_76429_m = func_188422_a("resistance");
    public static final Potion field_76426_n = func_188422_a("fire_resistance");
    public static final Potion field_76437_t = func_188422_a("weakness");

    private static Potion func_188422_a(String id)
    {
        Potion potion = Potion.field_188414_b.func_82594_a(new ResourceLocation(id));
        if (potion == null)
        {
            throw new IllegalStateException("Invalid MobEffect requested: " + id);
        }
        return potion;
    }
}
