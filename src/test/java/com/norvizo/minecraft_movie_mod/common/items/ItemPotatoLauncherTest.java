/*
 * Tests the potato launcher: charging and releasing into queued bursts, how burst size depends on
 * the ammo held, creative mode and Infinity, which ammo is picked, each projectile behaviour, and
 * how the ammo list is read from config. arm() resets the inventory and hands over a fresh
 * launcher, queued() releases it directly and reads the queued-shot count from its tag, and fire()
 * spawns one shot for a single config entry. Config is static and shared, so each step sets up its
 * own ammo list.
 */
package com.norvizo.minecraft_movie_mod.common.items;

import static org.junit.Assert.*;
import static com.norvizo.minecraft_movie_mod.init.SMMMItems.*;
import static com.norvizo.minecraft_movie_mod.init.SMMMSounds.*;

import com.norvizo.minecraft_movie_mod.ModTestBase;
import com.norvizo.minecraft_movie_mod.common.entity.projectile.*;
import com.norvizo.minecraft_movie_mod.common.items.ItemPotatoLauncher.PotatoLauncherAmmo;
import com.norvizo.minecraft_movie_mod.config.*;
import com.norvizo.minecraft_movie_mod.squidlyMinecraftMovieMod;
import com.norvizo.minecraft_movie_mod.util.SMMMCapabilityHelper;
import java.util.*;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.*;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.projectile.*;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.*;
import net.minecraft.world.World;
import org.apache.logging.log4j.core.*;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.junit.Test;

public class ItemPotatoLauncherTest extends ModTestBase
{
    /**
     * Cast once so the tests can call launcher-specific methods such as getPotatoLauncherTag and
     * firePotatoShot.
     */
    static ItemPotatoLauncher gun = (ItemPotatoLauncher) POTATO_LAUNCHER;

    static ItemStack arm(ItemStack ammo)
    {
        // All 41 slots are emptied so ammo left by an earlier step cannot be found; the ammo then
        // goes into slot 5, apart from the launcher.
        for (int i = 0; i < 41; i++) player.field_71071_by.func_70299_a(i, ItemStack.field_190927_a);
        player.field_71071_by.field_70461_c = 0;
        player.field_71071_by.func_70299_a(5, ammo);
        ItemStack l = new ItemStack(gun);
        player.func_184611_a(EnumHand.MAIN_HAND, l);
        // 100 idle ticks let earlier cooldowns lapse before the sound list is cleared for this
        // step.
        tick(100);
        world.playedSounds.clear();
        return l;
    }

    static int queued(ItemStack l, int timeLeft)
    {
        // The release is called directly with the given time left; in the checks below 0 queues a
        // full burst and 10 a single shot.
        l.func_77974_b(world, player, timeLeft);
        return gun.getPotatoLauncherTag(l).func_74762_e("QueuedShots");
    }

    static int sounds(SoundEvent s)
    {
        int n = 0;
        for (World.Sound p : world.playedSounds) if (p.sound == s) n++;
        return n;
    }

    // Charge 22 ticks and let go -> burst of 5 from the inventory tick, ammo, durability, cooldown, animations.
    @Test
    public void chargedReleaseFiresBurst()
    {
        ItemStack tots = new ItemStack(TATER_TOTS, 16), l = arm(tots);
        EntityZombie z = new EntityZombie(world);
        z.func_70012_b(0.5D, 64.0D, 4.5D, 180.0F, 0.0F);
        world.func_72838_d(z);
        float hp = z.func_110143_aJ();
        player.field_71134_c.func_187250_a(player, world, l, EnumHand.MAIN_HAND);
        assertEquals(1, sounds(ITEM_POTATO_LAUNCHER_CHARGE));
        tick(22);
        player.func_184597_cx();
        // 22 ticks of charge queue the full 5, and the client's fire animation is set to end 25
        // ticks ahead.
        assertEquals(5, gun.getPotatoLauncherTag(l).func_74762_e("QueuedShots"));
        assertEquals(25, SMMMCapabilityHelper.getAnimationCapability(mc.field_71439_g).getPotatoLauncherFireEndTime() - mc.field_71439_g.field_70173_aa);
        // Over the next 40 ticks the five shots use 5 of the 16 tots (11 left), add 5 damage to
        // the launcher, hurt the zombie ahead at z 4.5 and start the cooldown.
        tick(40);
        assertEquals(5, sounds(ITEM_POTATO_LAUNCHER_SHOOT));
        assertEquals(11, tots.func_190916_E());
        assertEquals(5, l.func_77952_i());
        assertTrue(z.func_110143_aJ() < hp);
        assertTrue(player.func_184811_cZ().func_185141_a(gun));
        assertTrue(SMMMCapabilityHelper.getAnimationCapability(mc.field_71439_g).getPotatoLauncherRecoilStartTime() > 0);
        z.func_70106_y();
    }

