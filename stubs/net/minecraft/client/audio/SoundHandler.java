// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the sounds that are playing. A tickable sound is updated each tick and dropped once it
 * is done; any other sound that does not repeat has played out by the next tick.
 */
public class SoundHandler
{
    public final List<ISound> playing = new ArrayList<ISound>();
    /** Stand-in: every sound ever started and stopped, in order. */
    public final List<ISound> started = new ArrayList<ISound>();
    public final List<ISound> stopped = new ArrayList<ISound>();

    public void func_147682_a(ISound sound)
    {
        if (sound == null || this.playing.contains(sound))
        {
            return;
        }
        if (sound instanceof ITickableSound && ((ITickableSound)sound).func_147667_k())
        {
            return;
        }
        this.playing.add(sound);
        this.started.add(sound);
    }

    public void func_147683_b(ISound sound)
    {
        if (this.playing.remove(sound))
        {
            this.stopped.add(sound);
        }
    }

    public boolean func_147692_c(ISound sound)
    {
        return this.playing.contains(sound);
    }

    public void func_147690_c()
    {
        this.stopped.addAll(this.playing);
        this.playing.clear();
    }

    public void func_73660_a()
    {
        for (Iterator<ISound> it = this.playing.iterator(); it.hasNext();)
        {
            ISound sound = it.next();
            if (sound instanceof ITickableSound)
            {
                ITickableSound tickable = (ITickableSound)sound;
                tickable.func_73660_a();
                if (tickable.func_147667_k())
                {
                    it.remove();
                }
            }
            else if (!sound.func_147657_c())
            {
                it.remove();
            }
        }
    }
}
