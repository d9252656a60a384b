// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.entity.projectile;

import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public final class ProjectileHelper
{
    /** What the projectile meets moving by its motion this tick: the nearest entity before the first block, else that block. */
    @Nullable
    public static RayTraceResult func_188802_a(Entity projectile, boolean includeEntities, boolean ignoreExcludedEntity, @Nullable Entity excludedEntity)
    {
        Vec3d start = new Vec3d(projectile.field_70165_t, projectile.field_70163_u, projectile.field_70161_v);
        Vec3d end = start.func_72441_c(projectile.field_70159_w, projectile.field_70181_x, projectile.field_70179_y);
        RayTraceResult result = projectile.field_70170_p.func_147447_a(start, end, false, true, false);
        if (includeEntities)
        {
            if (result != null)
            {
                end = result.field_72307_f;
            }
            Entity entity = closestOnPath(projectile, start, end, e -> ignoreExcludedEntity || e != excludedEntity);
            if (entity != null)
            {
                result = new RayTraceResult(entity);
            }
        }
        return result;
    }

    /**
     * The collidable living entity (accepted by the filter) whose box, grown by 0.3, the segment enters
     * closest to start; candidates are those near the box the projectile sweeps with its motion.
     */
    @Nullable
    static Entity closestOnPath(Entity projectile, Vec3d start, Vec3d end, Predicate<Entity> accept)
    {
        Entity best = null;
        double bestDistance = 0.0D;
        for (Entity e : projectile.field_70170_p.func_72839_b(projectile, projectile.func_174813_aQ().func_72321_a(projectile.field_70159_w, projectile.field_70181_x, projectile.field_70179_y).func_186662_g(1.0D)))
        {
            if (!e.func_70067_L() || e.field_70128_L || e.field_70145_X || !accept.test(e))
            {
                continue;
            }
            RayTraceResult hit = e.func_174813_aQ().func_186662_g(0.30000001192092896D).func_72327_a(start, end);
            if (hit != null)
            {
                double d = start.func_72436_e(hit.field_72307_f);
                if (d < bestDistance || bestDistance == 0.0D)
                {
                    best = e;
                    bestDistance = d;
                }
            }
        }
        return best;
    }

    /** Fireball facing: turns yaw and pitch toward the motion by the given share. */
    public static void func_188803_a(Entity projectile, float rotationSpeed)
    {
        double mx = projectile.field_70159_w;
        double my = projectile.field_70181_x;
        double mz = projectile.field_70179_y;
        float horizontal = MathHelper.func_76133_a(mx * mx + mz * mz);
        turnTo(projectile, (float)(MathHelper.func_181159_b(mz, mx) * (180D / Math.PI)) + 90.0F, (float)(MathHelper.func_181159_b((double)horizontal, my) * (180D / Math.PI)) - 90.0F, rotationSpeed);
    }

    /** Moves rotation from the previous angles toward the target ones by share, the short way round. */
    static void turnTo(Entity e, float yaw, float pitch, float share)
    {
        while (pitch - e.field_70127_C < -180.0F)
        {
            e.field_70127_C -= 360.0F;
        }
        while (pitch - e.field_70127_C >= 180.0F)
        {
            e.field_70127_C += 360.0F;
        }
        while (yaw - e.field_70126_B < -180.0F)
        {
            e.field_70126_B -= 360.0F;
        }
        while (yaw - e.field_70126_B >= 180.0F)
        {
            e.field_70126_B += 360.0F;
        }
        e.field_70125_A = e.field_70127_C + (pitch - e.field_70127_C) * share;
        e.field_70177_z = e.field_70126_B + (yaw - e.field_70126_B) * share;
    }

    /** Motion along a unit direction with the vanilla gaussian spread, and rotation facing it at once. */
    static void aim(Entity e, Random rand, double x, double y, double z, float velocity, float inaccuracy)
    {
        float f = MathHelper.func_76133_a(x * x + y * y + z * z);
        x = x / (double)f + rand.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
        y = y / (double)f + rand.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
        z = z / (double)f + rand.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
        e.field_70159_w = x * (double)velocity;
        e.field_70181_x = y * (double)velocity;
        e.field_70179_y = z * (double)velocity;
        float horizontal = MathHelper.func_76133_a(e.field_70159_w * e.field_70159_w + e.field_70179_y * e.field_70179_y);
        e.field_70177_z = (float)(MathHelper.func_181159_b(e.field_70159_w, e.field_70179_y) * (180D / Math.PI));
        e.field_70125_A = (float)(MathHelper.func_181159_b(e.field_70181_x, (double)horizontal) * (180D / Math.PI));
        e.field_70126_B = e.field_70177_z;
        e.field_70127_C = e.field_70125_A;
    }

    /** Unit direction for a pitch and yaw in degrees (as thrown items and arrows use it). */
    static Vec3d direction(float pitch, float yaw, float pitchOffset)
    {
        float x = -MathHelper.func_76126_a(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
        float y = -MathHelper.func_76126_a((pitch + pitchOffset) * 0.017453292F);
        float z = MathHelper.func_76134_b(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
        return new Vec3d((double)x, (double)y, (double)z);
    }

    /** Adds the shooter's own motion (vertical only while airborne). */
    static void inherit(Entity projectile, Entity shooter)
    {
        projectile.field_70159_w += shooter.field_70159_w;
        projectile.field_70179_y += shooter.field_70179_y;
        if (!shooter.field_70122_E)
        {
            projectile.field_70181_x += shooter.field_70181_x;
        }
    }
}
