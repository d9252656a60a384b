// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.nbt;

public class NBTTagLong extends NBTPrimitive
{
    public NBTTagLong(long data)
    {
        super(data);
    }

    @Override
    public byte func_74732_a()
    {
        return (byte)4;
    }

    @Override
    public NBTTagLong func_74737_b()
    {
        return new NBTTagLong(this.data.longValue());
    }
}
