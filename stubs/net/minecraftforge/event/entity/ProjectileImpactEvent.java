// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

/** Posted before a projectile handles a hit; cancelling stops the impact. */
@Cancelable
public class ProjectileImpactEvent extends EntityEvent
{
    private final RayTraceResult ray;

    public ProjectileImpactEvent(Entity entity, RayTraceResult ray)
    {
        super(entity);
        this.ray = ray;
    }

    public RayTraceResult getRayTraceResult()
    {
        return ray;
    }

    public static class Arrow extends ProjectileImpactEvent
    {
        private final EntityArrow arrow;

        public Arrow(EntityArrow arrow, RayTraceResult ray)
        {
            super(arrow, ray);
            this.arrow = arrow;
        }

        public EntityArrow getArrow()
        {
            return arrow;
        }
    }

    public static class Fireball extends ProjectileImpactEvent
    {
        private final EntityFireball fireball;

        public Fireball(EntityFireball fireball, RayTraceResult ray)
        {
            super(fireball, ray);
            this.fireball = fireball;
        }

        public EntityFireball getFireball()
        {
            return fireball;
        }
    }

    public static class Throwable extends ProjectileImpactEvent
    {
        private final EntityThrowable throwable;

        public Throwable(EntityThrowable throwable, RayTraceResult ray)
        {
            super(throwable, ray);
            this.throwable = throwable;
        }

        public EntityThrowable getThrowable()
        {
            return throwable;
        }
    }
}
