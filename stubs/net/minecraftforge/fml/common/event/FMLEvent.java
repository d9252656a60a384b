// Stand-in of Forge 1.12.2 (FML) for running the mod here, not the real thing.
package net.minecraftforge.fml.common.event;

/** An FML lifecycle event, handed to the mod's @Mod.EventHandler methods (not posted on the Forge event bus). */
public abstract class FMLEvent
{
    public final String getEventType()
    {
        return getClass().getSimpleName();
    }

    public String description()
    {
        String type = getEventType();
        return type.startsWith("FML") && type.endsWith("Event") ? type.substring(3, type.length() - 5) : type;
    }
}
