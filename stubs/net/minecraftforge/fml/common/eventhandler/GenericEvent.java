// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Type;

/** An event whose listeners are chosen by the type argument they declare (Register<Item> vs Register<Block>). */
public class GenericEvent<T> extends Event
{
    private final Class<T> type;

    public GenericEvent()
    {
        this.type = null;
    }

    protected GenericEvent(Class<T> type)
    {
        this.type = type;
    }

    public Type getGenericType()
    {
        return type;
    }
}
