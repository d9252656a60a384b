/*
 * Creates the mod's sound events as static fields when the class loads and queues each one in
 * soundList. registerSounds later hands the queued events to Forge's sound registry. The fields
 * are initialised in declaration order after soundList, so the list is already full before any
 * static method runs.
 */
package com.norvizo.minecraft_movie_mod.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class SMMMSounds 
{
	
	/**
	 * Must stay declared above the sound fields. Static initialisers run top to bottom, so moving
	 * it below would make soundReadyForRegister add to a null list.
	 */
	private static List<SoundEvent> soundList = new ArrayList<SoundEvent>();
	
	//	Entity sounds.
	public static SoundEvent ENTITY_CACTUS_BALL_BREAK = soundReadyForRegister("entity.cactus_ball.break");
	/**
	 * A name such as entity.cactus_ball.hit becomes
	 * squidly_minecraft_movie_mod:entity.cactus_ball.hit, which the game resolves against the
	 * mod's sounds.json entries.
	 */
	public static SoundEvent ENTITY_CACTUS_BALL_HIT = soundReadyForRegister("entity.cactus_ball.hit");
	public static SoundEvent ENTITY_DOMINANCE_PROJECTILE_IMPACT_SMALL = soundReadyForRegister("entity.dominance_projectile.impact_small");
	public static SoundEvent ENTITY_DOMINANCE_PROJECTILE_IMPACT_LARGE = soundReadyForRegister("entity.dominance_projectile.impact_large");
	
	//	Item sounds.
	public static SoundEvent ITEM_ANCIENT_STAFF_CHARGE = soundReadyForRegister("item.ancient_staff.charge");
	public static SoundEvent ITEM_ANCIENT_STAFF_SHOOT_SMALL = soundReadyForRegister("item.ancient_staff.shoot_small");
	public static SoundEvent ITEM_ANCIENT_STAFF_SHOOT_LARGE = soundReadyForRegister("item.ancient_staff.shoot_large");
	public static SoundEvent ITEM_BATTLEAXE_KNOCKBACK = soundReadyForRegister("item.battleaxe.knockback");
	public static SoundEvent ITEM_BATTLEAXE_SWIPE = soundReadyForRegister("item.battleaxe.swipe");
	public static SoundEvent ITEM_BOOTS_OF_SWIFTNESS_ACTIVATE = soundReadyForRegister("item.boots_of_swiftness.activate");
	public static SoundEvent ITEM_BUCK_CHUCKETS_CRITICAL = soundReadyForRegister("item.buck-chuckets.critical");
	public static SoundEvent ITEM_BUCK_CHUCKETS_KNOCKBACK = soundReadyForRegister("item.buck-chuckets.knockback");
	public static SoundEvent ITEM_BUCK_CHUCKETS_STUN = soundReadyForRegister("item.buck-chuckets.stun");
	public static SoundEvent ITEM_CACTUS_BALL_DEATH = soundReadyForRegister("item.cactus_ball.death");
	public static SoundEvent ITEM_CACTUS_BALL_THROW = soundReadyForRegister("item.cactus_ball.throw");
	public static SoundEvent ITEM_LAVA_CHICKEN_SPRINT_START = soundReadyForRegister("item.lava_chicken.sprint_start");
	public static SoundEvent ITEM_LAVA_CHICKEN_SPRINT_END = soundReadyForRegister("item.lava_chicken.sprint_end");
	public static SoundEvent ITEM_POTATO_LAUNCHER_CHARGE = soundReadyForRegister("item.potato_launcher.charge");
	public static SoundEvent ITEM_POTATO_LAUNCHER_SHOOT = soundReadyForRegister("item.potato_launcher.shoot");
	public static SoundEvent ITEM_POTATO_LAUNCHER_SHOOT_ENDER_PEARL = soundReadyForRegister("item.potato_launcher.shoot_ender_pearl");
	public static SoundEvent ITEM_SAXOPHONE_BREAK = soundReadyForRegister("item.saxophone.break");
	public static SoundEvent ITEM_SAXOPHONE_LOOP1 = soundReadyForRegister("item.saxophone.loop1");
	public static SoundEvent ITEM_SAXOPHONE_LOOP2 = soundReadyForRegister("item.saxophone.loop2");
	public static SoundEvent ITEM_SAXOPHONE_LOOP3 = soundReadyForRegister("item.saxophone.loop3");
	public static SoundEvent ITEM_SAXOPHONE_LOOP4 = soundReadyForRegister("item.saxophone.loop4");
	public static SoundEvent ITEM_SPEAR_IMPACT = soundReadyForRegister("item.spear.impact");
	public static SoundEvent ITEM_SPEAR_THROW = soundReadyForRegister("item.spear.throw");
	public static SoundEvent ITEM_SHEARS_CACTUS_SKIN = soundReadyForRegister("item.shears.cactus_shear");
	
	/**
	 * Registers events in declaration order. Touching this method loads the class, and loading
	 * runs the field initialisers, so the list is complete before the loop reads it.
	 */
	public static void registerSounds()
	{
		for (SoundEvent sounds : soundList)
		{
			ForgeRegistries.SOUND_EVENTS.register(sounds);
		}
	}
	
	/**
	 * Builds both the event's location and its registry name from name, then adds the event to
	 * soundList. It returns that same instance, so each field holds exactly the object that gets
	 * registered.
	 */
	private static SoundEvent soundReadyForRegister(String name) 
	{
		ResourceLocation location = new ResourceLocation("squidly_minecraft_movie_mod", name);
		SoundEvent sound = new SoundEvent(location);
		sound.setRegistryName(name);
		
		soundList.add(sound);
		
		return sound;
	}
}
