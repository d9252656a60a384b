// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTPrimitive
{
    public NBTTagDouble(double data)
    {
        super(data);
    }

    @Override
    public byte func_74732_a()
    {
        return (byte)6;
    }

    @Override
    public NBTTagDouble func_74737_b()
    {
        return new NBTTagDouble(this.data.doubleValue());
    }
}
