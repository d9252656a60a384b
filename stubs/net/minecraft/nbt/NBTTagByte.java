// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.nbt;

public class NBTTagByte extends NBTPrimitive
{
    public NBTTagByte(byte data)
    {
        super(data);
    }

    @Override
    public byte func_74732_a()
    {
        return (byte)1;
    }

    @Override
    public NBTTagByte func_74737_b()
    {
        return new NBTTagByte(this.data.byteValue());
    }
}
