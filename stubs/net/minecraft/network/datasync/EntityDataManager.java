// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/** Values per data parameter of one entity; a change tells the entity and flags the entry dirty. */
public class EntityDataManager
{
    private static final Map<Class<? extends Entity>, Integer> field_187232_a = new HashMap<Class<? extends Entity>, Integer>();
    private final Entity field_187233_b;
    /**
     * Entries sit in a plain HashMap with no lock around reads and writes, unlike Minecraft, which
     * guards them with a read-write lock.
     */
    private final Map<Integer, DataEntry<?>> field_187234_c = new HashMap<Integer, DataEntry<?>>();
    private boolean field_187237_f;

    public EntityDataManager(Entity entityIn)
    {
        this.field_187233_b = entityIn;
    }

    /** Ids continue from the highest id any superclass took, so a class and its parents never share one. */
    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer)
    {
        int j;
        if (field_187232_a.containsKey(clazz))
        {
            j = field_187232_a.get(clazz) + 1;
        }
        else
        {
            int i = 0;
            Class<?> c = clazz;
            while (c != Entity.class && c != null)
            {
                c = c.getSuperclass();
                if (field_187232_a.containsKey(c))
                {
                    i = field_187232_a.get(c) + 1;
                    break;
                }
            }
            j = i;
        }
        if (j > 254)
        {
            throw new IllegalArgumentException("Data value id is too big with " + j + "! (Max is 254)");
        }
        field_187232_a.put(clazz, j);
        return serializer.func_187161_a(j);
    }

    /**
     * This stub rejects only a duplicate id; Minecraft also throws for an id above 254 and for a
     * parameter whose serializer is not registered with DataSerializers.
     */
    public <T> void func_187214_a(DataParameter<T> key, T value)
    {
        int i = key.func_187155_a();
        if (this.field_187234_c.containsKey(i))
        {
            throw new IllegalArgumentException("Duplicate id value for " + i + "!");
        }
        this.field_187234_c.put(i, new DataEntry<T>(key, value));
    }

    @SuppressWarnings("unchecked")
    private <T> DataEntry<T> func_187219_c(DataParameter<T> key)
    {
        DataEntry<T> entry = (DataEntry<T>)this.field_187234_c.get(key.func_187155_a());
        if (entry == null)
        {
            throw new IllegalArgumentException("Data parameter " + key.func_187155_a() + " is not registered for " + this.field_187233_b);
        }
        return entry;
    }

    public <T> T func_187225_a(DataParameter<T> key)
    {
        return this.func_187219_c(key).func_187206_b();
    }

    public <T> void func_187227_b(DataParameter<T> key, T value)
    {
        DataEntry<T> entry = this.func_187219_c(key);
        if (value == null ? entry.func_187206_b() != null : !value.equals(entry.func_187206_b()))
        {
            entry.func_187210_a(value);
            this.field_187233_b.func_184206_a(key);
            entry.func_187208_a(true);
            this.field_187237_f = true;
        }
    }

    public <T> void func_187217_b(DataParameter<T> key)
    {
        this.func_187219_c(key).func_187208_a(true);
        this.field_187237_f = true;
    }

    public boolean func_187223_a()
    {
        return this.field_187237_f;
    }

    public static class DataEntry<T>
    {
        private final DataParameter<T> field_187211_a;
        private T field_187212_b;
        private boolean field_187213_c;

        public DataEntry(DataParameter<T> keyIn, T valueIn)
        {
            this.field_187211_a = keyIn;
            this.field_187212_b = valueIn;
            this.field_187213_c = true;
        }

        public DataParameter<T> func_187205_a()
        {
            return this.field_187211_a;
        }

        public void func_187210_a(T valueIn)
        {
            this.field_187212_b = valueIn;
        }

        public T func_187206_b()
        {
            return this.field_187212_b;
        }

        public boolean func_187209_c()
        {
            return this.field_187213_c;
        }

        public void func_187208_a(boolean dirtyIn)
        {
            this.field_187213_c = dirtyIn;
        }
    }
}
