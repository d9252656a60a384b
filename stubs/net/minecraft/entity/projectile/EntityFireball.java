// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

/** A fireball: no gravity; each tick its acceleration is added to its motion, then drag 0.95 (0.8 in water). */
public abstract class EntityFireball extends Entity
{
    public EntityLivingBase field_70235_a;
    private int field_70236_j;
    private int field_70234_an;
    public double field_70232_b;
    public double field_70233_c;
    public double field_70230_d;

    public EntityFireball(World worldIn)
    {
        super(worldIn);
        this.func_70105_a(1.0F, 1.0F);
    }

    public EntityFireball(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ)
    {
        this(worldIn);
        this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
        this.func_70107_b(x, y, z);
        this.accelerate(accelX, accelY, accelZ);
    }

    public EntityFireball(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ)
    {
        this(worldIn);
        this.field_70235_a = shooter;
        this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        this.field_70159_w = 0.0D;
        this.field_70181_x = 0.0D;
        this.field_70179_y = 0.0D;
        accelX += this.field_70146_Z.nextGaussian() * 0.4D;
        accelY += this.field_70146_Z.nextGaussian() * 0.4D;
        accelZ += this.field_70146_Z.nextGaussian() * 0.4D;
        this.accelerate(accelX, accelY, accelZ);
    }

    /** Acceleration of length 0.1 along the given vector. */
    private void accelerate(double accelX, double accelY, double accelZ)
    {
        double d = (double)MathHelper.func_76133_a(accelX * accelX + accelY * accelY + accelZ * accelZ);
        this.field_70232_b = accelX / d * 0.1D;
        this.field_70233_c = accelY / d * 0.1D;
        this.field_70230_d = accelZ / d * 0.1D;
    }

    @Override
    protected void func_70088_a()
    {
    }

    @Override
    public void func_70071_h_()
    {
        // Only a dead shooter ends the fireball here; Minecraft also removes a server-side
        // fireball whose block position is not loaded.
        if (!this.field_70170_p.field_72995_K && this.field_70235_a != null && this.field_70235_a.field_70128_L)
        {
            this.func_70106_y();
            return;
        }
        super.func_70071_h_();
        if (this.func_184564_k())
        {
            this.func_70015_d(1);
        }
        ++this.field_70234_an;
        RayTraceResult result = ProjectileHelper.func_188802_a(this, true, this.field_70234_an >= 25, this.field_70235_a);
        if (result != null && !ForgeEventFactory.onProjectileImpact(this, result))
        {
            this.func_70227_a(result);
        }
        this.field_70165_t += this.field_70159_w;
        this.field_70163_u += this.field_70181_x;
        this.field_70161_v += this.field_70179_y;
        ProjectileHelper.func_188803_a(this, 0.2F);
        float drag = this.func_82341_c();
        if (this.func_70090_H())
        {
            for (int i = 0; i < 4; ++i)
            {
                this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_BUBBLE, this.field_70165_t - this.field_70159_w * 0.25D, this.field_70163_u - this.field_70181_x * 0.25D, this.field_70161_v - this.field_70179_y * 0.25D, this.field_70159_w, this.field_70181_x, this.field_70179_y);
            }
            drag = 0.8F;
        }
        this.field_70159_w = (this.field_70159_w + this.field_70232_b) * (double)drag;
        this.field_70181_x = (this.field_70181_x + this.field_70233_c) * (double)drag;
        this.field_70179_y = (this.field_70179_y + this.field_70230_d) * (double)drag;
        this.field_70170_p.func_175688_a(this.func_184563_j(), this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }

    protected boolean func_184564_k()
    {
        return true;
    }

    protected EnumParticleTypes func_184563_j()
    {
        return EnumParticleTypes.SMOKE_NORMAL;
    }

    protected float func_82341_c()
    {
        return 0.95F;
    }

    protected abstract void func_70227_a(RayTraceResult result);

    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        compound.func_74782_a("direction", this.func_70087_a(this.field_70159_w, this.field_70181_x, this.field_70179_y));
        compound.func_74782_a("power", this.func_70087_a(this.field_70232_b, this.field_70233_c, this.field_70230_d));
        compound.func_74768_a("life", this.field_70236_j);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        NBTTagList power = compound.func_150295_c("power", 6);
        if (power.func_74745_c() == 3)
        {
            this.field_70232_b = power.func_150309_d(0);
            this.field_70233_c = power.func_150309_d(1);
            this.field_70230_d = power.func_150309_d(2);
        }
        this.field_70236_j = compound.func_74762_e("life");
        NBTTagList direction = compound.func_150295_c("direction", 6);
        if (direction.func_74745_c() == 3)
        {
            this.field_70159_w = direction.func_150309_d(0);
            this.field_70181_x = direction.func_150309_d(1);
            this.field_70179_y = direction.func_150309_d(2);
        }
        else
        {
            this.func_70106_y();
        }
    }

    @Override
    public boolean func_70067_L()
    {
        return true;
    }

    @Override
    public float func_70111_Y()
    {
        return 1.0F;
    }

    /** A hit with a responsible entity sends the fireball along that entity's look, now on its side. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (this.func_180431_b(source))
        {
            return false;
        }
        this.func_70018_K();
        Entity attacker = source.func_76346_g();
        if (attacker == null)
        {
            return false;
        }
        Vec3d look = attacker.func_70040_Z();
        this.field_70159_w = look.field_72450_a;
        this.field_70181_x = look.field_72448_b;
        this.field_70179_y = look.field_72449_c;
        this.field_70232_b = this.field_70159_w * 0.1D;
        this.field_70233_c = this.field_70181_x * 0.1D;
        this.field_70230_d = this.field_70179_y * 0.1D;
        if (attacker instanceof EntityLivingBase)
        {
            this.field_70235_a = (EntityLivingBase)attacker;
        }
        return true;
    }

    @Override
    public float func_70013_c()
    {
        return 1.0F;
    }

    @Override
    public int func_70070_b()
    {
        return 15728880;
    }
}
