/*
 * Checks that each projectile type, and the orb item entity, draws its item when one client frame
 * renders, with the right full-bright flag and facing its flight direction. put spreads the
 * entities along x two or more blocks apart, so drawn can match each entity to the recorded item
 * render whose matrix[12] equals its x offset. The test renders one frame for each value of the
 * spear's full-bright setting, then checks the item, the brightness and the first matrix column of
 * each render.
 */
package com.norvizo.minecraft_movie_mod.client.render;

import static org.junit.Assert.*;

import org.junit.Test;

import com.norvizo.minecraft_movie_mod.ModTestBase;
import com.norvizo.minecraft_movie_mod.common.entity.item.EntityOrbOfDominanceItemEntity;
import com.norvizo.minecraft_movie_mod.common.entity.projectile.*;
import com.norvizo.minecraft_movie_mod.config.ConfigCache;
import com.norvizo.minecraft_movie_mod.init.SMMMItems;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ProjectileRenderTest extends ModTestBase
{
    /**
     * Shared by put and the expected direction; 30 and 20 degrees give a direction whose three
     * components are all non-zero and distinct, so a swapped or dropped axis fails.
     */
    private static final float YAW = 30.0F, PITCH = 20.0F;

    /**
     * Passes x, 65, 4.5 and the shared angles to func_70012_b, then adds e to mc.field_71441_e,
     * the world the test renders.
     */
    private static Entity put(Entity e, double x)
    {
        e.func_70012_b(x, 65.0D, 4.5D, YAW, PITCH);
        mc.field_71441_e.func_72838_d(e);
        return e;
    }

    /**
     * Returns the first render recorded by mc.func_175599_af() whose matrix[12] lies within 1e-3
     * of e.field_70165_t minus field_78725_b of mc.func_175598_ae(). It then asserts the item and
     * the full-bright flag, and fails naming the entity if no render matches.
     */
    private static RenderItem.Rendered drawn(Entity e, Item item, boolean fullBright)
    {
        for (RenderItem.Rendered r : mc.func_175599_af().rendered)
        {
            if (Math.abs(r.matrix[12] - (e.field_70165_t - mc.func_175598_ae().field_78725_b)) < 1.0E-3)
            {
                assertEquals(item, r.stack.func_77973_b());
                assertEquals(e + " full-bright", fullBright, r.isFullBright());
                return r;
            }
        }
        throw new AssertionError(e + " not drawn");
    }

    @Test // Each projectile renders its item along its flight, the spear full-bright by config, the orb always
    public void projectilesRenderTheirItems()
    {
        World cw = mc.field_71441_e;
        EntityPotatoProjectile potato = (EntityPotatoProjectile)put(new EntityPotatoProjectile(cw), -3.5D);
        potato.setProjectileItemStack(new ItemStack(SMMMItems.TATER_TOTS));
        EntitySpearProjectile spear = (EntitySpearProjectile)put(new EntitySpearProjectile(cw), -1.5D);
        Item spearItem = SMMMItems.SPEARS.values().iterator().next();
        spear.setProjectileItemStack(new ItemStack(spearItem));
        Entity cactus = put(new EntityCactusBallProjectile(cw), 2.5D);
        Entity orb = put(new EntityDominanceProjectile(cw), 4.5D);
        Entity item = put(new EntityOrbOfDominanceItemEntity(cw, 0, 0, 0, new ItemStack(SMMMItems.ORB_OF_DOMINANCE)), 6.5D);
        for (boolean bright : new boolean[] {false, true})
        {
            ConfigCache.throwingSpearRenderFullbright = bright;
            mc.renderFrame(0.0F);
            drawn(spear, spearItem, bright);
            // The orb item entity is checked on its own here, because only the flying projectiles
            // below get the direction check.
            drawn(item, SMMMItems.ORB_OF_DOMINANCE, true);
            RenderItem.Rendered[] flying = {drawn(potato, SMMMItems.TATER_TOTS, false), drawn(cactus, SMMMItems.CACTUS_BALL, false), drawn(orb, SMMMItems.ORB_OF_DOMINANCE, true), drawn(spear, spearItem, bright)};
            double y = Math.toRadians(YAW), p = Math.toRadians(PITCH);
            for (RenderItem.Rendered r : flying)
            {
                // The first matrix column must be (sin yaw·cos pitch, sin pitch, cos yaw·cos
                // pitch); with 30 and 20 degrees that is about (0.470, 0.342, 0.814), within 1e-4.
                assertArrayEquals(new float[] {(float)(Math.sin(y) * Math.cos(p)), (float)Math.sin(p), (float)(Math.cos(y) * Math.cos(p))}, new float[] {r.matrix[0], r.matrix[1], r.matrix[2]}, 1.0E-4F);
            }
        }
    }
}
