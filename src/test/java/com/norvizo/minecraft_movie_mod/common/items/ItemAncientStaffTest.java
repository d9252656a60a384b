/*
 * Checks that the ancient staff is melee-only: using it returns PASS without starting a use. A
 * main-hand hit takes 7 health and one durability, while the same stack in the off hand adds no
 * bonus or wear. Each swing follows a 25-tick wait, and both hits go to the same zombie, so its
 * health falls step by step.
 */
package com.norvizo.minecraft_movie_mod.common.items;

import static org.junit.Assert.*;

import com.norvizo.minecraft_movie_mod.ModTestBase;
import com.norvizo.minecraft_movie_mod.init.SMMMItems;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import org.junit.Test;

public class ItemAncientStaffTest extends ModTestBase
{
    @Test // No charge; a main-hand hit deals 7 and costs 1 durability; in the off hand no bonus
    public void meleeOnly()
    {
        EntityZombie z = zombie(2.5, 0.5);
        ItemStack s = new ItemStack(SMMMItems.ANCIENT_STAFF);
        player.func_184611_a(EnumHand.MAIN_HAND, s);
        assertEquals(EnumActionResult.PASS, player.field_71134_c.func_187250_a(player, world, s, EnumHand.MAIN_HAND));
        assertFalse(player.func_184587_cr());
        tick(25);
        player.func_71059_n(z);
        // Health 20 to 13 means the main-hand hit dealt 7.
        assertEquals(13F, z.func_110143_aJ(), 1e-4F);
        assertEquals(1, s.func_77952_i());
        player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        player.func_184611_a(EnumHand.OFF_HAND, s);
        tick(25);
        player.func_71059_n(z);
        // 13 to 12: from the off hand the hit deals 1, and durability stays at 1.
        assertEquals(12F, z.func_110143_aJ(), 1e-4F);
        assertEquals(1, s.func_77952_i());
    }
}
