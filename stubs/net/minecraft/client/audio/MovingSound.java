// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.audio;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

/**
 * A sound that updates itself each tick until it says it is done.
 */
public abstract class MovingSound extends PositionedSound implements ITickableSound
{
    protected boolean field_147668_j;

    protected MovingSound(SoundEvent soundIn, SoundCategory categoryIn)
    {
        super(soundIn, categoryIn);
    }

    @Override
    public boolean func_147667_k()
    {
        return this.field_147668_j;
    }
}
