// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.nbt;

public class NBTTagShort extends NBTPrimitive
{
    public NBTTagShort(short data)
    {
        super(data);
    }

    @Override
    public byte func_74732_a()
    {
        return (byte)2;
    }

    @Override
    public NBTTagShort func_74737_b()
    {
        return new NBTTagShort(this.data.shortValue());
    }
}
