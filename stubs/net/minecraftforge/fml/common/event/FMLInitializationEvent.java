// Stand-in of Forge 1.12.2 (FML) for running the mod here, not the real thing.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent extends FMLStateEvent
{
    public FMLInitializationEvent(Object... data)
    {
        super(data);
    }
}
