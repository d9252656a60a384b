// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.common.capabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * Holds the providers attached to one object: capability queries ask each in turn (parent first);
 * NBT holds one tag per serializable provider under its key.
 */
public final class CapabilityDispatcher implements ICapabilitySerializable<NBTTagCompound>
{
    private final List<ICapabilityProvider> caps = new ArrayList<ICapabilityProvider>();
    private final List<INBTSerializable<NBTBase>> writers = new ArrayList<INBTSerializable<NBTBase>>();
    private final List<String> names = new ArrayList<String>();

    public CapabilityDispatcher(Map<ResourceLocation, ICapabilityProvider> list)
    {
        this(list, null);
    }

    @SuppressWarnings("unchecked")
    public CapabilityDispatcher(Map<ResourceLocation, ICapabilityProvider> list, @Nullable ICapabilityProvider parent)
    {
        if (parent != null)
        {
            caps.add(parent);
            if (parent instanceof INBTSerializable)
            {
                writers.add((INBTSerializable<NBTBase>) parent);
                names.add("Parent");
            }
        }
        for (Map.Entry<ResourceLocation, ICapabilityProvider> entry : list.entrySet())
        {
            ICapabilityProvider provider = entry.getValue();
            caps.add(provider);
            if (provider instanceof INBTSerializable)
            {
                writers.add((INBTSerializable<NBTBase>) provider);
                names.add(entry.getKey().toString());
            }
        }
    }

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing)
    {
        for (ICapabilityProvider provider : caps)
        {
            if (provider.hasCapability(capability, facing))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing)
    {
        for (ICapabilityProvider provider : caps)
        {
            T value = provider.getCapability(capability, facing);
            if (value != null)
            {
                return value;
            }
        }
        return null;
    }

    @Override
    public NBTTagCompound serializeNBT()
    {
        NBTTagCompound nbt = new NBTTagCompound();
        for (int i = 0; i < writers.size(); i++)
        {
            nbt.func_74782_a(names.get(i), writers.get(i).serializeNBT());
        }
        return nbt;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt)
    {
        for (int i = 0; i < writers.size(); i++)
        {
            if (nbt.func_74764_b(names.get(i)))
            {
                writers.get(i).deserializeNBT(nbt.func_74781_a(names.get(i)));
            }
        }
    }
}
