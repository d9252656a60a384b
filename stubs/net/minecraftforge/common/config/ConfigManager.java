// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.common.config;

/**
 * Forge's ConfigManager reads a mod's config file into its @Config class's static fields and writes them back.
 * This stand-in keeps no file: the static fields are the only store, so syncing leaves their current values
 * as they are (what Forge does when the file matches the fields).
 */
public class ConfigManager
{
    /** Stand-in: every sync asked for, as "modid:TYPE", in order, for reading back. */
    public static final java.util.List<String> syncs = new java.util.ArrayList<String>();

    public static void sync(String modid, Config.Type type)
    {
        if (modid == null || type == null)
        {
            throw new IllegalArgumentException("sync needs a mod id and a config type");
        }
        syncs.add(modid + ":" + type);
    }
}
