// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/** Vanilla sounds the mod and host name (field_191241_J has no mapped name; taken to be "item.bottle.empty"). */
public class SoundEvents
{
    static
    {
        Bootstrap.func_151354_b();
    }

    public static final SoundEvent field_187635_cQ = func_187510_a("entity.item.break");
    public static final SoundEvent field_187658_bx = func_187510_a("entity.generic.burn");
    public static final SoundEvent field_187719_p = func_187510_a("item.armor.equip_generic");
    public static final SoundEvent field_187728_s = func_187510_a("item.armor.equip_leather");
    public static final SoundEvent field_191241_J = func_187510_a("item.bottle.empty");
    public static final SoundEvent field_187731_t = func_187510_a("entity.arrow.hit");
    public static final SoundEvent field_187539_bB = func_187510_a("entity.generic.explode");
    public static final SoundEvent field_187543_bD = func_187510_a("entity.generic.hurt");
    public static final SoundEvent field_187661_by = func_187510_a("entity.generic.death");

    private static SoundEvent func_187510_a(String id)
    {
        SoundEvent sound = SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(id));
        if (sound == null)
        {
            throw new IllegalStateException("Invalid Sound requested: " + id);
        }
        return sound;
    }
}
