/*
 * Copies config values into plain static fields once, when the class is first initialized, so
 * other code reads these fields instead of walking the Config tree. Later changes to Config are
 * not seen here unless the fields are reassigned. Most fields are straight copies; a few are
 * converted, with percentage chances scaled to fractions, some numbers cast to float and tater tot
 * saturation derived from two values. Because every initializer reads Config, Config must hold its
 * final values before anything first touches ConfigCache.
 */
package com.norvizo.minecraft_movie_mod.config;

public class ConfigCache
{

	//==========Animations==========//
	public static boolean animationsEnableSwingFirst = Config.animations.enableFirstPersonSwing;
	public static boolean animationsEnableUseFirst = Config.animations.enableFirstPersonUse;
	public static boolean animationsEnableSwingThird = Config.animations.enableThirdPersonSwing;
	public static boolean animationsEnableUseThird = Config.animations.enableThirdPersonUse;
	public static boolean animationsEnableHeldThird = Config.animations.enableThirdPersonHolding;

	//========Block========//
	public static boolean shearedCactusEnable = Config.block.shearedCactus.enable;

	//========Item========//
	//Battle Axe
	public static boolean battleaxeAcceptSwordEnchants = Config.item.battleaxe.acceptsSwordEnchantments;
	public static boolean battleaxeDamageItemPerSwipeHit = Config.item.battleaxe.damagePerSwipeHit;
	public static boolean battleaxeEnableSpecialAttack = Config.item.battleaxe.enableSecondaryAttack;
	public static int battleaxeSweepingCooldownTicks = Config.item.battleaxe.sweepingLvlCooldownDecrease;

	//Boots of Swiftness
	public static boolean bootsOfSwiftnessEnable = Config.item.bootsOfSwiftness.enable;
	public static int bootsOfSwiftnessArmorValue = Config.item.bootsOfSwiftness.armorValue;
	public static int bootsOfSwiftnessDurability = Config.item.bootsOfSwiftness.durability;
	public static int bootsOfSwiftnessSpeedCooldown = Config.item.bootsOfSwiftness.sprintCooldown;
	public static int bootsOfSwiftnessSpeedTime = Config.item.bootsOfSwiftness.speedTime;
	public static int bootsOfSwiftnessSpeedLevel = Config.item.bootsOfSwiftness.speedLevel;
	/**
	 * Stored as a fraction: a configured 25 becomes 25 × 0.01 = 0.25, with the cast to float
	 * applied before the multiply.
	 */
	public static float bootsOfSwiftnessDungeonChestChance = (float)Config.item.bootsOfSwiftness.dungeonChestChance * 0.01F;

	//Buck Chuckets
	public static boolean buckChucketsEnable = Config.item.buckChuckets.enable;
	/**
	 * Both combat numbers are cast to float once here, so readers need no conversion.
	 */
	public static float buckChucketsAttackDamage = (float)Config.item.buckChuckets.attackDamage;
	public static float buckChucketsAttackSpeed = (float)Config.item.buckChuckets.attackSpeed;
	public static int buckChucketsDurability = Config.item.buckChuckets.durability;

	//Cactus Ball
	public static boolean cactusBallBreakEffects = Config.item.cactusBall.addBreakEffects;
	public static boolean cactusBallBurnable = Config.item.cactusBall.burnable;
	public static float cactusBallRange = (float)Config.item.cactusBall.damageArea;
	public static boolean cactusBallEnable = Config.item.cactusBall.enable;
	public static boolean cactusBallHitSound = Config.item.cactusBall.hitSound;
	public static int cactusBallItemCooldown = Config.item.cactusBall.itemCooldown;
	public static int cactusBallLandedLifeTicks = Config.item.cactusBall.landedLifeTicks;
	public static int cactusBallMaxDamage = Config.item.cactusBall.maxDamageDealt;
	public static boolean cactusBallIgnorePlayers = Config.item.cactusBall.playersImmune;
	public static boolean cactusBallIgnoreOwner = Config.item.cactusBall.ownerImmune;
	public static boolean cactusBallSnapToTop = Config.item.cactusBall.snapAtopBlocks;
	public static boolean cactusBallSnapRotation = Config.item.cactusBall.snapRotation;
	public static boolean cactusBallSnapToGrid = Config.item.cactusBall.snapToGrid;

