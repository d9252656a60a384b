// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.nbt;

/** In-memory NBT (no binary form is needed here). Type ids as vanilla: 1 byte ... 9 list, 10 compound. */
public abstract class NBTBase
{
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();

    public boolean func_82582_d()
    {
        return false;
    }

    public String func_150285_a_()
    {
        return this.toString();
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof NBTBase && this.func_74732_a() == ((NBTBase)o).func_74732_a();
    }

    @Override
    public int hashCode()
    {
        return this.func_74732_a();
    }
}
