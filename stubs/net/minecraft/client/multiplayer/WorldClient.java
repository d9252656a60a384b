// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

/** Client world (isRemote true); shares the blocks of the server world of its dimension when there is one. */
public class WorldClient extends World
{
    public WorldClient(int dimension)
    {
        super(true, dimension);
    }
}
