/*
 * Defines an item entity whose damage handler never lets hits through. func_70097_a does not call
 * the parent and always returns false. When field_70170_p.field_72995_K is false, a hit from any
 * source except DamageSource.field_76380_i also spawns one DOMINANCE_SPARK particle through the
 * mod's proxy. The three constructors build the entity empty, at a position with a stack, or in
 * place of an existing EntityItem.
 */
package com.norvizo.minecraft_movie_mod.common.entity.item;

import com.norvizo.minecraft_movie_mod.client.particle.SMMMParticle;
import com.norvizo.minecraft_movie_mod.squidlyMinecraftMovieMod;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityNetheriteItemEntity extends EntityItem
{
    public EntityNetheriteItemEntity(World worldIn)
    {
        super(worldIn);
    }

    public EntityNetheriteItemEntity(World worldIn, double x, double y, double z, ItemStack stack)
    {
        super(worldIn, x, y, z, stack);
    }

    /**
     * Starts at stealThisEntity's three coordinates with the given stack. It then copies the
     * source's field_70159_w, field_70181_x and field_70179_y values and its func_92059_d() value
     * onto the new entity.
     */
    public EntityNetheriteItemEntity(World worldIn, EntityItem stealThisEntity, ItemStack stack)
    {
        super(worldIn, stealThisEntity.field_70165_t, stealThisEntity.field_70163_u, stealThisEntity.field_70161_v, stack);

        this.field_70159_w = stealThisEntity.field_70159_w;
        this.field_70181_x = stealThisEntity.field_70181_x;
        this.field_70179_y = stealThisEntity.field_70179_y;

        this.func_92058_a(stealThisEntity.func_92059_d());
        this.func_174869_p();
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        if (!field_70170_p.field_72995_K)
        {
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (source != DamageSource.field_76380_i)
        {
            if (!this.field_70170_p.field_72995_K)
            {
                // Each axis gets its own nextDouble() draw, mapped from [0, 1) to [-1, 1) and
                // scaled by 0.05, so a draw of 0.75 gives 0.5 × 0.05 = 0.025.
                double speedX = (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * 0.05000000074505806D;
                double speedY = (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * 0.05000000074505806D;
                double speedZ = (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * 0.05000000074505806D;

                squidlyMinecraftMovieMod.proxy.spawnParticle(SMMMParticle.DOMINANCE_SPARK, field_70170_p, field_70165_t, field_70163_u + func_70047_e(), field_70161_v, speedX, speedY, speedZ);
            }

            // Both branches return false, so no caller ever sees a hit succeed; only this branch
            // can produce a particle.
            return false;
        }
        else
        {
            return false;
        }
    }

    /**
     * Empty body, so any call with this signature does nothing here, whatever the amount.
     */
    protected void func_70081_e(int amount)
    {
    }

    /**
     * Fixed false, with no check of the entity's state.
     */
    public boolean func_70027_ad()
    {
        return false;
    }
}
