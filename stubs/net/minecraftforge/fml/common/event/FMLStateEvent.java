// Stand-in of Forge 1.12.2 (FML) for running the mod here, not the real thing.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

/** A lifecycle state event (pre-init, init, post-init). */
public abstract class FMLStateEvent extends FMLEvent
{
    public FMLStateEvent(Object... data)
    {
    }

    public Side getSide()
    {
        return FMLCommonHandler.instance().getSide();
    }
}
