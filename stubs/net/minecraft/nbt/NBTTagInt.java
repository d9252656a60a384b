// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.nbt;

public class NBTTagInt extends NBTPrimitive
{
    public NBTTagInt(int data)
    {
        super(data);
    }

    @Override
    public byte func_74732_a()
    {
        return (byte)3;
    }

    @Override
    public NBTTagInt func_74737_b()
    {
        return new NBTTagInt(this.data.intValue());
    }
}
