// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.common.crafting;

/** The mod whose recipe JSON is being read; names without a namespace belong to it. */
public class JsonContext
{
    private final String modId;

    public JsonContext(String modId)
    {
        this.modId = modId;
    }

    public String getModId()
    {
        return modId;
    }

    public String appendModId(String data)
    {
        return data.indexOf(':') == -1 ? modId + ":" + data : data;
    }
}
