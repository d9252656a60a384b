// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named tags; getters answer 0, "", false or an empty tag for a missing key or a key of another type. */
public class NBTTagCompound extends NBTBase
{
    /**
     * Keys keep insertion order here, so toString and copies list them as added; the game keeps
     * them in a hash map with no set order.
     */
    private final Map<String, NBTBase> field_74784_a = new LinkedHashMap<String, NBTBase>();

    @Override
    public byte func_74732_a()
    {
        return (byte)10;
    }

    public void func_74782_a(String key, NBTBase value)
    {
        if (value == null)
        {
            throw new IllegalArgumentException("Invalid null NBT value with key " + key);
        }
        this.field_74784_a.put(key, value);
    }

    public void func_74774_a(String key, byte value)
    {
        this.field_74784_a.put(key, new NBTTagByte(value));
    }

    public void func_74777_a(String key, short value)
    {
        this.field_74784_a.put(key, new NBTTagShort(value));
    }

    public void func_74768_a(String key, int value)
    {
        this.field_74784_a.put(key, new NBTTagInt(value));
    }

    public void func_74772_a(String key, long value)
    {
        this.field_74784_a.put(key, new NBTTagLong(value));
    }

    public void func_74776_a(String key, float value)
    {
        this.field_74784_a.put(key, new NBTTagFloat(value));
    }

    public void func_74780_a(String key, double value)
    {
        this.field_74784_a.put(key, new NBTTagDouble(value));
    }

    public void func_74778_a(String key, String value)
    {
        this.field_74784_a.put(key, new NBTTagString(value));
    }

    public void func_74757_a(String key, boolean value)
    {
        this.func_74774_a(key, (byte)(value ? 1 : 0));
    }

    public NBTBase func_74781_a(String key)
    {
        return this.field_74784_a.get(key);
    }

    public byte func_150299_b(String key)
    {
        NBTBase tag = this.field_74784_a.get(key);
        return tag == null ? 0 : tag.func_74732_a();
    }

    public boolean func_74764_b(String key)
    {
        return this.field_74784_a.containsKey(key);
    }

    /** Type 99 matches any numeric tag. */
    public boolean func_150297_b(String key, int type)
    {
        int i = this.func_150299_b(key);
        return i == type || (type == 99 && i >= 1 && i <= 6);
    }

    private NBTPrimitive number(String key)
    {
        NBTBase tag = this.field_74784_a.get(key);
        return tag instanceof NBTPrimitive ? (NBTPrimitive)tag : null;
    }

    public byte func_74771_c(String key)
    {
        NBTPrimitive n = this.number(key);
        return n == null ? 0 : n.func_150290_f();
    }

    public short func_74765_d(String key)
    {
        NBTPrimitive n = this.number(key);
        return n == null ? 0 : n.func_150289_e();
    }

    public int func_74762_e(String key)
    {
        NBTPrimitive n = this.number(key);
        return n == null ? 0 : n.func_150287_d();
    }

    public long func_74763_f(String key)
    {
        NBTPrimitive n = this.number(key);
        return n == null ? 0L : n.func_150291_c();
    }

    public float func_74760_g(String key)
    {
        NBTPrimitive n = this.number(key);
        return n == null ? 0.0F : n.func_150288_h();
    }

    public double func_74769_h(String key)
    {
        NBTPrimitive n = this.number(key);
        return n == null ? 0.0D : n.func_150286_g();
    }

    public String func_74779_i(String key)
    {
        NBTBase tag = this.field_74784_a.get(key);
        return tag instanceof NBTTagString ? tag.func_150285_a_() : "";
    }

    public NBTTagCompound func_74775_l(String key)
    {
        NBTBase tag = this.field_74784_a.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound)tag : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type)
    {
        NBTBase tag = this.field_74784_a.get(key);
        if (tag instanceof NBTTagList)
        {
            NBTTagList list = (NBTTagList)tag;
            if (list.func_82582_d() || list.func_150303_d() == type)
            {
                return list;
            }
        }
        return new NBTTagList();
    }

    public boolean func_74767_n(String key)
    {
        return this.func_74771_c(key) != 0;
    }

    public void func_82580_o(String key)
    {
        this.field_74784_a.remove(key);
    }

    @Override
    public boolean func_82582_d()
    {
        return this.field_74784_a.isEmpty();
    }

    @Override
    public NBTTagCompound func_74737_b()
    {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : this.field_74784_a.entrySet())
        {
            copy.func_74782_a(e.getKey(), e.getValue().func_74737_b());
        }
        return copy;
    }

    @Override
    public boolean equals(Object o)
    {
        return super.equals(o) && this.field_74784_a.equals(((NBTTagCompound)o).field_74784_a);
    }

    @Override
    public int hashCode()
    {
        return super.hashCode() ^ this.field_74784_a.hashCode();
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, NBTBase> e : this.field_74784_a.entrySet())
        {
            if (sb.length() > 1)
            {
                sb.append(',');
            }
            sb.append(e.getKey()).append(':').append(e.getValue());
        }
        return sb.append('}').toString();
    }
}
