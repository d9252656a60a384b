/*
 * Implements a projectile that trails smoke and spark particles, slows slightly after 300 ticks
 * and is removed after 500. It explodes with strength explosionPower when it hits an entity, hits
 * a block that passes both block checks, or takes damage. The tick adds the extra drag and
 * particles, then runs the inherited tick, which passes collisions to func_70184_a. The
 * exploderized flag lets explode run at most once, so an impact and damage cannot each set off an
 * explosion.
 */
package com.norvizo.minecraft_movie_mod.common.entity.projectile;

import com.norvizo.minecraft_movie_mod.client.particle.SMMMParticle;
import com.norvizo.minecraft_movie_mod.init.SMMMSounds;
import com.norvizo.minecraft_movie_mod.squidlyMinecraftMovieMod;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class EntityDominanceProjectile extends EntityThrowable {
    /**
     * Passed straight to the explosion as its strength, and also picks the impact sound: only
     * values above 5 use the large sound, so 6 is large and 5 is small.
     */
    public float explosionPower = 1.0F;
    /**
     * Set before the explosion, so later impacts or damage do nothing.
     */
    protected boolean exploderized;

    public EntityDominanceProjectile(World worldIn) {
        super(worldIn);
    }

    public EntityDominanceProjectile(World worldIn, EntityLivingBase shooter) {
        super(worldIn, shooter);
    }

    @Override
    public void func_70071_h_() {

        // Removal happens only while field_72995_K is false, and the rest of this tick still runs
        // afterwards.
        if(field_70173_aa > 500 && !field_70170_p.field_72995_K) {
            this.func_70106_y();
        }

        // Each tick past 300 multiplies velocity by 0.9999 on top of the inherited movement; after
        // 200 such ticks, about 2% of the speed is gone.
        if (field_70173_aa > 300) {
            float drag = 0.9999f;
            field_70159_w = field_70159_w * drag;
            field_70181_x = field_70181_x * drag;
            field_70179_y = field_70179_y * drag;
        }

        if (field_70170_p.field_72995_K) {
            Vec3d velocity = new Vec3d(field_70159_w, field_70181_x, field_70179_y);

            // Skips particles when the velocity is near zero, where it could not give a usable
            // direction.
            if (velocity.func_189985_c() > 1.0E-4) {
                Vec3d direction = velocity.func_72432_b();
                Vec3d baseTrailDir = direction.func_186678_a(-0.2);

                double spread = 0.5;
                Vec3d randomOffset = new Vec3d(
                        (field_70146_Z.nextDouble() - 0.5) * spread,
                        (field_70146_Z.nextDouble() - 0.5) * spread,
                        (field_70146_Z.nextDouble() - 0.5) * spread
                );

                // Each axis of the random offset lies within ±0.25, applied around a backward
                // vector of length 0.2.
                Vec3d trailDirection = baseTrailDir.func_178787_e(randomOffset);
                double dot = trailDirection.func_72430_b(direction);
                // Removes any forward component, so the trail never points ahead. Example:
                // direction (1,0,0), base (-0.2,0,0) and offset (0.25,0.1,0) give (0.05,0.1,0);
                // the dot is 0.05, so the trail becomes (0,0.1,0).
                if (dot > 0.0) {
                    trailDirection = trailDirection.func_178788_d(direction.func_186678_a(dot));
                }

                squidlyMinecraftMovieMod.proxy.spawnParticle(SMMMParticle.DOMINANCE_SMOKE, field_70170_p, field_70165_t, field_70163_u + (field_70131_O * 0.5F), field_70161_v, trailDirection.field_72450_a, trailDirection.field_72448_b, trailDirection.field_72449_c);
                squidlyMinecraftMovieMod.proxy.spawnParticle(SMMMParticle.DOMINANCE_SPARK, field_70170_p, field_70165_t, field_70163_u + (field_70131_O * 0.5F), field_70161_v, trailDirection.field_72450_a, trailDirection.field_72448_b, trailDirection.field_72449_c);
            }
        }
        super.func_70071_h_();
    }

    @Override
    protected void func_70184_a(RayTraceResult raytraceResultIn) {
        // A block hit explodes only when the block's collision box is not Block.field_185506_k and
        // func_176209_a returns true; otherwise the projectile carries on. Non-block hits always
        // explode.
        if (raytraceResultIn.field_72313_a == RayTraceResult.Type.BLOCK) {
            BlockPos blockpos = raytraceResultIn.func_178782_a();
            IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);
            AxisAlignedBB axisalignedbb = iblockstate.func_185890_d (this.field_70170_p, blockpos);

            if (axisalignedbb != Block.field_185506_k && iblockstate.func_177230_c().func_176209_a(iblockstate, false)) {
                explode();
                return;
            }
            else {
                return;
            }
        }
        explode();
    }

    private void explode() {
        // Runs only once and only while field_72995_K is false and field_70128_L is unset. The
        // Forge mob-griefing result for field_70192_c is passed for both boolean explosion flags,
        // so they are either both on or both off.
        if (!this.exploderized && !this.field_70128_L && !field_70170_p.field_72995_K) {
            this.exploderized = true;
            SoundEvent sound = explosionPower > 5F ? SMMMSounds.ENTITY_DOMINANCE_PROJECTILE_IMPACT_LARGE : SMMMSounds.ENTITY_DOMINANCE_PROJECTILE_IMPACT_SMALL;
            this.field_70170_p.func_184133_a(null, this.func_180425_c(), sound, SoundCategory.BLOCKS, 2.0F, 1.0F);
            boolean mobGriefing = ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, field_70192_c);
            this.field_70170_p.func_72885_a(field_70192_c, this.field_70165_t, this.field_70163_u, this.field_70161_v, explosionPower, mobGriefing, mobGriefing);
            this.func_70106_y();
        }
    }

    @Override
    public boolean func_70090_H() {
        return false;
    }

    /**
     * Returning true lets entity sweeps, such as the cactus ball's candidate filter, select this
     * projectile.
     */
    @Override
    public boolean func_70067_L() {
        return true;
    }

    public float func_70111_Y() {
        return 0.5F;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // The damage amount is ignored. Any source not rejected by func_180431_b detonates the
        // projectile and reports the damage as taken; after exploding, it reports false.
        if (!this.exploderized && !this.field_70128_L) {
            if (!this.func_180431_b(source)) {
                this.explode();
                return true;
            }
        }
        return false;
    }

    protected ItemStack getArrowStack(){
        return null;
    }

    public void func_70100_b_(EntityPlayer entityIn) {
    }
}
