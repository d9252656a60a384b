/*
 * Declares the mod's options as annotated public fields that Minecraft Forge's annotation-based
 * config system reads and writes as a config file named "a_squidly_minecraft_movie_mod", and shows
 * on the in-game config screen. The top-level static fields each hold one group object, and each
 * object-typed field inside a group becomes a sub-category whose public fields are the individual
 * options. Defaults come from the field initialisers. Every option inside the nested classes
 * carries @RequiresMcRestart, so the screen flags edits to them as needing a restart. When that
 * screen reports a change for this mod, ConfigSyncHandler has ConfigManager sync the stored values
 * into these fields.
 */
package com.norvizo.minecraft_movie_mod.config;

import net.minecraftforge.common.config.Config.Comment;
import net.minecraftforge.common.config.Config.LangKey;
import net.minecraftforge.common.config.Config.RangeDouble;
import net.minecraftforge.common.config.Config.RangeInt;
import net.minecraftforge.common.config.Config.RequiresMcRestart;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@net.minecraftforge.common.config.Config(modid = "squidly_minecraft_movie_mod", name = "a_squidly_minecraft_movie_mod")
@net.minecraftforge.common.config.Config.LangKey("config.squidly_minecarft_movie_mod.title")
@Mod.EventBusSubscriber(modid = "squidly_minecraft_movie_mod")
public class Config
{
    @LangKey("config.squidly_minecarft_movie_mod.configVersion")
    @Comment(
            {
                    "Config Versions help inform modpack makers/config users if changes have been made to the config between updates. These differ from main versioning, since the config file is static.",
                    "Basically, you compare the current default of this value, to the default of when you generated it.",
                    "",
                    "The versioning follows:",
                    "0.0.x - Default values have been slightly adjusted.",
                    "0.x.0 - Config options have been added.",
                    "x.0.0 - Previous Config Options have been completely overhauled and/or removed. Creating a fresh file is recommended."
            })
    public static String configVersion = "1.0.0";

    /**
     * The object held here becomes the animations category. Options are stored under their Java
     * field names, not their LangKey, so renaming a field writes a new key, and a value saved
     * under the old name is no longer read back.
     */
    @LangKey("config.squidly_minecarft_movie_mod.animations")
    @Comment("Config for Animations")
    public static configAnimations animations = new configAnimations();

    /**
     * Holds only a sub-category object, so block options sit one level deeper than the field
     * itself, under shearedCactus.
     */
    @LangKey("config.squidly_minecarft_movie_mod.block")
    @Comment("Config for Blocks")
    public static configBlock block = new configBlock();

    /**
     * Groups every item's settings; each field of configItem is itself a sub-category object built
     * by its initialiser, so its defaults exist before any file is read.
     */
    @LangKey("config.squidly_minecarft_movie_mod.item")
    @Comment("Config for Items")
    public static configItem item = new configItem();

    /**
     * Five independent on/off switches for custom first- and third-person animations; no field in
     * this class reads another.
     */
    public static class configAnimations
    {

        @RequiresMcRestart
        @LangKey("config.squidly_minecarft_movie_mod.animations.enableFirstPersonSwing")
        @Comment("Enabled custom First Person Swing animations for the items which have it.")
        public boolean enableFirstPersonSwing = true;

        @RequiresMcRestart
        @LangKey("config.squidly_minecarft_movie_mod.animations.enableFirstPersonUse")
        @Comment("Enabled custom First Person Use animations for the items which have it.")
        public boolean enableFirstPersonUse = true;

        /**
         * The three third-person switches also cover LayerItem adjustments, per their
         * descriptions, so turning one off changes held-item layering as well as the pose.
         */
        @RequiresMcRestart
        @LangKey("config.squidly_minecarft_movie_mod.animations.enableThirdPersonSwing")
        @Comment("Enabled custom Third Person Swing animations for the items which have it. This includes LayerItem adjustments.")
        public boolean enableThirdPersonSwing = true;

        @RequiresMcRestart
        @LangKey("config.squidly_minecarft_movie_mod.animations.enableThirdPersonUse")
        @Comment("Enabled custom Third Person Use animations for the items which have it. This includes LayerItem adjustments.")
        public boolean enableThirdPersonUse = true;

        @RequiresMcRestart
        @LangKey("config.squidly_minecarft_movie_mod.animations.enableThirdPersonHolding")
        @Comment("Enabled custom Third Person Holding animations for the items which have it. This includes LayerItem adjustments.")
        public boolean enableThirdPersonHolding = true;
    }

