// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Base of every event; cancelable / with a result when its class (or a superclass) carries the annotation. */
public class Event
{
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @Inherited
    public @interface HasResult
    {
    }

    public enum Result
    {
        DENY, DEFAULT, ALLOW
    }

    private boolean isCanceled = false;
    private Result result = Result.DEFAULT;

    public Event()
    {
    }

    public boolean isCancelable()
    {
        return getClass().isAnnotationPresent(Cancelable.class);
    }

    public boolean isCanceled()
    {
        return isCanceled;
    }

    public void setCanceled(boolean cancel)
    {
        if (!isCancelable())
        {
            throw new UnsupportedOperationException("Attempted to call Event#setCanceled() on a non-cancelable event of type: " + getClass().getCanonicalName());
        }
        isCanceled = cancel;
    }

    public boolean hasResult()
    {
        return getClass().isAnnotationPresent(HasResult.class);
    }

    public Result getResult()
    {
        return result;
    }

    public void setResult(Result value)
    {
        result = value;
    }
}
