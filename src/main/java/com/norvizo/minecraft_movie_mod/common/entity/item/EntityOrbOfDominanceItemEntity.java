/*
 * Defines an item entity whose hit handling matches the netherite item entity's. func_70097_a
 * never calls the parent and always returns false. When field_70170_p.field_72995_K is false, it
 * spawns a DOMINANCE_SPARK particle for every source except DamageSource.field_76380_i. Each tick
 * it also raises the inherited lifespan by one after the parent update. On the client it reports a
 * constant from func_70070_b. func_180431_b answers true for every damage source.
 */
package com.norvizo.minecraft_movie_mod.common.entity.item;

import com.norvizo.minecraft_movie_mod.client.particle.SMMMParticle;
import com.norvizo.minecraft_movie_mod.squidlyMinecraftMovieMod;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityOrbOfDominanceItemEntity extends EntityItem
{
    public EntityOrbOfDominanceItemEntity(World worldIn)
    {
        super(worldIn);
    }

    public EntityOrbOfDominanceItemEntity(World worldIn, double x, double y, double z, ItemStack stack)
    {
        super(worldIn, x, y, z, stack);
    }

    /**
     * Builds a replacement at stealThisEntity's coordinates with the given stack. It then takes
     * over the source's three field_70159_w, field_70181_x and field_70179_y values and its
     * func_92059_d() value.
     */
    public EntityOrbOfDominanceItemEntity(World worldIn, EntityItem stealThisEntity, ItemStack stack)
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
        // The parent update runs first, so it sees lifespan as it was before this tick's
        // increment.
        super.func_70071_h_();

        // Pushes the despawn age back every tick
        lifespan++;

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
                // Each axis draws its own value from [-0.05, 0.05); for example, nextDouble() 0.25
                // maps to -0.5 and gives -0.025.
                double speedX = (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * 0.05000000074505806D;
                double speedY = (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * 0.05000000074505806D;
                double speedZ = (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * 0.05000000074505806D;

                squidlyMinecraftMovieMod.proxy.spawnParticle(SMMMParticle.DOMINANCE_SPARK, field_70170_p, field_70165_t, field_70163_u + func_70047_e(), field_70161_v, speedX, speedY, speedZ);
            }

            // A hit never counts as successful here, with or without a particle; the field_76380_i
            // branch below differs only in spawning nothing.
            return false;
        }
        else
        {
            return false;
        }
    }

    /**
     * Always rendered at full brightness.
     */
    @SideOnly(Side.CLIENT)
    public int func_70070_b()
    {
        return 15728880;
    }

    /**
     * Returns true for any source, including null, since the argument is never read.
     */
    public boolean func_180431_b(DamageSource source) { return true; }

    /**
     * Empty body, so a call with any amount has no effect on this entity.
     */
    protected void func_70081_e(int amount)
    {
    }
}
