// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.registries;

import com.google.common.reflect.TypeToken;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

/** Something held in a Forge registry under a resource location. */
public interface IForgeRegistryEntry<V>
{
    V setRegistryName(ResourceLocation name);

    @Nullable
    ResourceLocation getRegistryName();

    Class<V> getRegistryType();

    @SuppressWarnings({"unchecked", "serial"})
    abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T>
    {
        private final TypeToken<T> token = new TypeToken<T>(getClass())
        {
        };
        private ResourceLocation registryName = null;

        /** A name without a namespace takes the loading mod's id, or "minecraft" outside mod loading. */
        public final T setRegistryName(String name)
        {
            if (registryName != null)
            {
                throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
            }
            if (name.indexOf(':') < 0)
            {
                String modId = Loader.instance().getModId();
                name = (modId == null ? "minecraft" : modId) + ":" + name;
            }
            registryName = new ResourceLocation(name);
            return (T) this;
        }

        public final T setRegistryName(ResourceLocation name)
        {
            return setRegistryName(name.toString());
        }

        public final T setRegistryName(String modID, String name)
        {
            return setRegistryName(modID + ":" + name);
        }

        @Nullable
        public final ResourceLocation getRegistryName()
        {
            return registryName;
        }

        public final Class<T> getRegistryType()
        {
            return (Class<T>) token.getRawType();
        }
    }
}
