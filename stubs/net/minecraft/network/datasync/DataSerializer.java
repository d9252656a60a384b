// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.network.datasync;

/** Stand-in: values stay in memory, so a serializer only makes the keys of its type. */
public interface DataSerializer<T>
{
    default DataParameter<T> func_187161_a(int id)
    {
        return new DataParameter<T>(id, this);
    }
}