    /**
     * Block settings, kept as a category of sub-categories so further blocks can be added beside
     * shearedCactus without touching the top level.
     */
    public static class configBlock
    {

        @LangKey("config.squidly_minecarft_movie_mod.block.shearedCactus")
        @Comment("Config for Sheared Cactus")
        public configShearedCactus shearedCactus = new configShearedCactus();
        /**
         * Declared static so Forge can instantiate it without an enclosing configBlock instance;
         * the same holds for every nested settings class below.
         */
        public static class configShearedCactus
        {

            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.block.shearedCactus.enable")
            @Comment("Enable Sheared Cactus.")
            public boolean enable = true;

        }

    }

    /**
     * One sub-category field per item, each paired with the static nested class that defines its
     * options directly beneath it.
     */
    public static class configItem
    {

        @LangKey("config.squidly_minecarft_movie_mod.item.battleaxe")
        @Comment("Config for Battleaxes")
        public configBattleaxe battleaxe = new configBattleaxe();
        /**
         * Settings for battleaxes; types are registered from strings, not from separate fields per
         * material.
         */
        public static class configBattleaxe
        {

            /**
             * Worked example by the stated format: "wooden-59-7-0.8-0.5-80" reads as name wooden,
             * durability 59, attack damage 7, attack speed 0.8, base swing knockback 0.5 and
             * upward swipe cooldown 80 ticks. All five defaults give all six fields and share the
             * same knockback 0.5 and cooldown 80.
             */
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.battleaxe.battleaxeTypes")
            @Comment("Registers Mining Forks. Formatted as \"[Name]-[Durability]-[Attack Damage]-[Attack Speed]-[Base Swing Knockback]-[Upward Swipe Cooldown]\"")
            public String[] battleaxeTypes = {"wooden-59-7-0.8-0.5-80", "stone-131-9-0.8-0.5-80","iron-250-9-0.9-0.5-80", "golden-32-7-1-0.5-80", "diamond-1561-9-1-0.5-80"};

            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.battleaxe.acceptsSwordEnchantments")
            @Comment("Allows Sword Enchantments on the Battleaxe.")
            public boolean acceptsSwordEnchantments = true;
            /**
             * Per its description, a swipe that hits three entities costs three durability points
             * when this is true.
             */
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.battleaxe.damagePerSwipeHit")
            @Comment("Damages the Battleaxe per each entity hit by the secondary swipe.")
            public boolean damagePerSwipeHit = true;

            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.battleaxe.enableSecondaryAttack")
            @Comment("Enables the secondary upward swipe attack.")
            public boolean enableSecondaryAttack = true;
            /**
             * Worked example by its description: with the default swipe cooldown of 80 ticks and
             * Sweeping Edge III, 3 × 10 = 30 ticks come off, leaving 50. There is no range
             * annotation, so the config accepts negative values too.
             */
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.battleaxe.sweepingLvlCooldownDecrease")
            @Comment("How many ticks are removed from the secondary attack cooldown by each level of Sweeping Edge. Set to 0 to disable.")
            public int sweepingLvlCooldownDecrease = 10;

        }

        @LangKey("config.squidly_minecarft_movie_mod.item.boots_of_swiftness")
        @Comment("Config for the Boots of Swiftness")
        public configBootsOfSwiftness bootsOfSwiftness = new configBootsOfSwiftness();
        /**
         * Boots of Swiftness settings; both armorValue and durability default to 0.
         */
        public static class configBootsOfSwiftness
        {

            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.boots_of_swiftness.enable")
            @Comment("Enable the Boots of Swiftness.")
            public boolean enable = true;
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.boots_of_swiftness.armorValue")
            @RangeInt(min = 0)
            @Comment("The Armor Value of the Boots of Swiftness.")
            public int armorValue = 0;
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.boots_of_swiftness.durability")
            @RangeInt(min = 0)
            @Comment("The Durability of the Boots of Swiftness.")
            public int durability = 0;
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.boots_of_swiftness.dungeonChestChance")
            @RangeDouble(min = 0)
            @Comment("The chance (in percent) to find the Boots of Swiftness in a Dungeon chest.")
            public double dungeonChestChance = 5d;
            /**
             * Ticks at 20 per second, so the default 600 is 30 seconds. The range minimum of -1
             * exists to admit the disabling value named in the description.
             */
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.boots_of_swiftness.sprintCooldown")
            @RangeInt(min = -1)
            @Comment("How long the Boots' Speed is on Cooldown (in ticks). -1 disables the Speed.")
            public int sprintCooldown = 600;
            /**
             * 200 ticks at 20 per second is 10 seconds; like sprintCooldown, the range admits -1.
             */
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.boots_of_swiftness.speedTime")
            @RangeInt(min = -1)
            @Comment("How long the Boots' Speed effect is given (in ticks).")
            public int speedTime = 200; //0:10 seconds
            /**
             * The range annotation keeps the stored value between 0 and 255 inclusive; the default
             * 2 sits inside it.
             */
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.boots_of_swiftness.speedLevel")
            @RangeInt(min = 0, max = 255)
            @Comment("The level of the Speed given by the Boots. -1 Disables the Speed.")
            public int speedLevel = 2;

        }

