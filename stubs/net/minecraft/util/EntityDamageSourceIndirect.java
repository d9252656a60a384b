// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/** Damage dealt by one entity (the projectile) on behalf of another (its shooter, possibly null). */
public class EntityDamageSourceIndirect extends EntityDamageSource
{
    private final Entity field_76387_p;

    public EntityDamageSourceIndirect(String damageTypeIn, Entity source, Entity indirectEntityIn)
    {
        super(damageTypeIn, source);
        this.field_76387_p = indirectEntityIn;
    }

    @Override
    public Entity func_76364_f()
    {
        return this.field_76386_o;
    }

    @Override
    public Entity func_76346_g()
    {
        return this.field_76387_p;
    }
}
