// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.world;

import java.util.Map;
import java.util.TreeMap;

/** Game rules as strings, with the vanilla defaults of the rules the stand-in may read. */
public class GameRules
{
    private final Map<String, String> rules = new TreeMap<String, String>();

    public GameRules()
    {
        this.func_82764_b("doFireTick", "true");
        this.func_82764_b("mobGriefing", "true");
        this.func_82764_b("keepInventory", "false");
        this.func_82764_b("doMobLoot", "true");
        this.func_82764_b("doTileDrops", "true");
        this.func_82764_b("naturalRegeneration", "true");
        this.func_82764_b("randomTickSpeed", "3");
    }

    public void func_82764_b(String key, String ruleValue)
    {
        this.rules.put(key, ruleValue);
    }

    public String func_82767_a(String name)
    {
        String value = this.rules.get(name);
        return value == null ? "" : value;
    }

    public boolean func_82766_b(String name)
    {
        return "true".equals(this.rules.get(name));
    }

    public int func_180263_c(String name)
    {
        try
        {
            return Integer.parseInt(this.func_82767_a(name));
        }
        catch (NumberFormatException e)
        {
            return 0;
        }
    }

}
