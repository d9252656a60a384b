// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * A block's sounds. The constants name their vanilla sounds and look them up in SoundEvent.field_187505_a
 * when asked (null if that sound is not registered), so that building blocks never waits on SoundEvents.
 */
public class SoundType
{
    public static final SoundType field_185848_a = new SoundType(1.0F, 1.0F, "wood");
    public static final SoundType field_185849_b = new SoundType(1.0F, 1.0F, "gravel");
    public static final SoundType field_185850_c = new SoundType(1.0F, 1.0F, "grass");
    public static final SoundType field_185851_d = new SoundType(1.0F, 1.0F, "stone");
    public static final SoundType field_185852_e = new SoundType(1.0F, 1.5F, "metal");
    public static final SoundType field_185853_f = new SoundType(1.0F, 1.0F, "glass");
    public static final SoundType field_185854_g = new SoundType(1.0F, 1.0F, "cloth");
    public static final SoundType field_185855_h = new SoundType(1.0F, 1.0F, "sand");

    public final float field_185860_m;
    public final float field_185861_n;
    private final String group;
    private SoundEvent[] sounds;

    public SoundType(float volumeIn, float pitchIn, SoundEvent breakSoundIn, SoundEvent stepSoundIn, SoundEvent placeSoundIn, SoundEvent hitSoundIn, SoundEvent fallSoundIn)
    {
        this.field_185860_m = volumeIn;
        this.field_185861_n = pitchIn;
        this.group = null;
        this.sounds = new SoundEvent[] {breakSoundIn, stepSoundIn, placeSoundIn, hitSoundIn, fallSoundIn};
    }

    private SoundType(float volumeIn, float pitchIn, String group)
    {
        this.field_185860_m = volumeIn;
        this.field_185861_n = pitchIn;
        this.group = group;
    }

    /**
     * Constants built from a group name look their event up in SoundEvent.field_187505_a on every
     * call and get null when it is not registered; in 1.12.2 each SoundType holds the SoundEvents
     * it was built with.
     */
    private SoundEvent sound(int index, String kind)
    {
        if (sounds == null)
        {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("minecraft", "block." + group + "." + kind));
        }
        return sounds[index];
    }

    public float func_185843_a()
    {
        return field_185860_m;
    }

    public float func_185847_b()
    {
        return field_185861_n;
    }

    public SoundEvent func_185845_c()
    {
        return sound(0, "break");
    }

    public SoundEvent func_185841_e()
    {
        return sound(2, "place");
    }
}
