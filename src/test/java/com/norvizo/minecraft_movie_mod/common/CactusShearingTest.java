/*
 * Tests shearing a cactus with shears. shear sets up a cactus on a block and applies the shears to
 * one face, then the tests check the dropped ball and where it lands, the block left behind, shear
 * durability and sound, and that the sheared block neither grows nor hurts. A ConfigCache flag
 * turns shearing off. world, player and tick come from ModTestBase and are shared between tests,
 * which is why the disabled-flag test restores its flag.
 */
package com.norvizo.minecraft_movie_mod.common;

import static org.junit.Assert.*;

import org.junit.Test;

import com.norvizo.minecraft_movie_mod.ModTestBase;
import com.norvizo.minecraft_movie_mod.config.ConfigCache;
import com.norvizo.minecraft_movie_mod.init.*;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.*;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CactusShearingTest extends ModTestBase
{
    /**
     * Places Blocks.field_150354_m below pos and Blocks.field_150434_aF at pos, then applies the
     * shears to the given face with the hit point at the block's centre. It takes the last entity
     * in the world list as the drop, so nothing may spawn after the ball. It asserts the drop is a
     * cactus ball whose x lies in [pos + 0.25, pos + 0.75), the middle half of the block.
     */
    private static EntityItem shear(BlockPos pos, EnumFacing face, ItemStack shears)
    {
        world.func_175656_a(pos.func_177977_b(), Blocks.field_150354_m.func_176223_P());
        world.func_175656_a(pos, Blocks.field_150434_aF.func_176223_P());
        player.field_71134_c.func_187251_a(player, world, shears, EnumHand.MAIN_HAND, pos, face, 0.5F, 0.5F, 0.5F);
        Entity e = world.field_72996_f.get(world.field_72996_f.size() - 1);
        assertEquals(SMMMItems.CACTUS_BALL, ((EntityItem) e).func_92059_d().func_77973_b());
        assertTrue(e.field_70165_t >= pos.func_177958_n() + 0.25 && e.field_70165_t < pos.func_177958_n() + 0.75);
        return (EntityItem) e;
    }

    // Shears on a cactus (RightClickBlock through the interaction manager) shear it, cost durability, sound, ball beside the face toward the cactus.
    @Test
    public void shearingCactusDropsBallTowardCactus()
    {
        ItemStack shears = new ItemStack(Items.field_151097_aZ);
        player.func_184611_a(EnumHand.MAIN_HAND, shears);
        BlockPos pos = new BlockPos(3, 64, 3);
        // North face of the block at z 3 gives z 3 - 0.25 = 2.75, a quarter block beyond its low-z
        // side.
        assertEquals(3 - 0.25, shear(pos, EnumFacing.NORTH, shears).field_70161_v, 1e-9);
        assertEquals(SMMMBlocks.SHEARED_CACTUS, world.func_180495_p(pos).func_177230_c());
        // One shear costs one damage point.
        assertEquals(1, shears.func_77952_i());
        World.Sound s = world.playedSounds.get(world.playedSounds.size() - 1);
        assertEquals(SMMMSounds.ITEM_SHEARS_CACTUS_SKIN, s.sound);
        // South face of the block at z -3 (spanning -3 to -2) gives -3 + 1.25 = -1.75, a quarter
        // block past its high-z side; damage then reaches 2.
        assertEquals(-3 + 1.25, shear(new BlockPos(-3, 64, -3), EnumFacing.SOUTH, shears).field_70161_v, 1e-9);
        assertEquals(2, shears.func_77952_i());
    }

    // The sheared cactus neither grows nor pricks, where a plain cactus does both.
    @Test
    public void shearedCactusNeverGrowsOrHurts()
    {
        BlockPos pos = new BlockPos(-4, 64, 4);
        shear(pos, EnumFacing.UP, new ItemStack(Items.field_151097_aZ));
        // A random tick speed of 4096 makes 40 ticks ample for a plain cactus to grow, which the
        // control below depends on.
        world.func_82736_K().func_82764_b("randomTickSpeed", "4096");
        EntityZombie z = new EntityZombie(world);
        // (-3.5, 64, 4.5) is the centre of the sheared block's column, so the zombie is in contact
        // with it.
        z.func_70012_b(-3.5, 64, 4.5, 0, 0);
        world.func_72838_d(z);
        tick(40);
        // Health is still exactly 20 after 40 ticks, and the space above stays empty.
        assertEquals(20F, z.func_110143_aJ(), 0);
        assertTrue(world.func_175623_d(pos.func_177984_a()));
        // Control: a plain cactus at the same spot, with the same zombie and tick speed, hurts it
        // and grows a block above within 40 more ticks.
        world.func_175656_a(pos, Blocks.field_150434_aF.func_176223_P());
        tick(40);
        assertTrue(z.func_110143_aJ() < 20F);
        assertEquals(Blocks.field_150434_aF, world.func_180495_p(pos.func_177984_a()).func_177230_c());
    }

    // With the sheared cactus switched off there is no shearing: the cactus and the shears stay as they were.
    @Test
    public void noShearingWhenShearedCactusDisabled()
    {
        // The flag is a shared static, so finally sets it back to true for the other tests.
        ConfigCache.shearedCactusEnable = false;
        try
        {
            ItemStack shears = new ItemStack(Items.field_151097_aZ);
            player.func_184611_a(EnumHand.MAIN_HAND, shears);
            BlockPos pos = new BlockPos(5, 64, -5);
            world.func_175656_a(pos.func_177977_b(), Blocks.field_150354_m.func_176223_P());
            world.func_175656_a(pos, Blocks.field_150434_aF.func_176223_P());
            player.field_71134_c.func_187251_a(player, world, shears, EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
            assertEquals(Blocks.field_150434_aF, world.func_180495_p(pos).func_177230_c());
            // Damage 0 shows the shears were not used up.
            assertEquals(0, shears.func_77952_i());
        }
        finally
        {
            ConfigCache.shearedCactusEnable = true;
        }
    }
}