    // Rules: burst capped by ammo held unless creative/Infinity, ammo selection order, single shot, selection.
    @Test
    public void burstSizeAndAmmoRules()
    {
        ItemStack l = arm(new ItemStack(TATER_TOTS, 16));
        // A short charge fires one shot and sets no cooldown.
        assertEquals(1, queued(l, 10));
        tick(25);
        assertEquals(1, sounds(ITEM_POTATO_LAUNCHER_SHOOT));
        assertFalse(player.func_184811_cZ().func_185141_a(gun));
        ItemStack pot = new ItemStack(Items.field_151174_bG, 2);
        // With only 2 potatoes the burst is capped at 2; the Infinity enchantment lifts the cap to
        // 5.
        assertEquals(2, queued(l = arm(pot), 0));
        l.func_77966_a(Enchantments.field_185312_x, 1);
        assertEquals(5, queued(l, 0));
        tick(30);
        assertEquals(5, sounds(ITEM_POTATO_LAUNCHER_SHOOT));
        player.field_71075_bZ.field_75098_d = true;
        // In creative the same 2 potatoes allow a full 5, and afterwards the stack still holds 2.
        assertEquals(5, queued(l = arm(pot), 0));
        tick(30);
        assertEquals(5, sounds(ITEM_POTATO_LAUNCHER_SHOOT));
        assertEquals(2, pot.func_190916_E());
        // An item that is not ammo still queues 5 in creative, with tater tots recorded as the
        // ammo type; outside creative it queues nothing and starts no cooldown.
        assertEquals(5, queued(l = arm(new ItemStack(Items.field_151025_P)), 0));
        assertEquals("squidly_minecraft_movie_mod:tater_tots", gun.getPotatoLauncherTag(l).func_74779_i("AmmoType"));
        player.field_71075_bZ.field_75098_d = false;
        assertEquals(0, queued(l = arm(new ItemStack(Items.field_151025_P)), 0));
        assertFalse(player.func_184811_cZ().func_185141_a(gun));
        l = arm(new ItemStack(TATER_TOTS, 9));
        // With tots in the inventory and potatoes in the off hand, the potatoes are chosen and one
        // of them is used up.
        player.func_184611_a(EnumHand.OFF_HAND, pot);
        queued(l, 10);
        assertEquals("minecraft:potato", gun.getPotatoLauncherTag(l).func_74779_i("AmmoType"));
        tick(10);
        assertEquals(1, pot.func_190916_E());
        queued(l = arm(new ItemStack(TATER_TOTS, 9)), 0);
        // Moving the selected slot away from the launcher while a burst is queued empties the
        // queue before any shot goes off.
        player.field_71071_by.field_70461_c = 1;
        tick(20);
        assertEquals(0, gun.getPotatoLauncherTag(l).func_74762_e("QueuedShots"));
        assertEquals(0, sounds(ITEM_POTATO_LAUNCHER_SHOOT));
    }

    /**
     * The ammo list is replaced by this one entry and reparsed, and the ammo is looked up by the
     * part before the first '-'. The first entity added by the shot is returned already marked
     * dead, so it does nothing in later ticks; null means nothing spawned.
     */
    static Entity fire(String entry)
    {
        Config.item.potatoLauncher.ammoTypes = new String[] {entry};
        ConfigParser.breakupConfigArrays();
        int n = world.field_72996_f.size();
        gun.firePotatoShot(new ItemStack(gun), world, player, PotatoLauncherAmmo.get(entry.substring(0, entry.indexOf('-'))));
        if (world.field_72996_f.size() == n) return null;
        Entity e = world.field_72996_f.get(n);
        e.func_70106_y();
        return e;
    }

