// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A list of tags that all share one type (fixed by the first tag appended). */
public class NBTTagList extends NBTBase implements Iterable<NBTBase>
{
    private List<NBTBase> field_74747_a = new ArrayList<NBTBase>();
    private byte field_74746_b = 0;

    public void func_74742_a(NBTBase nbt)
    {
        // A tag of type 0, or of another type than the list's, is dropped silently here; the game
        // also logs a warning.
        if (nbt.func_74732_a() == 0)
        {
            return;
        }
        if (this.field_74746_b == 0)
        {
            this.field_74746_b = nbt.func_74732_a();
        }
        else if (this.field_74746_b != nbt.func_74732_a())
        {
            return;
        }
        this.field_74747_a.add(nbt);
    }

    @Override
    public boolean func_82582_d()
    {
        return this.field_74747_a.isEmpty();
    }

    public NBTTagCompound func_150305_b(int i)
    {
        NBTBase tag = this.func_179238_g(i);
        return tag instanceof NBTTagCompound ? (NBTTagCompound)tag : new NBTTagCompound();
    }

    public double func_150309_d(int i)
    {
        NBTBase tag = this.func_179238_g(i);
        return tag instanceof NBTTagDouble ? ((NBTTagDouble)tag).func_150286_g() : 0.0D;
    }

    public float func_150308_e(int i)
    {
        NBTBase tag = this.func_179238_g(i);
        return tag instanceof NBTTagFloat ? ((NBTTagFloat)tag).func_150288_h() : 0.0F;
    }

    /** The tag at i, or null when out of range (vanilla answers an end tag). */
    public NBTBase func_179238_g(int idx)
    {
        return idx >= 0 && idx < this.field_74747_a.size() ? this.field_74747_a.get(idx) : null;
    }

    public int func_74745_c()
    {
        return this.field_74747_a.size();
    }

    public int func_150303_d()
    {
        return this.field_74746_b;
    }

    @Override
    public byte func_74732_a()
    {
        return (byte)9;
    }

    @Override
    public NBTTagList func_74737_b()
    {
        NBTTagList copy = new NBTTagList();
        copy.field_74746_b = this.field_74746_b;
        for (NBTBase tag : this.field_74747_a)
        {
            copy.field_74747_a.add(tag.func_74737_b());
        }
        return copy;
    }

    @Override
    public Iterator<NBTBase> iterator()
    {
        return this.field_74747_a.iterator();
    }

    @Override
    public boolean equals(Object o)
    {
        return super.equals(o) && this.field_74747_a.equals(((NBTTagList)o).field_74747_a);
    }

    @Override
    public int hashCode()
    {
        return super.hashCode() ^ this.field_74747_a.hashCode();
    }

    @Override
    public String toString()
    {
        // ArrayList's format puts a space after each comma, where the game's list prints none.
        return this.field_74747_a.toString();
    }
}
