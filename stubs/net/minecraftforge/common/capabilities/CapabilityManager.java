// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Registers capabilities and fills the static @CapabilityInject fields (or calls such static methods) of
 * the classes handed to injectCapabilities, the stand-in for FML's annotation scan.
 */
public enum CapabilityManager
{
    INSTANCE;

    private final Map<String, Capability<?>> providers = new LinkedHashMap<String, Capability<?>>();
    private final Set<Class<?>> scanned = new LinkedHashSet<Class<?>>();

    @Deprecated
    public <T> void register(Class<T> type, Capability.IStorage<T> storage, final Class<? extends T> implementation)
    {
        if (implementation == null)
        {
            throw new IllegalArgumentException("Attempted to register a capability with no default implementation");
        }
        register(type, storage, new Callable<T>()
        {
            @Override
            public T call() throws Exception
            {
                return implementation.newInstance();
            }
        });
    }

    public synchronized <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory)
    {
        if (storage == null || factory == null)
        {
            throw new IllegalArgumentException("Attempted to register a capability with invalid storage or default implementation");
        }
        String name = type.getName().intern();
        if (providers.containsKey(name))
        {
            return; // Forge logs "Cannot register capability implementation multiple times" and keeps the first
        }
        Capability<T> cap = new Capability<T>(name, storage, factory);
        providers.put(name, cap);
        for (Class<?> cls : new ArrayList<Class<?>>(scanned))
        {
            inject(cls, cap);
        }
    }

    /** Stand-in: remembers the mod's classes (nested ones too) and injects every capability registered so far or later. */
    public synchronized void injectCapabilities(List<Class<?>> classes)
    {
        List<Class<?>> added = new ArrayList<Class<?>>();
        for (Class<?> cls : classes)
        {
            collect(cls, added);
        }
        for (Class<?> cls : added)
        {
            for (Capability<?> cap : providers.values())
            {
                inject(cls, cap);
            }
        }
    }

    private void collect(Class<?> cls, List<Class<?>> added)
    {
        if (scanned.add(cls))
        {
            added.add(cls);
            for (Class<?> nested : cls.getDeclaredClasses())
            {
                collect(nested, added);
            }
        }
    }

    private static void inject(Class<?> cls, Capability<?> cap)
    {
        try
        {
            for (Field field : cls.getDeclaredFields())
            {
                CapabilityInject ann = field.getAnnotation(CapabilityInject.class);
                if (ann != null && ann.value().getName().equals(cap.getName()))
                {
                    if (!Modifier.isStatic(field.getModifiers()))
                    {
                        // Forge logs a warning and skips a non-static @CapabilityInject field;
                        // this stub throws instead, so such a field makes the whole register or
                        // injectCapabilities call fail.
                        throw new IllegalStateException("Unable to set non-static field " + cls.getName() + "." + field.getName() + " for capability " + cap.getName());
                    }
                    field.setAccessible(true);
                    field.set(null, cap);
                }
            }
            for (Method method : cls.getDeclaredMethods())
            {
                CapabilityInject ann = method.getAnnotation(CapabilityInject.class);
                // A non-static annotated method is passed over here without any message, while
                // Forge logs a warning for it.
                if (ann != null && ann.value().getName().equals(cap.getName()) && Modifier.isStatic(method.getModifiers()))
                {
                    method.setAccessible(true);
                    method.invoke(null, cap);
                }
            }
        }
        catch (ReflectiveOperationException e)
        {
            // Forge logs a warning when one injection fails and goes on with the rest; here any
            // reflective failure ends the whole call with this exception.
            throw new RuntimeException("Unable to inject capability " + cap.getName() + " into " + cls.getName(), e);
        }
    }
}
