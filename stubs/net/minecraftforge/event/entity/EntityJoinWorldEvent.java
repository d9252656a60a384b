// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

/** Posted when an entity is spawned into a world; cancelling keeps it out. */
@Cancelable
public class EntityJoinWorldEvent extends EntityEvent
{
    private final World world;

    public EntityJoinWorldEvent(Entity entity, World world)
    {
        super(entity);
        this.world = world;
    }

    public World getWorld()
    {
        return world;
    }
}
