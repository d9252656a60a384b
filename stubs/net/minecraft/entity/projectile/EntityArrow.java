// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.entity.projectile;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * An arrow: flies by its motion with drag (0.99, 0.6 in water) and gravity 0.05 and calls onHit for the nearest
 * entity or the first block on each tick's path (its shooter is skipped for 5 ticks). Stuck in a block it stays
 * while that block is unchanged, for at most 1200 ticks, and a player may pick it up.
 */
public abstract class EntityArrow extends Entity
{
    private static final DataParameter<Byte> field_184554_g = EntityDataManager.func_187226_a(EntityArrow.class, DataSerializers.field_187191_a);
    protected boolean field_70254_i;
    protected int field_184552_b;
    public EntityArrow.PickupStatus field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
    public int field_70249_b;
    public Entity field_70250_c;
    private int field_70252_j;
    private int field_70257_an;
    private double field_70255_ao = 2.0D;
    /** The block the arrow is stuck in and its state then; a state read back from NBT is the one found there. */
    private BlockPos stuckPos = BlockPos.field_177992_a;
    private IBlockState stuckState;

    public EntityArrow(World worldIn)
    {
        super(worldIn);
        this.func_70105_a(0.5F, 0.5F);
    }

    public EntityArrow(World worldIn, double x, double y, double z)
    {
        this(worldIn);
        this.func_70107_b(x, y, z);
    }

    public EntityArrow(World worldIn, EntityLivingBase shooter)
    {
        this(worldIn, shooter.field_70165_t, shooter.field_70163_u + (double)shooter.func_70047_e() - 0.10000000149011612D, shooter.field_70161_v);
        this.field_70250_c = shooter;
        if (shooter instanceof EntityPlayer)
        {
            this.field_70251_a = EntityArrow.PickupStatus.ALLOWED;
        }
    }

    @Override
    protected void func_70088_a()
    {
        this.field_70180_af.func_187214_a(field_184554_g, Byte.valueOf((byte)0));
    }

