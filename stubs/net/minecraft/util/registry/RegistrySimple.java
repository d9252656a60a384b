// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.util.registry;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public class RegistrySimple<K, V> implements IRegistry<K, V>
{
    protected final Map<K, V> field_82596_a = this.func_148740_a();

    protected Map<K, V> func_148740_a()
    {
        // Keeps insertion order, so iteration follows registration order; the game's version uses
        // a HashMap with no set order.
        return new LinkedHashMap<K, V>();
    }

    @Override
    @Nullable
    public V func_82594_a(@Nullable K name)
    {
        return this.field_82596_a.get(name);
    }

    @Override
    public void func_82595_a(K key, V value)
    {
        if (key == null || value == null)
        {
            throw new NullPointerException("Registry key and value must not be null");
        }
        this.field_82596_a.put(key, value);
    }

    @Override
    public Set<K> func_148742_b()
    {
        return Collections.unmodifiableSet(this.field_82596_a.keySet());
    }

    public boolean func_148741_d(K key)
    {
        return this.field_82596_a.containsKey(key);
    }

    @Override
    public Iterator<V> iterator()
    {
        return this.field_82596_a.values().iterator();
    }
}
