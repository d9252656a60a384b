// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

/**
 * Plain registry: entries in registration order, numeric ids from 0 up (a name registered again keeps its id
 * and takes the new value), an optional default key returned for unknown names (blocks: air) and a callback
 * run on each addition.
 */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V>
{
    private final Class<V> superType;
    private final ResourceLocation defaultKey;
    private final Consumer<V> onAdd;
    private final Map<ResourceLocation, V> byName = new LinkedHashMap<ResourceLocation, V>();
    private final Map<V, Integer> ids = new HashMap<V, Integer>();
    private final List<V> byId = new ArrayList<V>();

    public ForgeRegistry(Class<V> superType, @Nullable ResourceLocation defaultKey, @Nullable Consumer<V> onAdd)
    {
        this.superType = superType;
        this.defaultKey = defaultKey;
        this.onAdd = onAdd;
    }

    @Override
    public Class<V> getRegistrySuperType()
    {
        return superType;
    }

    @Override
    public void register(V value)
    {
        if (value == null)
        {
            throw new NullPointerException("Can't register a null object");
        }
        ResourceLocation name = value.getRegistryName();
        if (name == null)
        {
            throw new IllegalArgumentException("Can't use a null-name for the registry, object " + value);
        }
        V old = byName.put(name, value);
        if (old != null)
        {
            int id = ids.remove(old);
            byId.set(id, value);
            ids.put(value, id);
        }
        else
        {
            ids.put(value, byId.size());
            byId.add(value);
        }
        if (onAdd != null)
        {
            onAdd.accept(value);
        }
    }

    @Override
    @SafeVarargs
    public final void registerAll(V... values)
    {
        for (V value : values)
        {
            register(value);
        }
    }

    @Override
    public boolean containsKey(ResourceLocation key)
    {
        return byName.containsKey(key);
    }

    @Override
    public boolean containsValue(V value)
    {
        return ids.containsKey(value);
    }

    @Override
    @Nullable
    public V getValue(ResourceLocation key)
    {
        V value = byName.get(key);
        return value == null && defaultKey != null ? byName.get(defaultKey) : value;
    }

    @Override
    @Nullable
    public ResourceLocation getKey(V value)
    {
        return ids.containsKey(value) ? value.getRegistryName() : defaultKey;
    }

    /** The numeric id of a registered value, or -1. */
    public int getID(V value)
    {
        Integer id = ids.get(value);
        return id == null ? -1 : id;
    }

    /** The value with this numeric id, or the default (null when there is none). */
    @Nullable
    public V getValue(int id)
    {
        V value = id >= 0 && id < byId.size() ? byId.get(id) : null;
        return value == null && defaultKey != null ? byName.get(defaultKey) : value;
    }

    @Override
    public Set<ResourceLocation> getKeys()
    {
        return Collections.unmodifiableSet(byName.keySet());
    }

    @Override
    public Collection<V> getValuesCollection()
    {
        return Collections.unmodifiableCollection(byName.values());
    }

    @Override
    public Iterator<V> iterator()
    {
        return getValuesCollection().iterator();
    }
}
