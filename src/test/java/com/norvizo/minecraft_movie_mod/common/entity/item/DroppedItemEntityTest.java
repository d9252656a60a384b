/*
 * Tests that dropped staffs and the orb become item entity subclasses that outlast a lava pool,
 * while ordinary items stay plain EntityItem. pool clears earlier drops and sparks and lays the
 * lava. find locates the live entity holding an item, and inLava moves an entity to the pool
 * centre with field_70159_w and field_70179_y zeroed. drop combines spawning, finding and moving,
 * so every check runs in the same 3×3 pool. Spark particles are counted on the client to show the
 * fire effect.
 */
package com.norvizo.minecraft_movie_mod.common.entity.item;

import static org.junit.Assert.*;

import com.norvizo.minecraft_movie_mod.ModTestBase;
import com.norvizo.minecraft_movie_mod.init.SMMMItems;
import net.minecraft.client.particle.ParticleFirework;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

public class DroppedItemEntityTest extends ModTestBase
{
    // clears old drops and sparks, lays a lava pool at x 4..6, z -6..-4
    static void pool()
    {
        for (Entity e : world.field_72996_f) if (e instanceof EntityItem) e.func_70106_y();
        // The 70-tick wait is what clears the old sparks; a shorter wait could leave some for
        // sparks() to count.
        tick(70);
        for (int x = 4; x <= 6; x++) for (int z = -6; z <= -4; z++) world.func_175656_a(new BlockPos(x, 64, z), Blocks.field_150353_l.func_176223_P());
    }

    static long sparks()
    {
        return mc.field_71452_i.particles.stream().filter(p -> p instanceof ParticleFirework.Spark).count();
    }

    static EntityItem find(Item i)
    {
        // Takes the first EntityItem holding i whose field_70128_L is unset, so an entity that was
        // replaced is never returned; get() throws and fails the test if none exists.
        return (EntityItem)world.field_72996_f.stream().filter(e -> e instanceof EntityItem && !e.field_70128_L && ((EntityItem)e).func_92059_d().func_77973_b() == i).findFirst().get();
    }

    static EntityItem inLava(EntityItem e)
    {
        // 5.5, -5.5 is the centre of the 3×3 pool.
        e.func_70107_b(5.5, 64, -5.5);
        e.field_70159_w = e.field_70179_y = 0;
        return e;
    }

    static EntityItem drop(Item i)
    {
        // Looks the drop up again after spawning, because the world may hold a subclass instead of
        // the spawned EntityItem, as the class checks show.
        world.func_72838_d(new EntityItem(world, 5.5, 64, -5.5, new ItemStack(i)));
        return inLava(find(i));
    }

    @Test // Dropped staffs become netherite item entities that keep the throw and neither burn nor take damage
    public void staffsDropFireproof()
    {
        pool();
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SMMMItems.ANCIENT_STAFF));
        // func_71040_bB returns the thrown EntityItem; that entity must then be gone, replaced by
        // a netherite entity with the same field_70179_y.
        EntityItem thrown = player.func_71040_bB(true), a = find(SMMMItems.ANCIENT_STAFF);
        assertEquals(EntityNetheriteItemEntity.class, a.getClass());
        assertTrue(thrown.field_70128_L && !world.field_72996_f.contains(thrown));
        assertEquals(thrown.field_70179_y, a.field_70179_y, 0);
        // Above 0.2 shows there was real throw motion to copy, not two zeros.
        assertTrue(a.field_70179_y > 0.2);
        inLava(a);
        EntityItem b = drop(SMMMItems.STAFF_OF_DOMINANCE), c = drop(Items.field_151055_y);
        assertEquals(EntityNetheriteItemEntity.class, b.getClass());
        assertEquals(EntityItem.class, c.getClass());
        // The plain item c is the control: 30 ticks in lava remove it, while the staffs stay and
        // do not burn.
        tick(30);
        assertTrue(c.field_70128_L);
        for (EntityItem e : new EntityItem[] {a, b})
        {
            assertTrue(world.field_72996_f.contains(e));
            assertFalse(e.func_70027_ad());
        }
        assertTrue(sparks() > 0);
    }

    @Test // A dropped orb becomes the orb item entity: survives lava with sparks, never ages out; scrap stays plain, 1000 ticks
    public void orbDrop()
    {
        pool();
        EntityItem o = drop(SMMMItems.ORB_OF_DOMINANCE);
        assertEquals(EntityOrbOfDominanceItemEntity.class, o.getClass());
        int life = o.lifespan;
        tick(30);
        assertTrue(world.field_72996_f.contains(o));
        // lifespan must grow by exactly 30 over 30 ticks, one per tick, which keeps the orb from
        // ageing out.
        assertEquals(life + 30, o.lifespan);
        assertTrue(sparks() > 0);
        EntityItem s = drop(SMMMItems.DIVINITE_SCRAP);
        assertEquals(EntityItem.class, s.getClass());
        // Scrap stays a plain EntityItem with lifespan 1000.
        assertEquals(1000, s.lifespan);
    }
}
