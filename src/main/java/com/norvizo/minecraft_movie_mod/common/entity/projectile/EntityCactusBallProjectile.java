/*
 * Implements a thrown cactus ball that flies like an arrow, wedges into a block it hits and then
 * damages nearby living entities until a hit limit or a landed lifetime runs out. Each tick,
 * func_70071_h_ first runs the stuck-state checks. It then sweeps a ray along the velocity, picks
 * the nearest entity or block hit and hands it to func_70184_a, and otherwise moves the ball and
 * applies drag and gravity. The stuck flag and stuck block live in synced data parameters:
 * func_70184_a writes them, the tick reads them, and the NBT methods save and restore them along
 * with both counters. Removal, with optional particles and sound, goes through preformDeath.
 */
package com.norvizo.minecraft_movie_mod.common.entity.projectile;

import com.norvizo.minecraft_movie_mod.config.ConfigCache;
import com.norvizo.minecraft_movie_mod.init.SMMMItems;
import com.norvizo.minecraft_movie_mod.init.SMMMSounds;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.ForgeEventFactory;

public class EntityCactusBallProjectile extends EntityThrowable
{
    /**
     * Bit 0 of this byte is the stuck flag, and it is read and written only through getStuck and
     * setStuck. The three floats below hold the coordinates of the block the ball is wedged in;
     * they start at -1 until a block hit sets them.
     */
    private static final DataParameter<Byte> STUCK = EntityDataManager.<Byte>func_187226_a(EntityCactusBallProjectile.class, DataSerializers.field_187191_a);
    private static final DataParameter<Float> STUCK_X = EntityDataManager.<Float>func_187226_a(EntityCactusBallProjectile.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> STUCK_Y = EntityDataManager.<Float>func_187226_a(EntityCactusBallProjectile.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> STUCK_Z = EntityDataManager.<Float>func_187226_a(EntityCactusBallProjectile.class, DataSerializers.field_187193_c);

    /**
     * Ticks spent stuck since the last block hit. It is reset to 0 when the ball wedges in and
     * raised once per tick only while stuck. The ball is removed once it exceeds
     * ConfigCache.cactusBallLandedLifeTicks.
     */
    protected int ticksInGround;

    /**
     * Never reset: it is a running total across every mob and every damage pass, and it is saved
     * with the entity.
     */
    protected int damageDealt;//counts up each time a mob is hit
    /**
     * Ticks left before the shooter stops being skipped by the hit sweep; it is refreshed to 2
     * whenever the shooter is inside the swept box.
     */
    private int ignoreTime;


    public EntityCactusBallProjectile(World worldIn)
    {
        super(worldIn);
    }

    public EntityCactusBallProjectile(World worldIn, EntityLivingBase shooter)
    {
        super(worldIn, shooter);

        this.field_70178_ae = false; // the ball is not immune to fire.
        // Storing the shooter in field_184539_c makes the entity sweep in the tick skip it until
        // it has been out of the ball's path for a few ticks.
        this.field_184539_c = shooter;
    }

    /**
     * Registers the synced stuck flag and stuck position.
     */
    protected void func_70088_a()
    {
        // The getters read these entries directly, so they must be registered before the first
        // tick or NBT load. The defaults describe an unstuck ball with no block recorded.
        field_70180_af.func_187214_a(STUCK, (byte)0);
        field_70180_af.func_187214_a(STUCK_X, -1.0F);
        field_70180_af.func_187214_a(STUCK_Y, -1.0F);
        field_70180_af.func_187214_a(STUCK_Z, -1.0F);
    }


    @Override
    public void func_70071_h_()
    {
        //performs regular projectile logic
        this.field_70142_S = this.field_70165_t;
        this.field_70137_T = this.field_70163_u;
        this.field_70136_U = this.field_70161_v;

        if (!this.field_70170_p.field_72995_K)
        {
            this.func_70052_a(6, this.func_184202_aL());
        }

        this.func_70030_z();

        //Logic for while the ball is stuck in a block.
        if(this.getStuck())
        {
            // Rebuilds the block position from the stored floats. func_70184_a writes whole block
            // coordinates there, so the round trip lands on the same block.
            BlockPos bpos = new BlockPos(this.getStuckX(), this.getStuckY(), this.getStuckZ());
            IBlockState iblockstate = this.field_70170_p.func_180495_p(bpos);
            AxisAlignedBB axisalignedbb = iblockstate.func_185890_d(this.field_70170_p, bpos);
            if (axisalignedbb == Block.field_185506_k) //if the block the ball is stuck in no longer has a collision box.
            {
                // Clearing the stuck flag, field_70122_E and func_189654_d lets the ball fly
                // again. The return skips the rest of this tick, so movement resumes on the next
                // one.
                this.setStuck(false);
                this.field_70122_E = false;
                this.func_189654_d(false);
                return;
            }

            //if the config allows the ball to burn, a dry ball touching fire or lava burns up.
            if(!field_70178_ae && ConfigCache.cactusBallBurnable && !this.func_70026_G() && (this.field_70170_p.func_147470_e(this.func_174813_aQ().func_186664_h(0.001D)) || this.func_180799_ab()))
            {
                // This burn check sits inside the stuck branch, so only a stuck ball can burn up
                // this way; a ball in flight is never checked.
                this.func_70015_d(8);
                this.func_184185_a(SoundEvents.field_187658_bx, 0.1F, 2.0F + this.field_70146_Z.nextFloat() * 0.4F);
                preformDeath();
            }

            if(this.field_70173_aa % 20 == 0)//akin to arrows, only deal with damaging mobs on certain ticks.
            {
                boolean didHit = false;//so we only play ONE sound when hitting (relevant if multiple mobs were nearby)

                //grabs all the mobs within range.
                List<EntityLivingBase> list = this.field_70170_p.<EntityLivingBase>func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_186662_g(ConfigCache.cactusBallRange));
                for(EntityLivingBase mob : list)
                {
                    //skip ignored mobs, otherwise deal cactus damage.
                    if((ConfigCache.cactusBallIgnoreOwner && mob == this.func_85052_h()) ||
                            (ConfigCache.cactusBallIgnorePlayers && mob instanceof EntityPlayer) ||
                            (!mob.func_70097_a(DamageSource.field_76367_g, 1.0F)))
                    {
                        continue;
                    }

                    didHit = true;
                    // With cactusBallMaxDamage at 5, the sixth counted hit removes the ball.
                    // Removal does not leave this loop, so the remaining mobs in the list are
                    // still processed in this pass.
                    damageDealt ++;

                    if(damageDealt > ConfigCache.cactusBallMaxDamage)
                    {
                        preformDeath();
                    }
                }

            if(ConfigCache.cactusBallHitSound && didHit)
            {
                this.field_70170_p.func_184133_a(null, this.func_180425_c(), SMMMSounds.ENTITY_CACTUS_BALL_HIT, SoundCategory.BLOCKS, 0.3F, 0.7F + this.field_70146_Z.nextFloat() * 0.6F);
            }
        }

            // This counter sits inside the stuck branch, so flight time never counts toward the
            // landed lifetime. For example, a lifetime of 1200 removes the ball on its 1201st
            // stuck tick.
            ticksInGround++;

            if(ticksInGround  > ConfigCache.cactusBallLandedLifeTicks)
            {
                preformDeath();
            }
    }

        if (this.field_70191_b > 0)
    {
        --this.field_70191_b;
    }

        //Raw projectile logic for building a raytrace result.
        Vec3d start = new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        Vec3d end = start.func_72441_c(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        RayTraceResult raytraceresult = this.field_70170_p.func_147447_a(start, end, false, true, false);

        if (raytraceresult != null)
        {
            // Cutting end back to the block hit point keeps entities behind that block out of the
            // entity sweep below.
            end = new Vec3d(raytraceresult.field_72307_f.field_72450_a, raytraceresult.field_72307_f.field_72448_b, raytraceresult.field_72307_f.field_72449_c);
        }

        Entity entity = null;
        // Candidates come from the ball's box stretched along the velocity and grown by 1. Only
        // those whose own box, grown by 0.3, is crossed by the start-to-end segment can be hit.
        List<Entity> list = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72321_a(this.field_70159_w, this.field_70181_x, this.field_70179_y).func_186662_g(1.0D));
        double closestDistanceSq = 0.0D;
        boolean shooterInPath = false;

        for (int i = 0; i < list.size(); ++i)
        {
            Entity candidate = list.get(i);

            if (candidate.func_70067_L())
            {
                // The entity in field_184539_c is never a hit candidate; finding it in the swept
                // box only keeps the ignore timer running.
                if (candidate == this.field_184539_c)
                {
                    shooterInPath = true;
                }
                else
                {
                    AxisAlignedBB axisalignedbb = candidate.func_174813_aQ().func_186662_g(0.30000001192092896D);
                    RayTraceResult boxHit = axisalignedbb.func_72327_a(start, end);

                    if (boxHit != null)
                    {
                        double distanceSq = start.func_72436_e(boxHit.field_72307_f);

                        // Keeps the closest entity by squared distance. A closestDistanceSq of 0 means none has
                        // been chosen yet.
                        if (distanceSq < closestDistanceSq || closestDistanceSq == 0.0D)
                        {
                            entity = candidate;
                            closestDistanceSq = distanceSq;
                        }
                    }
                }
            }
        }

        // ignoreTime is post-decremented. Once the shooter leaves the path with ignoreTime at 2,
        // the field stays set for two more ticks and is cleared on the third, after which the
        // shooter can be hit like any other entity.
        if (this.field_184539_c != null)
        {
            if (shooterInPath)
            {
                this.ignoreTime = 2;
            }
            else if (this.ignoreTime-- <= 0)
            {
                this.field_184539_c = null;
            }
        }

        if (entity != null)
        {
            // An entity hit replaces any block hit. end was already cut at the block, so the
            // chosen entity lies in front of it.
            raytraceresult = new RayTraceResult(entity);
        }

        // Set only when the hit logic ran, which ends the tick before position, drag and gravity
        // are applied. A cancelled Forge impact event (onProjectileImpact returning true) drops
        // the hit and lets the ball move on unchanged.
        boolean returnMethod = false;

        if (raytraceresult != null)
        {
            // A hit on Blocks.field_150427_aO goes to func_181015_d instead of the hit logic, and
            // the ball still moves this tick.
            if (raytraceresult.field_72313_a == RayTraceResult.Type.BLOCK && this.field_70170_p.func_180495_p(raytraceresult.func_178782_a()).func_177230_c() == Blocks.field_150427_aO)
            {
                this.func_181015_d(raytraceresult.func_178782_a());
            }
            else if (!ForgeEventFactory.onProjectileImpact(this, raytraceresult))
            {
                func_70184_a(raytraceresult);//also, call the ball's hit logic.
                returnMethod = true;
            }
        }

        if(returnMethod)
        {
            return;
        }

        this.field_70165_t += this.field_70159_w;
        this.field_70163_u += this.field_70181_x;
        this.field_70161_v += this.field_70179_y;

        if(!this.getStuck())//only rotates when not in a block.
        {
            // Yaw and pitch are derived from the velocity components, with 180/PI turning radians
            // into degrees.
            float horizontalSpeed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
            this.field_70177_z = (float)(MathHelper.func_181159_b(this.field_70159_w, this.field_70179_y) * (180D / Math.PI));
            this.field_70125_A = (float)(MathHelper.func_181159_b(this.field_70181_x, (double)horizontalSpeed) * (180D / Math.PI));

            // These loops shift the previous angles by whole turns, so each new angle is within
            // 180 degrees of its previous one and the 0.2 blend turns the short way. Example:
            // previous yaw 170 and new yaw -170 differ by -340, so previous becomes -190 and the
            // blended yaw is -190 + 20 * 0.2 = -186.
            while (this.field_70125_A - this.field_70127_C < -180.0F)
            {
                this.field_70127_C -= 360.0F;
            }

            while (this.field_70125_A - this.field_70127_C >= 180.0F)
            {
                this.field_70127_C += 360.0F;
            }

            while (this.field_70177_z - this.field_70126_B < -180.0F)
            {
                this.field_70126_B -= 360.0F;
            }

            while (this.field_70177_z - this.field_70126_B >= 180.0F)
            {
                this.field_70126_B += 360.0F;
            }

            // Moves only a fifth of the way toward the new angles each tick, which smooths sudden
            // turns.
            this.field_70125_A = this.field_70127_C + (this.field_70125_A - this.field_70127_C) * 0.2F;
            this.field_70177_z = this.field_70126_B + (this.field_70177_z - this.field_70126_B) * 0.2F;

            if (this.func_70090_H())//when the ball is in water.
            {
                // Bubbles spawn a quarter of a tick's travel behind the ball and take its
                // velocity.
                this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_BUBBLE, this.field_70165_t - this.field_70159_w * 0.25D, this.field_70163_u - this.field_70181_x * 0.25D, this.field_70161_v - this.field_70179_y * 0.25D, this.field_70159_w, this.field_70181_x, this.field_70179_y, new int[0]);
            }

        }


    // Drag is applied after this tick's movement, so it affects the next tick. In water a speed of
    // 1.0 drops to 0.8 after one tick, against 0.99 otherwise.
    float drag = 0.99F;//drag, as arrows travel.

        if (this.func_70090_H())
    {
        drag = 0.8F;
    }

        this.field_70159_w *= (double)drag;
        this.field_70181_x *= (double)drag;
        this.field_70179_y *= (double)drag;

        if (!this.func_189652_ae())
    {
        // Gravity is subtracted after drag, so it is not damped in the tick it is added.
        this.field_70181_x -= (double)this.func_70185_h();
    }

        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
}



