// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.eventhandler.Event;

/** ALLOW / DENY override the mobGriefing game rule for this entity; DEFAULT keeps it. */
@Event.HasResult
public class EntityMobGriefingEvent extends EntityEvent
{
    public EntityMobGriefingEvent(Entity entity)
    {
        super(entity);
    }
}
