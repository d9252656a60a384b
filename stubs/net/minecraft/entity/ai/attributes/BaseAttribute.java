// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.entity.ai.attributes;

import javax.annotation.Nullable;

/**
 * Keeps no watch flag, unlike the game's class, whose flag marks attributes whose values are sent
 * to clients.
 */
public abstract class BaseAttribute implements IAttribute
{
    private final IAttribute field_180373_a;
    private final String field_111115_a;
    private final double field_111113_b;

    protected BaseAttribute(@Nullable IAttribute parentIn, String unlocalizedNameIn, double defaultValueIn)
    {
        this.field_180373_a = parentIn;
        this.field_111115_a = unlocalizedNameIn;
        this.field_111113_b = defaultValueIn;
        if (unlocalizedNameIn == null)
        {
            throw new IllegalArgumentException("Name cannot be null!");
        }
    }

    @Override
    public String func_111108_a()
    {
        return this.field_111115_a;
    }

    @Override
    public double func_111110_b()
    {
        return this.field_111113_b;
    }

    @Override
    @Nullable
    public IAttribute func_180372_d()
    {
        return this.field_180373_a;
    }

    @Override
    public int hashCode()
    {
        return this.field_111115_a.hashCode();
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof IAttribute && this.field_111115_a.equals(((IAttribute)o).func_111108_a());
    }
}
