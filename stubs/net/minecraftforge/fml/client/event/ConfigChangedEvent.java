// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.fml.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

/** Posted when a mod's config has been edited in the config screen. */
public class ConfigChangedEvent extends Event
{
    private final String modID;
    private final boolean isWorldRunning;
    private final boolean requiresMcRestart;
    private final String configID;

    public ConfigChangedEvent(String modID, String configID, boolean isWorldRunning, boolean requiresMcRestart)
    {
        this.modID = modID;
        this.configID = configID;
        this.isWorldRunning = isWorldRunning;
        this.requiresMcRestart = requiresMcRestart;
    }

    public String getModID()
    {
        return modID;
    }

    public String getConfigID()
    {
        return configID;
    }

    public boolean isWorldRunning()
    {
        return isWorldRunning;
    }

    public boolean isRequiresMcRestart()
    {
        return requiresMcRestart;
    }

    /**
     * Forge also has PostConfigChangedEvent, posted after this one; no such subclass exists here.
     */
    public static class OnConfigChangedEvent extends ConfigChangedEvent
    {
        public OnConfigChangedEvent(String modID, String configID, boolean isWorldRunning, boolean requiresMcRestart)
        {
            super(modID, configID, isWorldRunning, requiresMcRestart);
        }
    }
}
