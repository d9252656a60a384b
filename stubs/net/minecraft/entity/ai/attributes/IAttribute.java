// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.entity.ai.attributes;

import javax.annotation.Nullable;

public interface IAttribute
{
    String func_111108_a();

    double func_111109_a(double value);

    double func_111110_b();

    @Nullable
    IAttribute func_180372_d();
}
