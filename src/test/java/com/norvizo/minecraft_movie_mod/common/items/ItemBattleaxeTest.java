/*
 * Drives battleaxe items built from config material strings through the test world, checking
 * registration, the special attack in a cone, ordinary melee sweeps, cooldown and enchantment
 * rules. The static setup writes the material list before the shared world is joined, so the items
 * exist when the test runs. Every check reuses the same player and the same war stack, so the
 * order of steps matters: damage counts and cooldowns carry over from one step to the next.
 */
package com.norvizo.minecraft_movie_mod.common.items;

import static org.junit.Assert.*;

import com.norvizo.minecraft_movie_mod.ModTestBase;
import com.norvizo.minecraft_movie_mod.client.particle.ParticleBattleaxeSweep;
import com.norvizo.minecraft_movie_mod.config.*;
import com.norvizo.minecraft_movie_mod.init.*;
import com.norvizo.minecraft_movie_mod.util.SMMMCapabilityHelper;
import java.util.*;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.*;
import net.minecraft.util.EnumHand;
import org.junit.*;

public class ItemBattleaxeTest extends ModTestBase
{
    @BeforeClass
    public static void joinWorld()
    {
        // The list has to be in place before ModTestBase.joinWorld(), since the items are built
        // from it there; of these three entries the test expects only two to become items.
        Config.item.battleaxe.battleaxeTypes = new String[] {"war-100-8-1-0.7-50", "odd-x-y-z-q", "short-1-2"};
        ModTestBase.joinWorld();
    }

    private static Item axe(String name)
    {
        return SMMMItems.BATTLE_AXES.get(ItemBattleaxe.BattleaxeMaterial.get(name));
    }

    private static int animLength(EntityPlayer p)
    {
        // Start and end both come from the same animation capability, so the difference is the
        // special animation's length in ticks.
        return SMMMCapabilityHelper.getAnimationCapability(p).getBattleaxeSpecialEndTime() - SMMMCapabilityHelper.getAnimationCapability(p).getBattleaxeSpecialStartTime();
    }

    // The battleaxe and its material strings: sweep, full-strength melee knockback in the cone, sword enchantments
    @Test
    public void battleaxe()
    {
        // The 'short-1-2' entry is not expected to register, which leaves war and odd.
        assertEquals(2, SMMMItems.BATTLE_AXES.size());
        ItemStack stack = new ItemStack(axe("odd"));
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        tick(1);
        // Even the malformed odd entry is expected to give a usable item; the one tick lets its
        // held-item values apply before the 1.0 is read.
        assertEquals(1, stack.func_77958_k());
        assertEquals(1.0, player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111126_e(), 1e-6);

        stack = new ItemStack(axe("war"));
        stack.func_77966_a(Enchantments.field_191530_r, 2);
        stack.func_77966_a(Enchantments.field_185302_k, 1);
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        // a and b stand in front of the player and c on the far side at z -2.5, so only c should
        // come through untouched.
        EntityZombie a = zombie(0.5, 2.5), b = zombie(1.5, 3.5), c = zombie(0.5, -2.5);
        tick(2);
        // Using the item starts the special; the client tick that follows lets the sound,
        // particles and client animation appear.
        player.field_71134_c.func_187250_a(player, world, stack, EnumHand.MAIN_HAND);
        mc.func_71407_l();
        // From a zombie's 20 health the special costs a and b 9 each, leaving 11; c keeps 20, and
        // only a is thrown upward.
        assertEquals(11, a.func_110143_aJ(), 1e-4);
        assertEquals(11, b.func_110143_aJ(), 1e-4);
        assertEquals(20, c.func_110143_aJ(), 1e-4);
        assertTrue(a.field_70181_x > 0.9 && c.field_70181_x <= 0);
        assertEquals(2, stack.func_77952_i());
        assertTrue(world.playedSounds.stream().anyMatch(s -> s.sound == SMMMSounds.ITEM_BATTLEAXE_SWIPE));
        assertTrue(mc.field_71452_i.particles.stream().anyMatch(p -> p instanceof ParticleBattleaxeSweep));
        // The same 12-tick length on the server player and the client player shows the timing
        // reached the client.
        assertEquals(12, animLength(player));
        assertEquals(12, animLength(mc.field_71439_g));
        // The cooldown is expected to cover the odd axe as well, and to last 30 ticks: still set
        // after 29, cleared after one more.
        assertTrue(player.func_184811_cZ().func_185141_a(axe("odd")));
        tick(29);
        assertTrue(player.func_184811_cZ().func_185141_a(stack.func_77973_b()));
        tick(1);
        assertFalse(player.func_184811_cZ().func_185141_a(stack.func_77973_b()));

        // The zombies are removed and respawned so the plain swing starts from full health and no
        // motion.
        for (EntityZombie z : Arrays.asList(a, b, c))
        {
            z.func_70106_y();
        }
        a = zombie(0.5, 2.5);
        b = zombie(1.5, 3.5);
        c = zombie(0.5, -2.5);
        tick(2);
        // A plain attack on a costs it 9 again and raises the stack's damage to 3; b beside it is
        // pushed 0.7 along z while c behind is not.
        player.func_71059_n(a);
        assertEquals(11, a.func_110143_aJ(), 1e-4);
        assertEquals(3, stack.func_77952_i());
        assertEquals(0.7, b.field_70179_y, 1e-6);
        assertEquals(0, c.field_70179_y, 1e-6);
        // With a's motion reset, a second attack straight after the first is expected to leave a
        // unmoved.
        a.field_70179_y = 0;
        player.func_71059_n(b);
        assertEquals(0, a.field_70179_y, 1e-6);

        // Sword enchantments follow the cache flag: accepted while it is on, refused once it is
        // false; the second enchantment is refused even with the flag on.
        assertTrue(Enchantments.field_180313_o.canApplyAtEnchantingTable(stack));
        assertFalse(Enchantments.field_185309_u.canApplyAtEnchantingTable(stack));
        ConfigCache.battleaxeAcceptSwordEnchants = false;
        assertFalse(Enchantments.field_180313_o.canApplyAtEnchantingTable(stack));
    }
}
