// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Registers the vanilla game objects the mod and the host name: sounds, blocks, items, potions and
 * enchantments, into the Forge registries (sounds, potions and enchantments are made by their own classes'
 * vanilla register methods and copied over from their vanilla registries). Runs once.
 */
public class Bootstrap
{
    private static boolean field_151355_a = false;

    public static boolean func_179869_a()
    {
        return field_151355_a;
    }

    public static void func_151354_b()
    {
        if (field_151355_a)
        {
            return;
        }
        field_151355_a = true;
        SoundEvent.func_187504_b();
        copy(SoundEvent.field_187505_a, ForgeRegistries.SOUND_EVENTS);
        Block.func_149671_p();
        Potion.func_188411_k();
        copy(Potion.field_188414_b, ForgeRegistries.POTIONS);
        Enchantment.func_185257_f();
        copy(Enchantment.field_185264_b, ForgeRegistries.ENCHANTMENTS);
        Item.func_150900_l();
    }

    /** Puts each entry of a vanilla registry that the Forge registry lacks into it, named by its key. */
    private static <V extends IForgeRegistryEntry<V>> void copy(RegistryNamespaced<ResourceLocation, V> vanilla, IForgeRegistry<V> forge)
    {
        for (ResourceLocation key : vanilla.func_148742_b())
        {
            V value = vanilla.func_82594_a(key);
            if (value != null && !forge.containsValue(value))
            {
                if (value.getRegistryName() == null)
                {
                    value.setRegistryName(key);
                }
                forge.register(value);
            }
        }
    }
}
