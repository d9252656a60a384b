// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/** On impact its thrower is moved to where it landed and takes 5 fall damage. */
public class EntityEnderPearl extends EntityThrowable
{
    private EntityLivingBase field_181555_c;

    public EntityEnderPearl(World worldIn)
    {
        super(worldIn);
    }

    public EntityEnderPearl(World worldIn, EntityLivingBase throwerIn)
    {
        super(worldIn, throwerIn);
        this.field_181555_c = throwerIn;
    }

    public EntityEnderPearl(World worldIn, double x, double y, double z)
    {
        super(worldIn, x, y, z);
    }

    @Override
    protected void func_70184_a(RayTraceResult result)
    {
        EntityLivingBase thrower = this.func_85052_h();
        if (result.field_72308_g != null)
        {
            if (result.field_72308_g == this.field_181555_c)
            {
                return;
            }
            result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, thrower), 0.0F);
        }
        // The game handles end gateway hits before this; the stub does not.
        for (int i = 0; i < 32; ++i)
        {
            this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, this.field_70165_t, this.field_70163_u + this.field_70146_Z.nextDouble() * 2.0D, this.field_70161_v, this.field_70146_Z.nextGaussian(), 0.0D, this.field_70146_Z.nextGaussian());
        }
        if (!this.field_70170_p.field_72995_K)
        {
            // Any living thrower is moved and hurt; the game hurts only an awake, connected
            // player, dismounted first, with a 5% endermite chance, and only moves others.
            if (thrower != null && thrower.field_70170_p == this.field_70170_p && !thrower.field_70128_L)
            {
                thrower.func_70634_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
                thrower.field_70143_R = 0.0F;
                thrower.func_70097_a(DamageSource.field_76379_h, 5.0F);
            }
            this.func_70106_y();
        }
    }

    @Override
    public void func_70071_h_()
    {
        EntityLivingBase thrower = this.func_85052_h();
        if (thrower instanceof EntityPlayer && !thrower.func_70089_S())
        {
            this.func_70106_y();
        }
        else
        {
            super.func_70071_h_();
        }
    }
}