    public void func_184547_a(Entity shooter, float pitch, float yaw, float unused, float velocity, float inaccuracy)
    {
        Vec3d dir = ProjectileHelper.direction(pitch, yaw, 0.0F);
        this.func_70186_c(dir.field_72450_a, dir.field_72448_b, dir.field_72449_c, velocity, inaccuracy);
        ProjectileHelper.inherit(this, shooter);
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
    {
        ProjectileHelper.aim(this, this.field_70146_Z, x, y, z, velocity, inaccuracy);
        this.field_70252_j = 0;
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        if (this.field_70127_C == 0.0F && this.field_70126_B == 0.0F)
        {
            float horizontal = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
            this.field_70177_z = (float)(MathHelper.func_181159_b(this.field_70159_w, this.field_70179_y) * (180D / Math.PI));
            this.field_70125_A = (float)(MathHelper.func_181159_b(this.field_70181_x, (double)horizontal) * (180D / Math.PI));
            this.field_70126_B = this.field_70177_z;
            this.field_70127_C = this.field_70125_A;
        }
        if (this.field_70249_b > 0)
        {
            --this.field_70249_b;
        }
        if (this.field_70254_i)
        {
            IBlockState state = this.field_70170_p.func_180495_p(this.stuckPos);
            // Any other state here frees the arrow, while Minecraft frees it only when the block
            // or its metadata changes and the arrow's box no longer collides with any block.
            if (this.stuckState == null || this.stuckState == state)
            {
                this.stuckState = state;
                if (++this.field_70252_j >= 1200)
                {
                    this.func_70106_y();
                }
            }
            else
            {
                this.field_70254_i = false;
                this.field_70159_w *= (double)(this.field_70146_Z.nextFloat() * 0.2F);
                this.field_70181_x *= (double)(this.field_70146_Z.nextFloat() * 0.2F);
                this.field_70179_y *= (double)(this.field_70146_Z.nextFloat() * 0.2F);
                this.field_70252_j = 0;
                this.field_70257_an = 0;
            }
            ++this.field_184552_b;
            return;
        }
        this.field_184552_b = 0;
        ++this.field_70257_an;
        Vec3d start = new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        Vec3d end = start.func_72441_c(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        RayTraceResult result = this.field_70170_p.func_147447_a(start, end, false, true, false);
        if (result != null)
        {
            end = result.field_72307_f;
        }
        Entity entity = this.func_184551_a(start, end);
        // There is no check that a player shooter may attack a player target; Minecraft drops such
        // hits when the shooter's canAttackPlayer refuses.
        if (entity != null)
        {
            result = new RayTraceResult(entity);
        }
        if (result != null && !ForgeEventFactory.onProjectileImpact(this, result))
        {
            this.func_184549_a(result);
            if (this.field_70254_i)
            {
                this.stuckPos = result.func_178782_a();
                this.stuckState = this.field_70170_p.func_180495_p(this.stuckPos);
            }
        }
        if (this.func_70241_g())
        {
            for (int k = 0; k < 4; ++k)
            {
                this.field_70170_p.func_175688_a(EnumParticleTypes.CRIT, this.field_70165_t + this.field_70159_w * (double)k / 4.0D, this.field_70163_u + this.field_70181_x * (double)k / 4.0D, this.field_70161_v + this.field_70179_y * (double)k / 4.0D, -this.field_70159_w, -this.field_70181_x + 0.2D, -this.field_70179_y);
            }
        }
        this.field_70165_t += this.field_70159_w;
        this.field_70163_u += this.field_70181_x;
        this.field_70161_v += this.field_70179_y;
        float horizontal = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
        ProjectileHelper.turnTo(this, (float)(MathHelper.func_181159_b(this.field_70159_w, this.field_70179_y) * (180D / Math.PI)), (float)(MathHelper.func_181159_b(this.field_70181_x, (double)horizontal) * (180D / Math.PI)), 0.2F);
        float drag = 0.99F;
        if (this.func_70090_H())
        {
            for (int i = 0; i < 4; ++i)
            {
                this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_BUBBLE, this.field_70165_t - this.field_70159_w * 0.25D, this.field_70163_u - this.field_70181_x * 0.25D, this.field_70161_v - this.field_70179_y * 0.25D, this.field_70159_w, this.field_70181_x, this.field_70179_y);
            }
            drag = 0.6F;
        }
        if (this.func_70026_G())
        {
            this.func_70066_B();
        }
        this.field_70159_w *= (double)drag;
        this.field_70181_x *= (double)drag;
        this.field_70179_y *= (double)drag;
        if (!this.func_189652_ae())
        {
            this.field_70181_x -= 0.05000000074505806D;
        }
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        this.func_145775_I();
    }

    /** Entity hit: damage ceil(speed x damage) (+ a random bonus when critical), then the arrow is gone; a refused hit bounces it back. Block hit: it sticks. */
    protected void func_184549_a(RayTraceResult raytraceResultIn)
    {
        Entity entity = raytraceResultIn.field_72308_g;
        if (entity != null)
        {
            float speed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
            int i = MathHelper.func_76143_f((double)speed * this.field_70255_ao);
            if (this.func_70241_g())
            {
                i += this.field_70146_Z.nextInt(i / 2 + 2);
            }
            DamageSource source = DamageSource.func_76353_a(this, this.field_70250_c == null ? this : this.field_70250_c);
            // Sets any target on fire, while Minecraft spares endermen.
            if (this.func_70027_ad())
            {
                entity.func_70015_d(5);
            }
            // A landed hit removes the arrow at once; Minecraft also applies knockback, thorns,
            // arrowHit effects and the stuck-arrow count on living targets, and does not remove an
            // arrow that hits an enderman.
            if (entity.func_70097_a(source, (float)i))
            {
                this.func_184185_a(SoundEvents.field_187731_t, 1.0F, 1.2F / (this.field_70146_Z.nextFloat() * 0.2F + 0.9F));
                this.func_70106_y();
            }
            else
            {
                this.field_70159_w *= -0.10000000149011612D;
                this.field_70181_x *= -0.10000000149011612D;
                this.field_70179_y *= -0.10000000149011612D;
                this.field_70177_z += 180.0F;
                this.field_70126_B += 180.0F;
                this.field_70257_an = 0;
                if (!this.field_70170_p.field_72995_K && this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y < 0.0010000000474974513D)
                {
                    if (this.field_70251_a == EntityArrow.PickupStatus.ALLOWED)
                    {
                        this.func_70099_a(this.func_184550_j(), 0.1F);
                    }
                    this.func_70106_y();
                }
            }
        }
        else
        {
            BlockPos blockpos = raytraceResultIn.func_178782_a();
            IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);
            this.field_70159_w = (double)((float)(raytraceResultIn.field_72307_f.field_72450_a - this.field_70165_t));
            this.field_70181_x = (double)((float)(raytraceResultIn.field_72307_f.field_72448_b - this.field_70163_u));
            this.field_70179_y = (double)((float)(raytraceResultIn.field_72307_f.field_72449_c - this.field_70161_v));
            float f2 = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
            this.field_70165_t -= this.field_70159_w / (double)f2 * 0.05000000074505806D;
            this.field_70163_u -= this.field_70181_x / (double)f2 * 0.05000000074505806D;
            this.field_70161_v -= this.field_70179_y / (double)f2 * 0.05000000074505806D;
            this.func_184185_a(SoundEvents.field_187731_t, 1.0F, 1.2F / (this.field_70146_Z.nextFloat() * 0.2F + 0.9F));
            this.field_70254_i = true;
            this.field_70249_b = 7;
            this.func_70243_d(false);
            if (iblockstate.func_185904_a() != Material.field_151579_a)
            {
                iblockstate.func_177230_c().func_180634_a(this.field_70170_p, blockpos, iblockstate, this);
            }
        }
    }