    //called when the projectile collides.
    protected void func_70184_a(RayTraceResult result)
    {
        // field_70122_E is set when the ball wedges into a block and is cleared by the tick when
        // that block loses its collision box, so further hits are ignored in between.
        if (this.field_70122_E) //if already in a block, do nothing.
        {
            return;
        }

        boolean nonGridPositioning = !ConfigCache.cactusBallSnapToGrid;
        boolean stickToWalls = true; //easy toggle for balls to stick to walls.

        //manage collisions with entities
        if (result.field_72308_g != null)
        {
            Entity entity = result.field_72308_g;
            // An entity hit stops the ball but sets neither the stuck flag nor field_70122_E.
            if(nonGridPositioning)//move to the entity's exact position, otherwise to the centre of its block.
            this.func_70107_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
            else
            {
                // BlockPos floors each coordinate: an entity at (10.7, 64.0, -3.2) puts the ball
                // at (10.5, 64.0, -3.5).
                BlockPos pos = new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
                this.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
            }

            this.field_70179_y = 0.0D;
            this.field_70181_x = 0.0D;
            this.field_70159_w = 0.0D;
            this.field_174854_a = true;

            snapRotationToCardinal();
        }

        //manage collisions with blocks
        else
        {
            // These block coordinates become the stuck position, which the tick uses to notice
            // when the block loses its collision box.
            BlockPos blockpos = result.func_178782_a();
            EnumFacing facing = result.field_178784_b;

            if (facing != EnumFacing.UP && !stickToWalls)// if hits a wall and it is configured to not stick to any wall but the top
            {
                this.field_70159_w = this.field_70179_y * 0.1D;
                this.field_70181_x = this.field_70179_y * 0.1D;
                this.field_70179_y = this.field_70179_y * 0.1D;
                this.field_70122_E = false;
                this.field_70133_I = true;
                return;
            }
            else //interactions for when it wedges itself into a block
            {
                //remember the block the ball is stuck in.
                this.field_70180_af.func_187227_b(STUCK_X, (float)blockpos.func_177958_n());
                this.field_70180_af.func_187227_b(STUCK_Y, (float)blockpos.func_177956_o());
                this.field_70180_af.func_187227_b(STUCK_Z, (float)blockpos.func_177952_p());

                if(ConfigCache.cactusBallSnapToTop)//treat every hit as landing on top of the block.
                {
                    // Forcing UP changes the grid position and removes the extra 0.25 for a bottom
                    // face. The exact-point offsets below still use the face that was actually
                    // hit.
                    facing = EnumFacing.UP;
                }

                //centre of the hit face, pushed out from the block.
                double newPosX = blockpos.func_177958_n() + 0.5D + facing.func_82601_c() * (0.50D + 0.125D);
                double newPosY = blockpos.func_177956_o() + 0.5D + facing.func_96559_d() * (0.50D + ((facing == EnumFacing.DOWN) ? 0.25D : 0.00D ));//the 0.25 only applied if the ball is on the bottom of a block
                double newPosZ = blockpos.func_177952_p() + 0.5D + facing.func_82599_e() * (0.50D + 0.125D);

                if(nonGridPositioning)//places the ball at the exact hit point, just off the side it collided with.
                {
                    double OFFSET_DISTANCE_FROM_BLOCK = 0.01D;
                    // Example: a bottom-face hit at y 64.0, without snap-to-top, gives y = 64.0 -
                    // 0.26 = 63.74, while x and z move 0.01 out along the hit face.
                    newPosX = result.field_72307_f.field_72450_a + result.field_178784_b.func_82601_c() * OFFSET_DISTANCE_FROM_BLOCK;
                    newPosY = result.field_72307_f.field_72448_b + result.field_178784_b.func_96559_d() * (OFFSET_DISTANCE_FROM_BLOCK + ((facing == EnumFacing.DOWN) ? 0.25D : 0.00D ));
                    newPosZ = result.field_72307_f.field_72449_c + result.field_178784_b.func_82599_e() * OFFSET_DISTANCE_FROM_BLOCK;
                }

                this.func_70634_a(newPosX, newPosY, newPosZ);

                this.field_70179_y = 0.0D;
                this.field_70181_x = 0.0D;
                this.field_70159_w = 0.0D;
                this.field_70133_I = true;
                // These are the same flags the tick clears when the stuck block disappears; the
                // velocity is already zeroed above.
                this.field_70122_E = true;
                this.func_189654_d(true);

                // Restarting the count here means every new block hit grants the full landed
                // lifetime.
                ticksInGround = 0;//reset the landed lifetime.
                setStuck(true);

                if(ConfigCache.cactusBallSnapRotation)
                {
                    snapRotationToCardinal();
                }

                // Reads the block again to call its func_180634_a with the ball, skipping blocks
                // whose material is Material.field_151579_a.
                IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);

                if (iblockstate.func_185904_a() != Material.field_151579_a)
                {
                    iblockstate.func_177230_c().func_180634_a(this.field_70170_p, blockpos, iblockstate, this);
                }
            }
        }
    }

    /**
     * Removes the ball. When ConfigCache.cactusBallBreakEffects is set, it first spawns 20
     * item-crack particles and plays a break sound. It does nothing while field_72995_K is true,
     * and that check keeps the WorldServer cast from running there.
     */
    private void preformDeath()
    {
        if(this.field_70170_p.field_72995_K)
        return;

        // The particle spread is a quarter of the ball's width and height, and the int array
        // carries the numeric id of the cactus ball item with data 0.
        if(ConfigCache.cactusBallBreakEffects)//spawn particles and play sound.
        {
            ((WorldServer)this.field_70170_p).func_175739_a(EnumParticleTypes.ITEM_CRACK, this.field_70165_t, this.field_70163_u, this.field_70161_v, 20, this.field_70130_N / 4.0F, this.field_70131_O / 4.0F, this.field_70130_N / 4.0F, 0.05D, new int[] {Item.func_150891_b(new ItemStack(SMMMItems.CACTUS_BALL).func_77973_b()), 0});
            this.field_70170_p.func_184133_a(null, this.func_180425_c(), SMMMSounds.ENTITY_CACTUS_BALL_BREAK, SoundCategory.BLOCKS, 0.3F, 0.8F + this.field_70146_Z.nextFloat() * 0.4F);
        }
        this.func_70106_y();
    }

    /**
     * Sets current and previous yaw to 0 and pitch to -90 together, so there is no interpolation
     * from the old angles.
     */
    private void snapRotationToCardinal()
    {
        this.field_70126_B = 0F;
        this.field_70177_z = 0F;
        this.field_70127_C = -90F;
        this.field_70125_A = -90F;
    }


    /**
     * Sets the stuck state of this ball.
     */
    public void setStuck(boolean stuckIn)
    {
        // The other bits are kept. -2 masks out only bit 0, so flags 3 become 2 when cleared and 3
        // again when set.
        byte flags = this.field_70180_af.func_187225_a(STUCK).byteValue();

        if (stuckIn)
        {
            this.field_70180_af.func_187227_b(STUCK, Byte.valueOf((byte)(flags | 1)));
        }
        else
        {
            this.field_70180_af.func_187227_b(STUCK, Byte.valueOf((byte)(flags & -2)));
        }
    }

    /**
     * Returns true if the ball is stuck in a block.
     */
    public boolean getStuck()
    {
        byte flags = this.field_70180_af.func_187225_a(STUCK).byteValue();
        return (flags & 1) != 0;
    }

    /**
     * Sets the position that the ball has stuck into.
     */
    private void setStuckPosition(BlockPos pos, Vec3d hitVector, EnumFacing facing)
    {
        //updates the data parameters with the hit point, just off the hit side
        double OFFSET_DISTANCE_FROM_BLOCK = 0.01D;
        // Stores the hit point pushed 0.01 off the face rather than block coordinates, then sets
        // the stuck flag; the tick floors whatever is stored when it builds its BlockPos.
        double newPosX = hitVector.field_72450_a + facing.func_82601_c() * (OFFSET_DISTANCE_FROM_BLOCK);
        double newPosY = hitVector.field_72448_b + facing.func_96559_d() * (OFFSET_DISTANCE_FROM_BLOCK);
        double newPosZ = hitVector.field_72449_c + facing.func_82599_e() * (OFFSET_DISTANCE_FROM_BLOCK);

        this.field_70180_af.func_187227_b(STUCK_X, (float)newPosX);
        this.field_70180_af.func_187227_b(STUCK_Y, (float)newPosY);
        this.field_70180_af.func_187227_b(STUCK_Z, (float)newPosZ);

        this.setStuck(true);
    }

    public float getStuckX()
    {
        return this.field_70180_af.func_187225_a(STUCK_X);
    }

    public float getStuckY()
    {
        return this.field_70180_af.func_187225_a(STUCK_Y);
    }

    public float getStuckZ()
    {
        return this.field_70180_af.func_187225_a(STUCK_Z);
    }

    /**
     * Undoes the three flags that sticking sets, the same steps the tick takes when the stuck
     * block loses its collision box.
     */
    private void unsetStuck()
    {
        this.setStuck(false);
        this.field_70122_E = false;
        this.func_189654_d(false);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    public void func_70037_a(NBTTagCompound compound)
    {
        // Restores the stuck flag and block, the landed tick count stored under "limitedLife" and
        // the hit count, so a reloaded ball keeps its remaining lifetime and hit budget.
        super.func_70037_a(compound);
        this.setStuck(compound.func_74767_n("stuck"));
        this.field_70180_af.func_187227_b(STUCK_X, compound.func_74760_g("stuckPosX"));
        this.field_70180_af.func_187227_b(STUCK_Y, compound.func_74760_g("stuckPosY"));
        this.field_70180_af.func_187227_b(STUCK_Z, compound.func_74760_g("stuckPosZ"));
        this.ticksInGround = compound.func_74765_d("limitedLife");
        this.damageDealt = compound.func_74765_d("damageDealt");
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    public void func_70014_b(NBTTagCompound compound)
    {
        // Both counters are written as shorts, so only values within the short range survive
        // saving.
        super.func_70014_b(compound);
        compound.func_74757_a("stuck", this.getStuck());
        compound.func_74776_a("stuckPosX", this.getStuckX());
        compound.func_74776_a("stuckPosY", this.getStuckY());
        compound.func_74776_a("stuckPosZ", this.getStuckZ());
        compound.func_74777_a("limitedLife", (short)this.ticksInGround);
        compound.func_74777_a("damageDealt", (short)this.damageDealt);
    }
}