        @LangKey("config.squidly_minecarft_movie_mod.item.buck-chuckets")
        @Comment("Config for the Buck-Chuckets")
        public configBuckChuckets buckChuckets = new configBuckChuckets();
        /**
         * Buck-Chuckets settings; attackDamage and attackSpeed are doubles with no range
         * annotation, while durability is bounded below.
         */
        public static class configBuckChuckets
        {

            /**
             * The integer literal 3 is widened to the double 3.0.
             */
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.buck-chuckets.attackDamage")
            @Comment("The base Attack Damage of the Buck-Chuckets.")
            public double attackDamage = 3;
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.buck-chuckets.attackSpeed")
            @Comment("The base Attack Speed of the Buck-Chuckets.")
            public double attackSpeed = 3;
            /**
             * Bounded below at 0; the default 320 matches the Potato Launcher's default
             * durability.
             */
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.buck-chuckets.durability")
            @Comment("The max Durability of the Buck-Chuckets.")
            @RangeInt(min = 0)
            public int durability = 320;
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.buck-chuckets.enable")
            @Comment("Enable the Buck-Chuckets.")
            public boolean enable = true;

        }

        @LangKey("config.squidly_minecarft_movie_mod.item.cactusBall")
        @Comment("Config for the Cactus Ball")
        public configCactusBall cactusBall = new configCactusBall();
        /**
         * Cactus Ball settings: throwing cooldown, landed lifetime, damage limits, immunity
         * switches and landing snap behaviour.
         */
        public static class configCactusBall
        {

            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.cactusBall.addBreakEffects")
            @Comment("Adds effects when the Cactus Ball breaks.")
            public boolean addBreakEffects = true;
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.cactusBall.burnable")
            @Comment("Allows the Cactus Ball to be burnt away.")
            public boolean burnable = true;
            /**
             * A double with only a lower bound of 0; the default reach is 1.5.
             */
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.cactusBall.damageArea")
            @RangeDouble(min = 0)
            @Comment("The range of the Cactus Balls' attack.")
            public double damageArea = 1.5;
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.cactusBall.enable")
            @Comment("Enable the Cactus Ball.")
            public boolean enable = true;
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.cactusBall.hitSound")
            @Comment("Adds a hit sound when the Cactus Ball harms an entity.")
            public boolean hitSound = true;
            /**
             * 10 ticks at 20 per second is half a second between throws.
             */
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.cactusBall.itemCooldown")
            @RangeInt(min = 0)
            @Comment("Adds an item cooldown (in ticks) upon throwing, to prevent spamming.")
            public int itemCooldown = 10;
            /**
             * The default 600 ticks is 30 seconds at 20 ticks per second.
             */
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.cactusBall.landedLifeTicks")
            @RangeInt(min = 0)
            @Comment("How long the Cactus Ball exists upon landing. Note this is in ticks (20 = 1 second)")
            public int landedLifeTicks = 600; //20 ticks = 0:01 SECONDS;
            /**
             * An int with a lower bound of 0; the default cap is 10.
             */
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.cactusBall.maxDamageDealt")
            @RangeInt(min = 0)
            @Comment("How much max damage the Cactus Ball is allowed to deal before being removed.")
            public int maxDamageDealt = 10;
            /**
             * By the descriptions, playersImmune spares every player while this spares only the
             * thrower, so the two overlap when the thrower is a player.
             */
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.cactusBall.ownerImmune")
            @Comment("Makes the Cactus Ball not harm the original Thrower.")
            public boolean ownerImmune = false;
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.cactusBall.playersImmune")
            @Comment("Makes the Cactus Ball not harm any Players.")
            public boolean playersImmune = false;
            /**
             * By its description, this depends on snapToGrid, which also defaults to false, so
             * enabling this alone does not produce the snap.
             */
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.cactusBall.snapAtopBlocks")
            @Comment("Forces Cactus Balls to snap to the top of the impacted block. Note, this requires SnapToGrid to also be true. ")
            public boolean snapAtopBlocks = false;
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.cactusBall.snapRotation")
            @Comment("Snaps the Cactus Ball rotation to straight up when landing.")
            public boolean snapRotation = true;
            /**
             * Works together with snapAtopBlocks above; both default to false.
             */
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.cactusBall.snapToGrid")
            @Comment("Snaps the Cactus Ball to the center of the block it hits.")
            public boolean snapToGrid = false;

        }

