// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Posted once the items are registered, for mods to name their item models.
 */
public class ModelRegistryEvent extends Event
{
}
