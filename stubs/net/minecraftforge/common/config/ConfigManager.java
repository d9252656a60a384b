// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.common.config;

/**
 * Forge's ConfigManager reads a mod's config file into its @Config class's static fields and writes them back.
 * This stand-in keeps no file: the static fields are the only store, so syncing leaves their current values
 * as they are (what Forge does when the file matches the fields).
 */
public class ConfigManager
{
    public static void sync(String modid, Config.Type type)
    {
        if (modid == null || type == null)
        {
            throw new IllegalArgumentException("sync needs a mod id and a config type");
        }
    }
}