        @LangKey("config.squidly_minecarft_movie_mod.item.diviniteScrap")
        @Comment("Config for Divinite Scrap")
        public configDiviniteScrap diviniteScrap = new configDiviniteScrap();
        /**
         * Divinite Scrap settings: an enable switch and a loot chance.
         */
        public static class configDiviniteScrap
        {

            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.diviniteScrap.enable")
            @Comment("Enable the Divinite Scrap.")
            public boolean enable = true;
            /**
             * A percentage, so the default 2 means 2 chances in 100. Only the lower bound of 0 is
             * enforced.
             */
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.diviniteScrap.dungeonChestChance")
            @RangeDouble(min = 0)
            @Comment("The chance (in percent) to find the Divinite Scrap in a Nether Fortress chest.")
            public double dungeonChestChance = 2d;

        }

        @LangKey("config.squidly_minecarft_movie_mod.item.lavaChicken")
        @Comment("Config for the Lava Chicken")
        public configLavaChicken lavaChicken = new configLavaChicken();
        /**
         * Lava Chicken settings; the fire trail and its duration apply to the Spicy Sprint granted
         * on eating.
         */
        public static class configLavaChicken
        {

            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.lavaChicken.enable")
            @Comment("Enable the Lava Chicken.")
            public boolean enable = true;
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.lavaChicken.spicySprintFireTrail")
            @Comment("Enables the placement of Fire during a Spicy Sprint.")
            public boolean spicySprintFireTrail = true;
            /**
             * 100 ticks at 20 per second gives a 5-second sprint.
             */
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.lavaChicken.spicySprintDuration")
            @RangeInt(min = 0)
            @Comment("How long the Spicy Sprint lasts upon eating the Chicken. Note this is in ticks (20 = 1 second)")
            public int spicySprintDuration = 100;
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.lavaChicken.alwaysEdible")
            @Comment("Enables the Lava Chicken as always edible.")
            public boolean alwaysEdible = true;

        }

        @LangKey("config.squidly_minecarft_movie_mod.item.mushroom_hat")
        @Comment("Config for the Mushroom Hat")
        public configMushroomHat mushroomHat = new configMushroomHat();
        /**
         * Mushroom Hat settings, with both armorValue and durability defaulting to 0.
         */
        public static class configMushroomHat
        {

            /**
             * Unlike durability below, this has no range annotation, so the config accepts
             * negative values.
             */
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.mushroom_hat.armorValue")
            @Comment("The Armor Value of the Mushroom Hat.")
            public int armorValue = 0;
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.mushroom_hat.durability")
            @RangeInt(min = 0)
            @Comment("The Durability of the Mushroom Hat.")
            public int durability = 0;
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.mushroom_hat.enable")
            @Comment("Enable the Mushroom Hat.")
            public boolean enable = true;
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.mushroom_hat.spawnSpores")
            @Comment("Spawns Spore particles when worn.")
            public boolean spawnSpores = true;

        }

        @LangKey("config.squidly_minecarft_movie_mod.item.potato_launcher")
        @Comment("Config for the Potato Launcher")
        public configPotatoLauncher potatoLauncher = new configPotatoLauncher();
        /**
         * Potato Launcher settings. Ammo definitions are strings, and the remaining fields are
         * switches or bounded integers.
         */
        public static class configPotatoLauncher
        {

