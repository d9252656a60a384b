// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The game's registries. Vanilla entries come from Bootstrap.func_151354_b(). As in Forge: the block registry
 * answers unknown names with air, an ItemBlock added to ITEMS is the item of its block, and a sound added to
 * SOUND_EVENTS is also put into SoundEvent.field_187505_a.
 */
public class ForgeRegistries
{
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<Block>(Block.class, new ResourceLocation("minecraft:air"), null);
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<Item>(Item.class, null, item ->
    {
        if (item instanceof ItemBlock)
        {
            Item.field_179220_a.put(((ItemBlock) item).func_179223_d(), item);
        }
    });
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<SoundEvent>(SoundEvent.class, null, sound ->
    {
        if (SoundEvent.field_187505_a.func_82594_a(sound.getRegistryName()) != sound)
        {
            SoundEvent.field_187505_a.func_82595_a(sound.getRegistryName(), sound);
        }
    });
    public static final IForgeRegistry<Potion> POTIONS = new ForgeRegistry<Potion>(Potion.class, null, null);
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<Enchantment>(Enchantment.class, null, null);
    public static final IForgeRegistry<IRecipe> RECIPES = new ForgeRegistry<IRecipe>(IRecipe.class, null, null);
}
