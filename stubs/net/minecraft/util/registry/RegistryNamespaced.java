// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/** A keyed registry whose entries also carry an integer id (putObject gives the next free id). */
public class RegistryNamespaced<K, V> extends RegistrySimple<K, V>
{
    protected final Map<Integer, V> field_148759_a = new HashMap<Integer, V>();
    private final Map<V, Integer> ids = new HashMap<V, Integer>();
    private int nextId;

    public void func_177775_a(int id, K key, V value)
    {
        this.field_148759_a.put(id, value);
        this.ids.put(value, id);
        this.nextId = Math.max(this.nextId, id + 1);
        this.func_82595_a(key, value);
    }

    @Override
    public void func_82595_a(K key, V value)
    {
        super.func_82595_a(key, value);
        if (!this.ids.containsKey(value))
        {
            this.field_148759_a.put(this.nextId, value);
            this.ids.put(value, this.nextId++);
        }
    }

    public int func_148757_b(@Nullable V value)
    {
        Integer id = this.ids.get(value);
        return id == null ? -1 : id;
    }

    @Nullable
    public V func_148754_a(int id)
    {
        return this.field_148759_a.get(id);
    }
}