            /**
             * Worked examples by the stated format: "minecraft:potato-5-5-2-1.5-0.75" gives attack
             * damage 5, 5 shots per full charge, velocity 2, inaccuracy 1.5 and knockback 0.75.
             * Behaviour and rendered stack are left out, so they take the tater-tot defaults.
             * "minecraft:ender_pearl-0-1-6-1-0-ENDER_PEARL" fires one pearl at velocity 6.
             */
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.potato_launcher.ammoTypes")
            @Comment(
                    {
                            "Ammos the Potato Launcher can be loaded with. Any missing variables are set to default values (matching the Tater Tots).",
                            "Formatted as \"[Item Stack]-[Attack Damage]-[Charged Quantity]-[Velocity]-[Inaccuracy]-[Knockback]-[Behavior]-[Rendered Item Stack]\"",
                            "",
                            "[Item Stack] - The item used as ammo.",
                            "[Attack Damage] - How much Damage it deals on impact.",
                            "[Charged Quantity] - How many items are shot in a full charge burst.",
                            "[Velocity] - The velocity (speed) of the shot projectile.",
                            "[Inaccuracy] - The inaccuracy of the shot projectile.",
                            "[Knockback] - The knockback of the shot projectile.",
                            "[Behavior] - Replaces the projectile/alter the behavior:",
                            "   'DEFAULT' - The base projectile, which shoots and disposes of the ammo.",
                            "   'CACTUS_BALL' - Fires a Cactus Ball.",
                            "   'THROWN_SPEAR' - Fires a Thrown Spear. [Item Stack] is the held item, [Attack Damage] is the impact damage.",
                            "   'DOMINANCE_PROJECTILE' - Fires a Dominance Projectile. [Attack Damage] is the explosion power.",
                            "   'ENDER_PEARL' - Fires an Ender Pearl.",
                            "   'EGG' - Fires an Egg.",
                            "   'FALLING_BLOCK' - Fires a Falling Block. [Item Stack] is required to be a proper ItemBlock.",
                            "   'FIREBALL_LARGE' - Fires a Fireball. [Attack Damage] is the explosion power.",
                            "   'FIREBALL_SMALL' - Fires a Small Fireball.",
                            "   'ITEM' - Fires an Item Entity. [Item Stack] is the held item.",
                            "   'PRIMED_TNT' - Fires a Primed TNT. [Attack Damage] is the fuse time.",
                            "   'SNOWBALL' - Fires a Snowball.",
                            "[Rendered Item Stack] - Replaces the DEFAULT projectile's rendered Item Stack."
                    })
            public String[] ammoTypes = {"squidly_minecraft_movie_mod:tater_tots-1-5-2.25-1-1", "minecraft:potato-5-5-2-1.5-0.75", "minecraft:poisonous_potato-5-5-2-1.5", "minecraft:ender_pearl-0-1-6-1-0-ENDER_PEARL"};

            /**
             * Defaults to false, so Creative players fire without using up ammo unless this is
             * switched on.
             */
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.potato_launcher.creativeConsumesAmmo")
            @Comment("Makes the Potato Launcher consume ammo in Creative Mode.")
            public boolean creativeConsumesAmmo = false;
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.potato_launcher.durability")
            @RangeInt(min = 0)
            @Comment("The Durability of the Potato Launcher.")
            public int durability = 320;
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.potato_launcher.enable")
            @Comment("Enable the Potato Launcher.")
            public boolean enable = true;
            /**
             * Governs the burst whose size each ammo entry sets through its Charged Quantity
             * field.
             */
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.potato_launcher.enableChargeBurstFire")
            @Comment("Enables the Charge Burst Fire.")
            public boolean enableChargeBurstFire = true;
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.potato_launcher.firingRequiresSelection")
            @Comment("Only allows the Potato Launcher's delayed firing to complete if held.")
            public boolean firingRequiresSelection = true;

        }

        @LangKey("config.squidly_minecarft_movie_mod.item.saxophone")
        @Comment("Config for Saxophone")
        public configSaxophone saxophone = new configSaxophone();
        /**
         * Saxophone settings: durability, a loot chance and the timing and reach of its knockback
         * pulse.
         */
        public static class configSaxophone
        {

            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.saxophone.durability")
            @RangeInt(min = 0)
            @Comment("The Durability of the Saxophone.")
            public int durability = 250;
            /**
             * A percentage, so the default 2 means 2 chances in 100.
             */
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.saxophone.dungeonChestChance")
            @RangeDouble(min = 0)
            @Comment("The chance (in percent) to find the Saxophone in a Woodland Mansion chest.")
            public double dungeonChestChance = 2d;
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.saxophone.enable")
            @Comment("Enable the Saxophone.")
            public boolean enable = true;
            /**
             * A double with only a lower bound of 0; the default pulse range is 8.
             */
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.saxophone.pulseRange")
            @RangeDouble(min = 0)
            @Comment("The range of the knockback pulse.")
            public double pulseRange = 8;
            /**
             * A double counted in ticks; the default 20 is one second at 20 ticks per second. Only
             * the lower bound of 0 is enforced.
             */
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.saxophone.pulseTimer")
            @RangeDouble(min = 0)
            @Comment("The time between each knockback pulse. Note there is a 10 tick delay before the pulse timer, to prevent hot-swap using.")
            public double pulseTimer = 20; //1 second/20 ticks

        }

