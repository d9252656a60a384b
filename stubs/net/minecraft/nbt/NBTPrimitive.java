// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.nbt;

/** A numeric tag; the stand-in keeps the value as a boxed Number of the tag's own type. */
public abstract class NBTPrimitive extends NBTBase
{
    protected final Number data;

    protected NBTPrimitive(Number data)
    {
        this.data = data;
    }

    public long func_150291_c()
    {
        return this.data.longValue();
    }

    public int func_150287_d()
    {
        return this.data.intValue();
    }

    public short func_150289_e()
    {
        return this.data.shortValue();
    }

    public byte func_150290_f()
    {
        return this.data.byteValue();
    }

    public double func_150286_g()
    {
        return this.data.doubleValue();
    }

    public float func_150288_h()
    {
        return this.data.floatValue();
    }

    @Override
    public boolean equals(Object o)
    {
        return super.equals(o) && this.data.equals(((NBTPrimitive)o).data);
    }

    @Override
    public int hashCode()
    {
        return super.hashCode() ^ this.data.hashCode();
    }

    @Override
    public String toString()
    {
        String suffix = "bsiLfd".substring(this.func_74732_a() - 1, this.func_74732_a());
        return this.data + (suffix.equals("i") ? "" : suffix);
    }
}
