// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.entity.ai.attributes;

import javax.annotation.Nullable;

import net.minecraft.util.math.MathHelper;

public class RangedAttribute extends BaseAttribute
{
    private final double field_111120_a;
    private final double field_111118_b;

    public RangedAttribute(@Nullable IAttribute parentIn, String unlocalizedNameIn, double defaultValue, double minimumValueIn, double maximumValueIn)
    {
        super(parentIn, unlocalizedNameIn, defaultValue);
        this.field_111120_a = minimumValueIn;
        this.field_111118_b = maximumValueIn;
        // Same three checks as the game, but one message for all; the game's message says which
        // bound failed.
        if (minimumValueIn > maximumValueIn || defaultValue < minimumValueIn || defaultValue > maximumValueIn)
        {
            throw new IllegalArgumentException("Bad range for attribute " + unlocalizedNameIn);
        }
    }

    @Override
    public double func_111109_a(double value)
    {
        return MathHelper.func_151237_a(value, this.field_111120_a, this.field_111118_b);
    }
}
