// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.audio;

import net.minecraft.util.ITickable;

public interface ITickableSound extends ISound, ITickable
{
    boolean func_147667_k();
}
