// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTPrimitive
{
    public NBTTagFloat(float data)
    {
        super(data);
    }

    @Override
    public byte func_74732_a()
    {
        return (byte)5;
    }

    @Override
    public NBTTagFloat func_74737_b()
    {
        return new NBTTagFloat(this.data.floatValue());
    }
}
