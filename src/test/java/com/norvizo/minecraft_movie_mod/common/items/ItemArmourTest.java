/*
 * Tests the mushroom hat and the boots of swiftness. The hat must give client spores every 10
 * ticks only while worn, and its armour model and texture must load. The boots must give Speed, a
 * sound and particles on sprint, then wait out the configured cooldown; a cooldown of -1 disables
 * them. equip puts an item on through a main-hand use and checks the slot. count, sounds and drawn
 * measure client particles, world sounds and tessellated vertices, all totals that the tests
 * compare before and after.
 */
package com.norvizo.minecraft_movie_mod.common.items;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import org.junit.Test;

import com.norvizo.minecraft_movie_mod.ModTestBase;
import com.norvizo.minecraft_movie_mod.client.particle.*;
import com.norvizo.minecraft_movie_mod.config.ConfigCache;
import com.norvizo.minecraft_movie_mod.init.*;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.*;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.*;

public class ItemArmourTest extends ModTestBase
{
    /**
     * Returns the stack now in the slot, not the one created, so later checks see the equipped
     * copy.
     */
    private static ItemStack equip(Item item, EntityEquipmentSlot slot)
    {
        ItemStack stack = new ItemStack(item);
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        player.field_71134_c.func_187250_a(player, world, stack, EnumHand.MAIN_HAND);
        assertEquals(item, player.func_184582_a(slot).func_77973_b());
        return player.func_184582_a(slot);
    }

    private static long count(Class<?> c)
    {
        return mc.field_71452_i.particles.stream().filter(c::isInstance).count();
    }

    private static long sounds(SoundEvent e)
    {
        return world.playedSounds.stream().filter(s -> s.sound == e).count();
    }

    /**
     * Vertices the Tessellator gained while m rendered mc.field_71439_g with all angles 0 at scale
     * 0.0625.
     */
    private static int drawn(ModelBiped m)
    {
        int before = Tessellator.func_178181_a().drawnVertices;
        m.func_78088_a(mc.field_71439_g, 0, 0, 0, 0, 0, 0.0625F);
        return Tessellator.func_178181_a().drawnVertices - before;
    }

    // The Mushroom Hat goes on the head and sends spores to the client every 10 ticks while worn.
    @Test
    public void mushroomHatSporesWhileWorn() throws ReflectiveOperationException
    {
        equip(SMMMItems.MUSHROOM_HAT, EntityEquipmentSlot.HEAD);
        tick(20);
        // 20 ticks while worn give 2 spores, one per 10 ticks.
        assertEquals(2, count(ParticleSpore.class));
        Particle spore = mc.field_71452_i.particles.stream().filter(ParticleSpore.class::isInstance).findFirst().get();
        while (spore.getAge() <= spore.getMaxAge() / 2) spore.func_189213_a();
        Field alpha = Particle.class.getDeclaredField("field_82339_as");
        alpha.setAccessible(true);
        assertTrue(alpha.getFloat(spore) > 0);
        player.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
        tick(20);
        // With the hat removed, 20 more ticks add no spores, so the count stays at 2.
        assertEquals(2, count(ParticleSpore.class));
    }

    // The hat's armour model draws the hat on the head, and its armour texture loads from the class path.
    @Test
    public void mushroomHatModelAndTexture()
    {
        ItemStack hat = new ItemStack(SMMMItems.MUSHROOM_HAT);
        ItemArmor item = (ItemArmor) SMMMItems.MUSHROOM_HAT;
        ModelBiped model = item.getArmorModel(mc.field_71439_g, hat, EntityEquipmentSlot.HEAD, new ModelBiped());
        // The hat's model must draw 48 more vertices than a plain ModelBiped.
        assertEquals(48, drawn(model) - drawn(new ModelBiped()));
        ResourceLocation tex = new ResourceLocation(item.getArmorTexture(hat, mc.field_71439_g, EntityEquipmentSlot.HEAD, null));
        mc.func_110434_K().func_110577_a(tex);
        // Binding the texture path from getArmorTexture must give it a size, showing it loaded.
        assertNotNull(mc.func_110434_K().getSize(tex));
    }

    // Sprinting in the boots gives the configured Speed, sound and four particles, then waits out the cooldown.
    @Test
    public void bootsSprintSpeedWithCooldown()
    {
        ConfigCache.bootsOfSwiftnessSpeedCooldown = 20;
        equip(SMMMItems.BOOTS_OF_SWIFTNESS, EntityEquipmentSlot.FEET);
        player.func_70031_b(true);
        tick(1);
        PotionEffect speed = player.func_70660_b(MobEffects.field_76424_c);
        assertEquals(ConfigCache.bootsOfSwiftnessSpeedLevel, speed.func_76458_c());
        // The duration may differ from the configured time by one tick.
        assertEquals(ConfigCache.bootsOfSwiftnessSpeedTime, speed.func_76459_b(), 1);
        assertEquals(1, sounds(SMMMSounds.ITEM_BOOTS_OF_SWIFTNESS_ACTIVATE));
        assertEquals(4, count(ParticleChuckBucketsSweep.class));
        // Speed is removed so its return shows the cooldown: none and no new sound at 10 ticks,
        // then back with a second sound 20 ticks later.
        player.func_184589_d(MobEffects.field_76424_c);
        tick(10);
        assertNull(player.func_70660_b(MobEffects.field_76424_c));
        assertEquals(1, sounds(SMMMSounds.ITEM_BOOTS_OF_SWIFTNESS_ACTIVATE));
        tick(20);
        assertEquals(2, sounds(SMMMSounds.ITEM_BOOTS_OF_SWIFTNESS_ACTIVATE));
        assertNotNull(player.func_70660_b(MobEffects.field_76424_c));
    }

    // A sprint cooldown of -1 turns the boots' Speed off.
    @Test
    public void bootsCooldownMinusOneGivesNoSpeed()
    {
        // A cooldown of -1: after 25 sprinting ticks there is no Speed and no new activation
        // sound.
        ConfigCache.bootsOfSwiftnessSpeedCooldown = -1;
        equip(SMMMItems.BOOTS_OF_SWIFTNESS, EntityEquipmentSlot.FEET);
        player.func_184589_d(MobEffects.field_76424_c);
        long before = sounds(SMMMSounds.ITEM_BOOTS_OF_SWIFTNESS_ACTIVATE);
        player.func_70031_b(true);
        tick(25);
        assertNull(player.func_70660_b(MobEffects.field_76424_c));
        assertEquals(before, sounds(SMMMSounds.ITEM_BOOTS_OF_SWIFTNESS_ACTIVATE));
    }
}