        @LangKey("config.squidly_minecarft_movie_mod.item.throwingSpear")
        @Comment("Config for Javelins")
        public configSpear throwingSpear = new configSpear();
        /**
         * Spear settings: type strings plus switches for throwing, item damage and rendering.
         */
        public static class configSpear
        {

            /**
             * Worked example by the stated format: "stone-34-8-0.8-16" gives name stone,
             * durability 34, attack damage 8, attack speed 0.8 and thrown damage 16. Thrown
             * velocity and inaccuracy are absent, so per the description they take the wooden
             * values 1.75 and 0. Only the wooden entry lists all seven fields.
             */
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.throwingSpear.spearTypes")
            @Comment(
            {
                    "Registers Spear Types. Any missing variables are set to default values (matching the Wooden Spear).",
                    "Formatted as \"[Name]-[Durability]-[Attack Damage]-[Attack Speed]-[Thrown Attack Damage]-[Thrown Velocity]-[Thrown Inaccuracy]\"",
            })
            public String[] spearTypes = {"wooden-16-6-0.8-12-1.75-0", "stone-34-8-0.8-16", "iron-64-8-0.9-16", "golden-10-6-1-12", "diamond-391-8-1-16"};

            /**
             * Applies to both entity and block hits, per its description, so a thrown spear wears
             * down even when it misses every entity.
             */
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.throwingSpear.damageThrownSpearItem")
            @Comment("Damages the Thrown Spear item on entity hit and on block hit.")
            public boolean damageThrownSpearItem = true;
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.throwingSpear.enableThrowing")
            @Comment("Enables Throwing the Throwing Spears... wait why would this ever be off?")
            public boolean enableThrowable = true;
            /**
             * A rendering-only switch that defaults to false.
             */
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.throwingSpear.renderThrownFullbright")
            @Comment("Renders the Thrown Spear in full bright.")
            public boolean renderThrownFullbright = false;

        }

        @LangKey("config.squidly_minecarft_movie_mod.item.taterTots")
        @Comment("Config for Tater Tots")
        public configTaterTots taterTots = new configTaterTots();
        /**
         * Tater Tots settings: an enable switch and three food values, each bounded below at 0.
         */
        public static class configTaterTots
        {

            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.taterTots.enable")
            @Comment("Enable the Tater Tots.")
            public boolean enable = true;
            /**
             * An int with only a lower bound of 0; the default is 16.
             */
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.taterTots.eatTime")
            @RangeInt(min = 0)
            @Comment("The Durability of the Saxophone.")
            public int eatTime = 16;
            /**
             * An int with only a lower bound of 0; the default is 1.
             */
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.taterTots.hunger")
            @RangeInt(min = 0)
            @Comment("The Durability of the Saxophone.")
            public int hunger = 1;
            /**
             * A double with only a lower bound of 0, initialised from a float literal.
             */
            @RequiresMcRestart
            @LangKey("config.squidly_minecarft_movie_mod.item.taterTots.saturation")
            @RangeDouble(min = 0)
            @Comment("The chance (in percent) to find the Divinite Scrap in a Nether Fortress chest.")
            public double saturation = 0.1f;

        }

    }

    /**
     * Registered on the Forge event bus by its annotation. Because the class itself is registered
     * rather than an instance, its handler has to be static.
     */
    @Mod.EventBusSubscriber(modid = "squidly_minecraft_movie_mod")
    public static class ConfigSyncHandler
    {

        /**
         * Fires after the config screen reports edited values. It receives these events for every
         * mod, not only this one.
         */
        @SubscribeEvent
        public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event)
        {
            // Filters out other mods' events. The string must match @Config's modid, or this mod's
            // edits are never synced.
            if (event.getModID().equals("squidly_minecraft_movie_mod"))
            {
                // Type.INSTANCE matches the @Config annotation above, which sets no type and so
                // uses the default INSTANCE. The call copies the edited values into the static
                // fields and saves the file. Restart-flagged options still change here, but the
                // screen marks them as needing a restart.
                ConfigManager.sync("squidly_minecraft_movie_mod", net.minecraftforge.common.config.Config.Type.INSTANCE);
            }
        }
    }
}
