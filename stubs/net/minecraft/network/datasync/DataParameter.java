// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.network.datasync;

public class DataParameter<T>
{
    private final int field_187157_a;
    private final DataSerializer<T> field_187158_b;

    public DataParameter(int idIn, DataSerializer<T> serializerIn)
    {
        this.field_187157_a = idIn;
        this.field_187158_b = serializerIn;
    }

    public int func_187155_a()
    {
        return this.field_187157_a;
    }

    public DataSerializer<T> func_187156_b()
    {
        return this.field_187158_b;
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof DataParameter && ((DataParameter<?>)o).field_187157_a == this.field_187157_a;
    }

    @Override
    public int hashCode()
    {
        return this.field_187157_a;
    }
}
