// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase
{
    private final String field_74751_a;

    public NBTTagString()
    {
        this("");
    }

    public NBTTagString(String data)
    {
        if (data == null)
        {
            throw new NullPointerException("Null string not allowed");
        }
        this.field_74751_a = data;
    }

    @Override
    public byte func_74732_a()
    {
        return (byte)8;
    }

    @Override
    public NBTTagString func_74737_b()
    {
        return new NBTTagString(this.field_74751_a);
    }

    @Override
    public boolean func_82582_d()
    {
        return this.field_74751_a.isEmpty();
    }

    @Override
    public String func_150285_a_()
    {
        return this.field_74751_a;
    }

    @Override
    public boolean equals(Object o)
    {
        return super.equals(o) && this.field_74751_a.equals(((NBTTagString)o).field_74751_a);
    }

    @Override
    public int hashCode()
    {
        return super.hashCode() ^ this.field_74751_a.hashCode();
    }

    @Override
    public String toString()
    {
        // Only quotes are escaped here; the game also escapes backslashes.
        return "\"" + this.field_74751_a.replace("\"", "\\\"") + "\"";
    }
}
