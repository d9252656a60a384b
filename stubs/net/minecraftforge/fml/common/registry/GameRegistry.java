// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.fml.common.registry;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class GameRegistry
{
    private static final List<IForgeRegistry<?>> REGISTRIES = Arrays.<IForgeRegistry<?>>asList(ForgeRegistries.BLOCKS,
        ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.POTIONS, ForgeRegistries.ENCHANTMENTS, ForgeRegistries.RECIPES);

    /** The registry whose super type is this class, or null. */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <K extends IForgeRegistryEntry<K>> IForgeRegistry<K> findRegistry(Class<K> registryType)
    {
        for (IForgeRegistry<?> registry : REGISTRIES)
        {
            if (registry.getRegistrySuperType() == registryType)
            {
                return (IForgeRegistry<K>) registry;
            }
        }
        return null;
    }
}
