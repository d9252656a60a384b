/*
 * Checks that loading the mod registered all of its content, by comparing the Forge registries
 * with the asset files on the test classpath. One test covers the item list, the sheared cactus
 * block, both capabilities, the potato launcher's ammo order, the entity ids and renderers, and
 * every sound event in the mod's namespace. Each item and sound must also point to a texture or
 * .ogg file that exists.
 */
package com.norvizo.minecraft_movie_mod;

import static net.minecraftforge.fml.common.registry.ForgeRegistries.*;
import static org.junit.Assert.*;

import com.google.gson.*;
import com.norvizo.minecraft_movie_mod.common.capabilities.*;
import com.norvizo.minecraft_movie_mod.common.entity.item.*;
import com.norvizo.minecraft_movie_mod.common.entity.projectile.*;
import com.norvizo.minecraft_movie_mod.common.items.ItemPotatoLauncher.PotatoLauncherAmmo;
import com.norvizo.minecraft_movie_mod.init.*;
import java.io.InputStreamReader;
import java.util.*;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import org.junit.Test;

public class LoadTest extends ModTestBase
{
    /**
     * Parses a JSON file from the mod's asset folder. If the file is missing, the stream is null
     * and the test fails with an exception, not an assertion.
     */
    private static JsonObject json(String path)
    {
        return new JsonParser().parse(new InputStreamReader(LoadTest.class.getResourceAsStream("/assets/squidly_minecraft_movie_mod/" + path))).getAsJsonObject();
    }

    // Loading registers items (with models and their files), the block, capabilities, ammo, entities, renderers and sounds (each in sounds.json).
    @Test
    public void loadRegistersEverything()
    {
        // A TreeSet, so the comparison below ignores registration order.
        Set<String> names = new TreeSet<String>();
        for (Item i : SMMMItems.itemList)
        {
            assertSame(i, ITEMS.getValue(i.getRegistryName()));
            // Each item's model for meta 0 must be its registry name with the "#inventory"
            // variant.
            assertEquals(i.getRegistryName() + "#inventory", "" + ModelLoader.getCustomModel(i, 0));
            String texture = json("models/item/" + i.getRegistryName().func_110623_a() + ".json").getAsJsonObject("textures").get("layer0").getAsString();
            // A layer0 of "a:b/c" is looked up as "/assets/a/textures/b/c.png". The texture string
            // is the failure message, so a failure names the missing file.
            assertNotNull(texture, LoadTest.class.getResource("/assets/" + texture.replace(":", "/textures/") + ".png"));
            names.add(i.getRegistryName().func_110623_a());
        }
        // These 22 names must match the registered items exactly. Adding or removing an item means
        // updating this list.
        assertEquals(new TreeSet<String>(Arrays.asList(("ancient_staff buck-chuckets cactus_ball lava_chicken mushroom_hat orb_of_dominance"
            + " potato_launcher saxophone staff_of_dominance tater_tots boots_of_swiftness divinite_scrap wooden_battleaxe stone_battleaxe"
            + " iron_battleaxe golden_battleaxe diamond_battleaxe wooden_spear stone_spear iron_spear golden_spear diamond_spear").split(" "))), names);
        String mod = squidlyMinecraftMovieMod.MODID;
        assertSame(SMMMBlocks.SHEARED_CACTUS, BLOCKS.getValue(new ResourceLocation(mod, "sheared_cactus")));
        assertTrue(CapabilityAnimations.ANIM_CAP.getDefaultInstance() instanceof CapabilityAnimations.AnimationMethods);
        assertTrue(CapabilityMechanics.MECH_CAP.getDefaultInstance() instanceof CapabilityMechanics.MechanicsMethods);
        List<String> ammo = new ArrayList<String>();
        PotatoLauncherAmmo.getAll().forEach(a -> ammo.add(a.getId()));
        // Compared as a List, so both the ammo order and its contents are fixed.
        assertEquals(Arrays.asList(mod + ":tater_tots", "minecraft:potato", "minecraft:poisonous_potato", "minecraft:ender_pearl"), ammo);
        Class<?>[] ents = {EntityPotatoProjectile.class, EntitySpearProjectile.class, EntityCactusBallProjectile.class,
            EntityDominanceProjectile.class, EntityNetheriteItemEntity.class, EntityOrbOfDominanceItemEntity.class};
        // Mod entity ids run from 1 to 6 in the array's order. Index 4, EntityNetheriteItemEntity,
        // is the only one excused from needing a render factory.
        for (int i = 0; i < 6; i++)
        {
            assertEquals(i + 1, EntityRegistry.instance().lookupModSpawn(ents[i].asSubclass(Entity.class), false).getModEntityId());
            assertTrue(i == 4 || RenderingRegistry.getFactories().containsKey(ents[i]));
        }
        assertSame(SMMMSounds.ITEM_SAXOPHONE_LOOP1, SOUND_EVENTS.getValue(new ResourceLocation(mod, "item.saxophone.loop1")));
        // The mod's namespace must hold exactly 28 sound events.
        assertEquals(28, SOUND_EVENTS.getKeys().stream().filter(k -> k.func_110624_b().equals(mod)).count());
        JsonObject sounds = json("sounds.json");
        for (ResourceLocation k : SOUND_EVENTS.getKeys())
        {
            if (!k.func_110624_b().equals(mod)) continue;
            // Only the first file listed for each event is checked. A mod sound that is missing
            // from sounds.json makes getAsJsonObject return null, and the test fails with an
            // exception.
            String file = sounds.getAsJsonObject(k.func_110623_a()).getAsJsonArray("sounds").get(0).getAsString();
            assertNotNull(file, LoadTest.class.getResource("/assets/" + file.replace(":", "/sounds/") + ".ogg"));
        }
    }
}
