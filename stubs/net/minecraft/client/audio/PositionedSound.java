// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

/**
 * A sound at a position with volume and pitch.
 */
public abstract class PositionedSound implements ISound
{
    protected SoundCategory field_184368_b;
    protected ResourceLocation field_147664_a;
    protected SoundEvent field_184369_l;
    protected float field_147662_b = 1.0F;
    protected float field_147663_c = 1.0F;
    protected float field_147660_d;
    protected float field_147661_e;
    protected float field_147658_f;
    protected boolean field_147659_g;
    protected int field_147665_h;
    protected ISound.AttenuationType field_147666_i = ISound.AttenuationType.LINEAR;

    protected PositionedSound(SoundEvent soundIn, SoundCategory categoryIn)
    {
        this(soundIn.func_187503_a(), categoryIn);
        this.field_184369_l = soundIn;
    }

    protected PositionedSound(ResourceLocation soundId, SoundCategory categoryIn)
    {
        this.field_147664_a = soundId;
        this.field_184368_b = categoryIn;
    }

    /** Stand-in: the event this sound was made from, or null. */
    public SoundEvent getSoundEvent()
    {
        return this.field_184369_l;
    }

    @Override
    public ResourceLocation func_147650_b()
    {
        return this.field_147664_a;
    }

    @Override
    public SoundCategory func_184365_d()
    {
        return this.field_184368_b;
    }

    @Override
    public boolean func_147657_c()
    {
        return this.field_147659_g;
    }

    @Override
    public int func_147652_d()
    {
        return this.field_147665_h;
    }

    /**
     * Returns the field alone for volume, as func_147655_f does for pitch; in 1.12.2 both are
     * multiplied by the resolved Sound's own volume and pitch.
     */
    @Override
    public float func_147653_e()
    {
        return this.field_147662_b;
    }

    @Override
    public float func_147655_f()
    {
        return this.field_147663_c;
    }

    @Override
    public float func_147649_g()
    {
        return this.field_147660_d;
    }

    @Override
    public float func_147654_h()
    {
        return this.field_147661_e;
    }

    @Override
    public float func_147651_i()
    {
        return this.field_147658_f;
    }

    @Override
    public ISound.AttenuationType func_147656_j()
    {
        return this.field_147666_i;
    }

    @Override
    public String toString()
    {
        return getClass().getSimpleName() + "[" + this.field_147664_a + " at " + this.field_147660_d + ", " + this.field_147661_e + ", " + this.field_147658_f + "]";
    }
}
