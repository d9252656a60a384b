// Stand-in of Forge 1.12.2 (FML) for running the mod here, not the real thing.
package net.minecraftforge.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraftforge.fml.common.Loader;

/** Pre-init: data[0], when given, is the mod id (for the log and the suggested config file). */
public class FMLPreInitializationEvent extends FMLStateEvent
{
    private final String modId;

    public FMLPreInitializationEvent(Object... data)
    {
        super(data);
        modId = data.length > 0 && data[0] instanceof String ? (String)data[0] : "unknown";
    }

    public Logger getModLog()
    {
        return LogManager.getLogger(modId);
    }

    public File getModConfigurationDirectory()
    {
        return Loader.instance().getConfigDir();
    }

    public File getSuggestedConfigurationFile()
    {
        return new File(getModConfigurationDirectory(), modId + ".cfg");
    }
}
