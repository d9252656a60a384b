// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.block.properties;

import com.google.common.collect.ImmutableSet;

import java.util.Collection;

/** An integer property from min to max inclusive. */
public class PropertyInteger implements IProperty<Integer>
{
    private final String name;
    private final ImmutableSet<Integer> field_177720_a;

    protected PropertyInteger(String name, int min, int max)
    {
        if (min < 0 || max <= min)
        {
            throw new IllegalArgumentException("Bad range for property " + name + ": " + min + ".." + max);
        }
        this.name = name;
        ImmutableSet.Builder<Integer> values = ImmutableSet.builder();
        for (int i = min; i <= max; i++)
        {
            values.add(i);
        }
        this.field_177720_a = values.build();
    }

    public static PropertyInteger func_177719_a(String name, int min, int max)
    {
        return new PropertyInteger(name, min, max);
    }

    @Override
    public String func_177701_a()
    {
        return name;
    }

    @Override
    public Collection<Integer> func_177700_c()
    {
        return field_177720_a;
    }

    @Override
    public Class<Integer> func_177699_b()
    {
        return Integer.class;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof PropertyInteger && name.equals(((PropertyInteger) other).name)
            && field_177720_a.equals(((PropertyInteger) other).field_177720_a);
    }

    @Override
    public int hashCode()
    {
        return 31 * name.hashCode() + field_177720_a.hashCode();
    }

    /**
     * Gives only the name here, whereas the 1.12.2 property's toString lists its name, value class
     * and allowed values.
     */
    @Override
    public String toString()
    {
        return name;
    }
}