	//Divinite Scrap
	public static boolean diviniteScrapEnable = Config.item.diviniteScrap.enable;
	/**
	 * Same percent-to-fraction scaling as the boots chance: 5 becomes 0.05.
	 */
	public static float diviniteScrapDungeonChestChance = (float)Config.item.diviniteScrap.dungeonChestChance * 0.01F;

	//Lava Chicken
	public static boolean lavaChickenEnable = Config.item.lavaChicken.enable;
	public static boolean lavaChickenSpicySprintFireTrail = Config.item.lavaChicken.spicySprintFireTrail;
	public static boolean lavaChickenAlwaysEdible = Config.item.lavaChicken.alwaysEdible;
	public static int lavaChickenSpicySprintDuration = Config.item.lavaChicken.spicySprintDuration;

	//Mushroom Hat
	public static int mushroomHatArmorValue = Config.item.mushroomHat.armorValue;
	public static int mushroomHatDurability = Config.item.mushroomHat.durability;
	public static boolean mushroomHatEnable = Config.item.mushroomHat.enable;
	public static boolean mushroomHatSpawnSpores = Config.item.mushroomHat.spawnSpores;

	//Saxophone
	public static float saxophoneDungeonChestChance = (float)Config.item.saxophone.dungeonChestChance * 0.01F;
	public static int saxophoneDurability = Config.item.saxophone.durability;
	public static boolean saxophoneEnable = Config.item.saxophone.enable;
	public static float saxophonePulseRange = (float)Config.item.saxophone.pulseRange;
	/**
	 * The pulse timer is cast to float, while the other durations and cooldowns in this class stay
	 * int.
	 */
	public static float saxophonePulseTime = (float)Config.item.saxophone.pulseTimer;

	//Throwing Spear
	public static boolean throwingSpearDamageItem = Config.item.throwingSpear.damageThrownSpearItem;
	/**
	 * ItemThrowingSpear.func_77615_a returns at once when this is false, so the spear can only be
	 * used in melee.
	 */
	public static boolean throwingSpearEnableThrowing = Config.item.throwingSpear.enableThrowable;
	public static boolean throwingSpearRenderFullbright = Config.item.throwingSpear.renderThrownFullbright;

	//Potato Launcher
	public static boolean potatoLauncherCreativeConsumesAmmo = Config.item.potatoLauncher.creativeConsumesAmmo;
	public static int potatoLauncherDurability = Config.item.potatoLauncher.durability;
	public static boolean potatoLauncherEnable = Config.item.potatoLauncher.enable;
	public static boolean potatoLauncherEnableBurstFire = Config.item.potatoLauncher.enableChargeBurstFire;
	public static boolean potatoLauncherFiringRequiresSelection = Config.item.potatoLauncher.firingRequiresSelection;

	//Tater Tots
	public static boolean taterTotsEnable = Config.item.taterTots.enable;
	public static int taterTotsEatTime = Config.item.taterTots.eatTime;
	public static int taterTotsHunger = Config.item.taterTots.hunger;
	/**
	 * The cast applies only to saturation, then × 0.5 and ÷ hunger: saturation 6 with hunger 3
	 * gives 6 × 0.5 / 3 = 1.0. taterTotsHunger must stay declared above this line because static
	 * fields initialize in order. A hunger of 0 makes this float division give infinity or NaN
	 * instead of throwing.
	 */
	public static float taterTotsSaturation = (float)Config.item.taterTots.saturation*0.5F / ConfigCache.taterTotsHunger;
}
