// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.audio;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Keeps the sounds that are playing. A sound plays only when its namespace's sounds.json (on the class path)
 * lists its sound event. A tickable sound is updated each tick and dropped once it is done; any other sound
 * that does not repeat has played out by the next tick.
 */
public class SoundHandler
{
    private static final Logger LOGGER = LogManager.getLogger("SoundHandler");
    /** The sound events that each namespace's sounds.json lists, read when the namespace first plays. */
    private final Map<String, Set<String>> listed = new HashMap<String, Set<String>>();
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
        ResourceLocation event = sound.func_147650_b();
        if (!this.listed.computeIfAbsent(event.func_110624_b(), SoundHandler::readSoundsJson).contains(event.func_110623_a()))
        {
            LOGGER.warn("Unable to play unknown soundEvent: {}", event);
            return;
        }
        if (sound instanceof ITickableSound && ((ITickableSound)sound).func_147667_k())
        {
            return;
        }
        this.playing.add(sound);
        this.started.add(sound);
    }

    private static Set<String> readSoundsJson(String namespace)
    {
        Set<String> events = new HashSet<String>();
        InputStream in = SoundHandler.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/sounds.json");
        if (in != null)
        {
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8))
            {
                new JsonParser().parse(reader).getAsJsonObject().entrySet().forEach(entry -> events.add(entry.getKey()));
            }
            catch (IOException e)
            {
                throw new UncheckedIOException(e);
            }
        }
        return events;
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
