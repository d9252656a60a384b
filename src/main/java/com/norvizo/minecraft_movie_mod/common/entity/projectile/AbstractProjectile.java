/*
 * Gives EntityArrow subclasses one hit routine, func_184549_a, which handles two cases. When the
 * result holds an entity, the projectile deals the damage field and may bounce back. Otherwise it
 * lodges just short of the hit block, plays the impact sound and notifies the block. Two empty
 * hooks, missileHit and missileLand, are called from those two paths for subclasses to fill in.
 * setDamage changes the amount later hits deal, and a player shooter makes the projectile
 * collectable.
 */
package com.norvizo.minecraft_movie_mod.common.entity.projectile;

import com.norvizo.minecraft_movie_mod.init.SMMMSounds;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class AbstractProjectile extends EntityArrow
{
    /**
     * Amount passed to func_70097_a on each entity hit; it stays 2.0 unless setDamage or a
     * subclass changes it.
     */
    protected float damage = 2.0F;

    /**
     * When true, a hit that func_70097_a accepts bounces as well, not only a refused one.
     */
    protected boolean alwaysBounce = false;
    /**
     * Each of the three fields is multiplied by this on a bounce; -0.1 flips the sign and keeps a
     * tenth, so 1.5 becomes -0.15.
     */
    protected double bounceStrength = -0.1D;

    public AbstractProjectile(World worldIn)
    {
        super(worldIn);
    }

    public AbstractProjectile(World worldIn, EntityLivingBase shooter)
    {
        super(worldIn, shooter);

        // Only player shooters set ALLOWED; any other shooter keeps whatever status the superclass
        // constructor left.
        if (shooter instanceof EntityPlayer)
        {
            this.field_70251_a = PickupStatus.ALLOWED;
        }
    }

    public AbstractProjectile(World worldIn, double x, double y, double z)
    {
        super(worldIn, x, y, z);
    }

    protected void func_184549_a(RayTraceResult raytraceResultIn)
    {
        if (raytraceResultIn.field_72308_g != null)
        {
            Entity entity = raytraceResultIn.field_72308_g;
            // With no field_70250_c, the projectile itself fills both arguments of the damage
            // source; otherwise field_70250_c is the second.
            DamageSource damagesource = this.field_70250_c == null ? DamageSource.func_76353_a(this, this) : DamageSource.func_76353_a(this, this.field_70250_c);

            // missileHit runs only when func_70097_a returns true. A refused hit bounces back, as
            // an arrow's does; a successful one bounces only with alwaysBounce.
            boolean damaged = entity.func_70097_a(damagesource, damage);
            // Entities that accept the damage but are not EntityLivingBase get no missileHit call.
            if (damaged && entity instanceof EntityLivingBase)
            {
                missileHit((EntityLivingBase) entity);
            }

            if (alwaysBounce || !damaged)
            {
                this.field_70159_w *= bounceStrength;
                this.field_70181_x *= bounceStrength;
                this.field_70179_y *= bounceStrength;

                return;
            }
        }
        else
        {
            BlockPos blockpos = raytraceResultIn.func_178782_a();
            IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);

            // Sets each field to the gap from the current position to the hit point, rounded
            // through float; for example, a hit 0.3 ahead on the first axis stores 0.3 there.
            this.field_70159_w = (double)((float)(raytraceResultIn.field_72307_f.field_72450_a - this.field_70165_t));
            this.field_70181_x = (double)((float)(raytraceResultIn.field_72307_f.field_72448_b - this.field_70163_u));
            this.field_70179_y = (double)((float)(raytraceResultIn.field_72307_f.field_72449_c - this.field_70161_v));
            float motionLength = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
            // Steps back 0.05 along that vector, divided by motionLength, so the projectile rests
            // just short of the hit point.
            this.field_70165_t -= this.field_70159_w / (double)motionLength * 0.05000000074505806D;
            this.field_70163_u -= this.field_70181_x / (double)motionLength * 0.05000000074505806D;
            this.field_70161_v -= this.field_70179_y / (double)motionLength * 0.05000000074505806D;
            // Pitch is 1.2 divided by a value in [0.9, 1.1), so it lands between about 1.09 and
            // 1.33; nextFloat() 0.5 gives exactly 1.2.
            this.func_184185_a(SMMMSounds.ITEM_SPEAR_IMPACT, 1.0F, 1.2F / (this.field_70146_Z.nextFloat() * 0.2F + 0.9F));
            this.field_70254_i = true;
            this.field_70249_b = 7;
            func_70243_d(false);

            // The block's func_180634_a is called only when its material is not
            // Material.field_151579_a.
            if (iblockstate.func_185904_a() != Material.field_151579_a)
            {
                iblockstate.func_177230_c().func_180634_a(this.field_70170_p, blockpos, iblockstate, this);
            }

            missileLand();
        }
    }

    /**
     * No range check: zero or negative values are stored as given and passed straight to
     * func_70097_a on the next entity hit.
     */
    public void setDamage(float damageIn)
    {
        this.damage = damageIn;
    }

    /**
     * Empty hook, reached only for living targets whose func_70097_a returned true; it runs before
     * any bounce is applied.
     */
    protected void missileHit(EntityLivingBase target)
    {

    }

    /**
     * Empty hook, reached after every block hit once position, sound and block notification are
     * done; subclasses can override it.
     */
    protected void missileLand()
    {

    }
}
