// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * A thrown thing: flies by its motion with drag (0.99, 0.8 in water) and gravity, and calls onImpact for the
 * nearest entity or the first block on each tick's path. The thrower is not hit while its box overlaps the path.
 */
public abstract class EntityThrowable extends Entity
{
    protected boolean field_174854_a;
    public int field_70191_b;
    protected EntityLivingBase field_70192_c;
    private String field_85053_h;
    private int field_70194_h;
    private int field_70195_i;
    public Entity field_184539_c;
    private int field_184540_av;

    public EntityThrowable(World worldIn)
    {
        super(worldIn);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityThrowable(World worldIn, double x, double y, double z)
    {
        this(worldIn);
        this.func_70107_b(x, y, z);
    }

    public EntityThrowable(World worldIn, EntityLivingBase throwerIn)
    {
        this(worldIn, throwerIn.field_70165_t, throwerIn.field_70163_u + (double)throwerIn.func_70047_e() - 0.10000000149011612D, throwerIn.field_70161_v);
        this.field_70192_c = throwerIn;
    }

    @Override
    protected void func_70088_a()
    {
    }

    public void func_184538_a(Entity entityThrower, float rotationPitchIn, float rotationYawIn, float pitchOffset, float velocity, float inaccuracy)
    {
        Vec3d dir = ProjectileHelper.direction(rotationPitchIn, rotationYawIn, pitchOffset);
        this.func_70186_c(dir.field_72450_a, dir.field_72448_b, dir.field_72449_c, velocity, inaccuracy);
        ProjectileHelper.inherit(this, entityThrower);
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
    {
        ProjectileHelper.aim(this, this.field_70146_Z, x, y, z, velocity, inaccuracy);
        this.field_70194_h = 0;
    }

    @Override
    public void func_70071_h_()
    {
        this.field_70142_S = this.field_70165_t;
        this.field_70137_T = this.field_70163_u;
        this.field_70136_U = this.field_70161_v;
        super.func_70071_h_();
        if (this.field_70191_b > 0)
        {
            --this.field_70191_b;
        }
        if (this.field_174854_a)
        {
            // Minecraft stays in ground while the block at its stored tile is still the block it
            // stuck in; this stub instead checks for any block colliding with its box grown by
            // 0.05.
            if (this.field_70170_p.func_184143_b(this.func_174813_aQ().func_186662_g(0.05D)))
            {
                if (++this.field_70194_h >= 1200)
                {
                    this.func_70106_y();
                }
                return;
            }
            this.field_174854_a = false;
            this.field_70159_w *= (double)(this.field_70146_Z.nextFloat() * 0.2F);
            this.field_70181_x *= (double)(this.field_70146_Z.nextFloat() * 0.2F);
            this.field_70179_y *= (double)(this.field_70146_Z.nextFloat() * 0.2F);
            this.field_70194_h = 0;
            this.field_70195_i = 0;
        }
        else
        {
            ++this.field_70195_i;
        }
        Vec3d start = new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        Vec3d end = start.func_72441_c(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        RayTraceResult result = this.field_70170_p.func_72933_a(start, end);
        if (result != null)
        {
            end = result.field_72307_f;
        }
        final boolean[] touchesIgnored = new boolean[1];
        // Beyond Minecraft's collidable check, the helper also skips dead and noClip entities, and
        // touchesIgnored stays set once any ignored entity is met, whereas Minecraft's flag
        // reflects only the last collidable candidate.
        Entity hit = ProjectileHelper.closestOnPath(this, start, end, e ->
        {
            // In its first ticks the first entity met (the thrower's neighbourhood) is ignored too.
            if (e == this.field_184539_c || this.field_70192_c != null && this.field_70173_aa < 2 && this.field_184539_c == null)
            {
                this.field_184539_c = e;
                touchesIgnored[0] = true;
                return false;
            }
            return true;
        });
        if (this.field_184539_c != null)
        {
            if (touchesIgnored[0])
            {
                this.field_184540_av = 2;
            }
            else if (this.field_184540_av-- <= 0)
            {
                this.field_184539_c = null;
            }
        }
        if (hit != null)
        {
            result = new RayTraceResult(hit);
        }
        if (result != null)
        {
            if (result.field_72313_a == RayTraceResult.Type.BLOCK && this.field_70170_p.func_180495_p(result.func_178782_a()).func_177230_c() == Blocks.field_150427_aO)
            {
                this.func_181015_d(result.func_178782_a());
            }
            else if (!ForgeEventFactory.onProjectileImpact(this, result))
            {
                this.func_70184_a(result);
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
            for (int j = 0; j < 4; ++j)
            {
                this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_BUBBLE, this.field_70165_t - this.field_70159_w * 0.25D, this.field_70163_u - this.field_70181_x * 0.25D, this.field_70161_v - this.field_70179_y * 0.25D, this.field_70159_w, this.field_70181_x, this.field_70179_y);
            }
            drag = 0.8F;
        }
        this.field_70159_w *= (double)drag;
        this.field_70181_x *= (double)drag;
        this.field_70179_y *= (double)drag;
        if (!this.func_189652_ae())
        {
            this.field_70181_x -= (double)this.func_70185_h();
        }
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }

    protected float func_70185_h()
    {
        return 0.03F;
    }

    protected abstract void func_70184_a(RayTraceResult result);

    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        // Minecraft also saves xTile, yTile, zTile and inTile; the stub writes only shake,
        // inGround and ownerName, and reading back skips them too.
        compound.func_74774_a("shake", (byte)this.field_70191_b);
        compound.func_74774_a("inGround", (byte)(this.field_174854_a ? 1 : 0));
        if ((this.field_85053_h == null || this.field_85053_h.isEmpty()) && this.field_70192_c instanceof EntityPlayer)
        {
            this.field_85053_h = this.field_70192_c.func_70005_c_();
        }
        compound.func_74778_a("ownerName", this.field_85053_h == null ? "" : this.field_85053_h);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        this.field_70191_b = compound.func_74771_c("shake") & 255;
        this.field_174854_a = compound.func_74771_c("inGround") == 1;
        this.field_70192_c = null;
        this.field_85053_h = compound.func_74779_i("ownerName");
        if (this.field_85053_h.isEmpty())
        {
            this.field_85053_h = null;
        }
        this.field_70192_c = this.func_85052_h();
    }

    /** The thrower; after a reload, found again by name among the world's players. */
    @Nullable
    public EntityLivingBase func_85052_h()
    {
        if (this.field_70192_c == null && this.field_85053_h != null && !this.field_85053_h.isEmpty())
        {
            // Minecraft then, on a server world, also tries the name as a UUID for a living
            // entity; this stub has no such fallback.
            this.field_70192_c = this.field_70170_p.func_72924_a(this.field_85053_h);
        }
        return this.field_70192_c;
    }
}