    // Each of the twelve ammo behaviours spawns its own projectile with its own effect.
    @Test
    public void twelveBehaviours()
    {
        arm(ItemStack.field_190927_a);
        // The classes follow the order of the Behavior constants, so c[b.ordinal()] is the class
        // each behaviour should spawn and tags.get(i) below belongs to the i-th constant.
        Class<?>[] c = {EntityPotatoProjectile.class, EntityCactusBallProjectile.class, EntitySpearProjectile.class, EntityDominanceProjectile.class, EntityEnderPearl.class, EntityEgg.class, EntityFallingBlock.class, EntityLargeFireball.class, EntitySmallFireball.class, EntityItem.class, EntityTNTPrimed.class, EntitySnowball.class};
        List<NBTTagCompound> tags = new ArrayList<NBTTagCompound>();
        for (PotatoLauncherAmmo.Behavior b : PotatoLauncherAmmo.Behavior.values())
        {
            // Every entry uses stone with 3 as its second field; the checks below expect that 3 as
            // the dominance and fireball explosion power and as the TNT fuse.
            Entity e = fire("minecraft:stone-3-1-1-0-0-" + b.name().toLowerCase());
            assertSame(c[b.ordinal()], e.getClass());
            tags.add(e.func_189511_e(new NBTTagCompound()));
            // Only the ender pearl behaviour plays its own shoot sound; every other one plays the
            // normal sound.
            assertEquals(b == PotatoLauncherAmmo.Behavior.ENDER_PEARL ? ITEM_POTATO_LAUNCHER_SHOOT_ENDER_PEARL : ITEM_POTATO_LAUNCHER_SHOOT, world.playedSounds.get(world.playedSounds.size() - 1).sound);
            if (e instanceof EntityDominanceProjectile) assertEquals(3.0F, ((EntityDominanceProjectile) e).explosionPower, 0.0F);
            if (e instanceof EntityPotatoProjectile) assertSame(Item.func_150898_a(Blocks.field_150348_b), ((EntityPotatoProjectile) e).getProjectileItemStack().func_77973_b());
        }
        // Index 6 is the falling block (stone, hurting entities), 7 the large fireball, 9 the
        // dropped item with a count of 1 and 10 the primed TNT.
        assertEquals("minecraft:stone", tags.get(6).func_74779_i("Block"));
        assertTrue(tags.get(6).func_74767_n("HurtEntities"));
        assertEquals(3, tags.get(7).func_74762_e("ExplosionPower"));
        assertEquals(1, tags.get(9).func_74775_l("Item").func_74771_c("Count"));
        assertEquals(3, tags.get(10).func_74765_d("Fuse"));
        // Bone is an item with no block, so the falling block behaviour is expected to spawn
        // nothing.
        assertNull(fire("minecraft:bone-3-1-1-0-0-FALLING_BLOCK"));
    }

    // ConfigParser reads the ammo list, keeps defaults for missing fields and logs bad ones.
    @Test
    public void ammoListFromConfig()
    {
        final List<String> log = new ArrayList<String>();
        // The appender collects each formatted message; the mod logger is cast to the log4j core
        // Logger because that type is where addAppender lives.
        Appender a = new AbstractAppender("t", null, null)
        {
            public void append(LogEvent e)
            {
                log.add(e.getMessage().getFormattedMessage());
            }
        };
        a.start();
        ((org.apache.logging.log4j.core.Logger) squidlyMinecraftMovieMod.LOGGER).addAppender(a);
        // The first entry has every field wrong, which gives one message per field in order (item,
        // damage, max charge quantity, velocity, inaccuracy, knockback, behaviour, trailing item);
        // the third entry's malformed id gives one more.
        Config.item.potatoLauncher.ammoTypes = new String[] {"minecraft:nope-x-y-z-w-v-BOGUS-minecraft:no", "minecraft:bone-4-2", "minecraft:bone:x"};
        ConfigParser.breakupConfigArrays();
        assertEquals(Arrays.asList("minecraft:nope is not a proper itemStack!", "x is invalid damage.", "y is invalid max charge quantity.", "z is invalid velocity.", "w is invalid inaccuracy.", "v is invalid knockback.", "BOGUS is not a valid behavior!", "minecraft:no is not a proper itemStack!", "minecraft:bone:x is not a proper itemStack!"), log);
        // 'minecraft:bone-4-2' is accepted with its missing fields left at their defaults; its max
        // charge quantity of 2 caps the burst at 2 even with 9 bones held.
        assertEquals(2, queued(arm(new ItemStack(Items.field_151103_aS, 9)), 0));
        // Within 8 ticks only one of those two shots is heard.
        tick(8);
        assertEquals(1, sounds(ITEM_POTATO_LAUNCHER_SHOOT));
        // A trailing item id sets what the projectile carries, here a stick rather than the egg
        // being fired.
        assertSame(Items.field_151055_y, ((EntityPotatoProjectile) fire("minecraft:egg-1-1-1-1-1-DEFAULT-minecraft:stick")).getProjectileItemStack().func_77973_b());
    }
}
