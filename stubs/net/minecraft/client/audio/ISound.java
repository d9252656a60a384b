// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;

/**
 * Declares no methods for resolving a SoundEventAccessor or Sound, unlike 1.12.2's interface.
 */
public interface ISound
{
    ResourceLocation func_147650_b();

    SoundCategory func_184365_d();

    boolean func_147657_c();

    int func_147652_d();

    float func_147653_e();

    float func_147655_f();

    float func_147649_g();

    float func_147654_h();

    float func_147651_i();

    ISound.AttenuationType func_147656_j();

    public static enum AttenuationType
    {
        NONE(0),
        LINEAR(2);

        private final int field_148589_c;

        private AttenuationType(int type)
        {
            this.field_148589_c = type;
        }

        public int func_148586_a()
        {
            return this.field_148589_c;
        }
    }
}
