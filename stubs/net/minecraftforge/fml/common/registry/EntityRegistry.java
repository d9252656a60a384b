// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Remembers each mod entity's class, registry name, entity name, mod-local id and tracking settings. */
public class EntityRegistry
{
    private static final EntityRegistry INSTANCE = new EntityRegistry();

    private final Map<Class<? extends Entity>, EntityRegistration> byClass = new LinkedHashMap<Class<? extends Entity>, EntityRegistration>();
    private final Map<String, EntityRegistration> byName = new LinkedHashMap<String, EntityRegistration>();

    public static class EntityRegistration
    {
        private final Object mod;
        private final ResourceLocation regName;
        private final Class<? extends Entity> entityClass;
        private final String entityName;
        private final int modId;
        private final int trackingRange;
        private final int updateFrequency;
        private final boolean sendsVelocityUpdates;

        public EntityRegistration(Object mod, ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
        {
            this.mod = mod;
            this.regName = registryName;
            this.entityClass = entityClass;
            this.entityName = entityName;
            this.modId = id;
            this.trackingRange = trackingRange;
            this.updateFrequency = updateFrequency;
            this.sendsVelocityUpdates = sendsVelocityUpdates;
        }

        public ResourceLocation getRegistryName()
        {
            return regName;
        }

        public Class<? extends Entity> getEntityClass()
        {
            return entityClass;
        }

        public String getEntityName()
        {
            return entityName;
        }

        public int getModEntityId()
        {
            return modId;
        }

        public int getTrackingRange()
        {
            return trackingRange;
        }

        public int getUpdateFrequency()
        {
            return updateFrequency;
        }

        public boolean sendsVelocityUpdates()
        {
            return sendsVelocityUpdates;
        }
    }

    public static EntityRegistry instance()
    {
        return INSTANCE;
    }

    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
    {
        // The registration stays in this class's maps only; Forge also adds an entity entry to its
        // game registry, while ForgeRegistries here has no entity registry, so registry-wide
        // lookups never see mod entities.
        INSTANCE.add(new EntityRegistration(mod, registryName, entityClass, entityName, id, trackingRange, updateFrequency, sendsVelocityUpdates));
    }

    /** The egg colours are taken but not kept: the stand-in has no spawn eggs. */
    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates, int eggPrimary, int eggSecondary)
    {
        registerModEntity(registryName, entityClass, entityName, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates);
    }

    private synchronized void add(EntityRegistration registration)
    {
        // Forge refuses a class registered twice and keeps the first registration.
        if (byClass.containsKey(registration.getEntityClass()) || byName.containsKey(registration.getRegistryName().toString()))
        {
            return;
        }
        byClass.put(registration.getEntityClass(), registration);
        byName.put(registration.getRegistryName().toString(), registration);
    }

    /** The registration of the class, or with keepLooking of its nearest registered superclass. */
    @Nullable
    public synchronized EntityRegistration lookupModSpawn(Class<? extends Entity> clazz, boolean keepLooking)
    {
        Class<?> current = clazz;
        do
        {
            EntityRegistration registration = byClass.get(current);
            if (registration != null)
            {
                return registration;
            }
            current = current.getSuperclass();
        }
        while (keepLooking && current != null && current != Object.class);
        return null;
    }

    @Nullable
    public synchronized EntityRegistration lookupModSpawn(Object mod, int modEntityId)
    {
        for (EntityRegistration registration : byClass.values())
        {
            // The mod argument is compared by identity with the object passed at registration, so
            // a lookup must pass that same object; Forge first resolves the mod to its mod
            // container.
            if (registration.mod == mod && registration.getModEntityId() == modEntityId)
            {
                return registration;
            }
        }
        return null;
    }

    /** Stand-in: the registration under a registry name such as "modid:name", for EntityList-style lookups. */
    @Nullable
    public synchronized EntityRegistration lookupModSpawn(ResourceLocation registryName)
    {
        return byName.get(registryName.toString());
    }
}
