// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.network;

/** Marker for the side-specific packet handlers. */
public interface INetHandler
{
}
