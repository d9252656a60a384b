// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent>
{
    /** The vanilla sounds, and every sound added to ForgeRegistries.SOUND_EVENTS (which puts it here). */
    public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = new RegistryNamespaced<ResourceLocation, SoundEvent>();
    private final ResourceLocation field_187506_b;

    /** The vanilla sounds the mod and the host name (see net.minecraft.init.SoundEvents). */
    private static final String[] VANILLA = {
        "entity.item.break", "entity.generic.burn", "item.armor.equip_generic", "item.armor.equip_leather", "item.bottle.empty",
        "entity.arrow.hit", "entity.generic.explode", "entity.generic.hurt", "entity.generic.death"};

    public SoundEvent(ResourceLocation soundNameIn)
    {
        this.field_187506_b = soundNameIn;
    }

    public ResourceLocation func_187503_a()
    {
        return this.field_187506_b;
    }

    /** Registers the vanilla sounds (Bootstrap copies them into ForgeRegistries); a name already present is left alone. */
    public static void func_187504_b()
    {
        for (String name : VANILLA)
        {
            func_187502_a(name);
        }
    }

    private static void func_187502_a(String soundNameIn)
    {
        ResourceLocation rl = new ResourceLocation(soundNameIn);
        if (!field_187505_a.func_148741_d(rl))
        {
            field_187505_a.func_82595_a(rl, new SoundEvent(rl));
        }
    }

    @Override
    public String toString()
    {
        return "SoundEvent(" + this.field_187506_b + ")";
    }
}
