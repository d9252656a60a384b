// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.block.properties;

import java.util.Collection;

/** A named block state property with a fixed set of values. */
public interface IProperty<T extends Comparable<T>>
{
    String func_177701_a();

    Collection<T> func_177700_c();

    Class<T> func_177699_b();
}
