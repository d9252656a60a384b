// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * register(Class) subscribes the class's public static @SubscribeEvent methods, register(instance) the
 * instance's public non-static ones. A listener gets events of its parameter's class and subclasses, by
 * priority; a generic event only reaches listeners whose declared type argument is its generic type.
 */
public class EventBus
{
    private static final class Listener
    {
        final Object target;
        final Method method;
        final Class<?> eventType;
        final Type filter;
        final SubscribeEvent info;
        final long order;

        Listener(Object target, Method method, Type filter, long order)
        {
            this.target = target;
            this.method = method;
            this.eventType = method.getParameterTypes()[0];
            this.filter = filter;
            this.info = method.getAnnotation(SubscribeEvent.class);
            this.order = order;
        }
    }

    private static final Comparator<Listener> ORDER = Comparator.<Listener>comparingInt(l -> l.info.priority().ordinal()).thenComparingLong(l -> l.order);

    private final Map<Object, List<Listener>> byTarget = new IdentityHashMap<Object, List<Listener>>();
    private final Map<Class<?>, List<Listener>> cache = new ConcurrentHashMap<Class<?>, List<Listener>>();
    private long counter = 0;

    public synchronized void register(Object target)
    {
        if (byTarget.containsKey(target))
        {
            return;
        }
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        List<Listener> found = new ArrayList<Listener>();
        for (Method method : type.getMethods())
        {
            // Only an annotation on the method that getMethods returns counts here. So an override
            // without @SubscribeEvent is skipped even when the method it overrides carries one.
            // Forge also looks at the declarations in the target's supertypes.
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass)
            {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
            {
                throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent annotation, but requires " + params.length
                        + " arguments. Event handler methods must require a single argument of an Event subtype.");
            }
            Type filter = null;
            if (GenericEvent.class.isAssignableFrom(params[0]))
            {
                Type declared = method.getGenericParameterTypes()[0];
                if (declared instanceof ParameterizedType)
                {
                    filter = ((ParameterizedType) declared).getActualTypeArguments()[0];
                    if (filter instanceof ParameterizedType)
                    {
                        filter = ((ParameterizedType) filter).getRawType();
                    }
                }
            }
            method.setAccessible(true);
            found.add(new Listener(isClass ? null : target, method, filter, counter++));
        }
        byTarget.put(target, found);
        cache.clear();
    }

    public synchronized void unregister(Object target)
    {
        if (byTarget.remove(target) != null)
        {
            cache.clear();
        }
    }

    private List<Listener> listenersFor(Class<?> eventClass)
    {
        List<Listener> list = cache.get(eventClass);
        if (list == null)
        {
            synchronized (this)
            {
                list = new ArrayList<Listener>();
                for (List<Listener> group : byTarget.values())
                {
                    for (Listener listener : group)
                    {
                        if (listener.eventType.isAssignableFrom(eventClass))
                        {
                            list.add(listener);
                        }
                    }
                }
                list.sort(ORDER);
                cache.put(eventClass, list);
            }
        }
        return list;
    }

    /** Calls the matching listeners; returns true if the event ended up cancelled. */
    public boolean post(Event event)
    {
        Type generic = event instanceof GenericEvent ? ((GenericEvent<?>) event).getGenericType() : null;
        for (Listener listener : listenersFor(event.getClass()))
        {
            if (listener.filter != null && listener.filter != generic)
            {
                continue;
            }
            if (event.isCanceled() && !listener.info.receiveCanceled())
            {
                continue;
            }
            try
            {
                listener.method.invoke(listener.target, event);
            }
            catch (InvocationTargetException e)
            {
                // A listener's exception is rethrown here without first going to an exception
                // handler. Forge's bus hands it to its exception handler, which logs it, before
                // rethrowing.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException)
                {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error)
                {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
            catch (IllegalAccessException e)
            {
                throw new RuntimeException(e);
            }
        }
        return event.isCancelable() && event.isCanceled();
    }
}