    /** The nearest collidable entity on the path (the shooter only after 5 ticks in the air). */
    protected Entity func_184551_a(Vec3d start, Vec3d end)
    {
        return ProjectileHelper.closestOnPath(this, start, end, e -> e != this.field_70250_c || this.field_70257_an >= 5);
    }

    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        compound.func_74777_a("life", (short)this.field_70252_j);
        compound.func_74774_a("shake", (byte)this.field_70249_b);
        compound.func_74774_a("inGround", (byte)(this.field_70254_i ? 1 : 0));
        compound.func_74768_a("xTile", this.stuckPos.func_177958_n());
        compound.func_74768_a("yTile", this.stuckPos.func_177956_o());
        compound.func_74768_a("zTile", this.stuckPos.func_177952_p());
        compound.func_74774_a("pickup", (byte)this.field_70251_a.ordinal());
        compound.func_74780_a("damage", this.field_70255_ao);
        compound.func_74757_a("crit", this.func_70241_g());
    }

    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        this.field_70252_j = compound.func_74765_d("life");
        this.field_70249_b = compound.func_74771_c("shake") & 255;
        this.field_70254_i = compound.func_74771_c("inGround") == 1;
        this.stuckPos = new BlockPos(compound.func_74762_e("xTile"), compound.func_74762_e("yTile"), compound.func_74762_e("zTile"));
        if (compound.func_150297_b("damage", 99))
        {
            this.field_70255_ao = compound.func_74769_h("damage");
        }
        // Without a pickup tag this gives DISALLOWED, while Minecraft then falls back to a boolean
        // player tag.
        this.field_70251_a = EntityArrow.PickupStatus.func_188795_a(compound.func_74771_c("pickup"));
        this.func_70243_d(compound.func_74767_n("crit"));
    }

    /** A player touching the stuck arrow takes it when the pick-up rule allows (and, for ALLOWED, it fits). */
    @Override
    public void func_70100_b_(EntityPlayer entityIn)
    {
        if (!this.field_70170_p.field_72995_K && this.field_70254_i && this.field_70249_b <= 0)
        {
            boolean flag = this.field_70251_a == EntityArrow.PickupStatus.ALLOWED || this.field_70251_a == EntityArrow.PickupStatus.CREATIVE_ONLY && entityIn.field_71075_bZ.field_75098_d;
            if (this.field_70251_a == EntityArrow.PickupStatus.ALLOWED && !entityIn.field_71071_by.func_70441_a(this.func_184550_j()))
            {
                flag = false;
            }
            // Minecraft also calls onItemPickup on the player before removing the arrow.
            if (flag)
            {
                this.func_70106_y();
            }
        }
    }

    protected abstract ItemStack func_184550_j();

    @Override
    public boolean func_70075_an()
    {
        return false;
    }

    @Override
    public float func_70047_e()
    {
        return 0.0F;
    }

    public void func_70243_d(boolean critical)
    {
        byte b = ((Byte)this.field_70180_af.func_187225_a(field_184554_g)).byteValue();
        this.field_70180_af.func_187227_b(field_184554_g, Byte.valueOf((byte)(critical ? b | 1 : b & -2)));
    }

    public boolean func_70241_g()
    {
        return (((Byte)this.field_70180_af.func_187225_a(field_184554_g)).byteValue() & 1) != 0;
    }

    public enum PickupStatus
    {
        DISALLOWED,
        ALLOWED,
        CREATIVE_ONLY;

        public static EntityArrow.PickupStatus func_188795_a(int ordinal)
        {
            if (ordinal < 0 || ordinal >= values().length)
            {
                ordinal = 0;
            }
            return values()[ordinal];
        }
    }
}
