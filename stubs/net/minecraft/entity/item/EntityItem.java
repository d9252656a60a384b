// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * A dropped stack. Each tick (unless the item's Forge onEntityItemUpdate hook says it handled it): falls with
 * gravity 0.04 and drag, counts its pick-up delay down and its age up, and is removed once its age reaches
 * lifespan (the item's getEntityLifespan). Damage wears its 5 health away; players pick it up on contact.
 */
public class EntityItem extends Entity
{
    private static final DataParameter<ItemStack> field_184533_c = EntityDataManager.func_187226_a(EntityItem.class, DataSerializers.field_187196_f);
    private int field_70292_b;
    private int field_145804_b;
    private int field_70291_e = 5;
    public float field_70290_d;
    /** Forge: ticks until the item despawns. */
    public int lifespan = 6000;

    public EntityItem(World worldIn, double x, double y, double z)
    {
        super(worldIn);
        this.field_70290_d = (float)(this.field_70146_Z.nextDouble() * Math.PI * 2.0D);
        this.func_70105_a(0.25F, 0.25F);
        this.func_70107_b(x, y, z);
        this.field_70177_z = (float)(this.field_70146_Z.nextDouble() * 360.0D);
        this.field_70159_w = (double)((float)(this.field_70146_Z.nextDouble() * 0.20000000298023224D - 0.10000000149011612D));
        this.field_70181_x = 0.20000000298023224D;
        this.field_70179_y = (double)((float)(this.field_70146_Z.nextDouble() * 0.20000000298023224D - 0.10000000149011612D));
    }

    public EntityItem(World worldIn, double x, double y, double z, ItemStack stack)
    {
        this(worldIn, x, y, z);
        this.func_92058_a(stack);
        this.lifespan = stack.func_190926_b() ? 6000 : stack.func_77973_b().getEntityLifespan(stack, worldIn);
    }

    public EntityItem(World worldIn)
    {
        super(worldIn);
        this.field_70290_d = (float)(this.field_70146_Z.nextDouble() * Math.PI * 2.0D);
        this.func_70105_a(0.25F, 0.25F);
        this.func_92058_a(ItemStack.field_190927_a);
    }

    @Override
    protected void func_70088_a()
    {
        this.func_184212_Q().func_187214_a(field_184533_c, ItemStack.field_190927_a);
    }

    @Override
    public void func_70071_h_()
    {
        ItemStack stack = this.func_92059_d();
        if (!stack.func_190926_b() && stack.func_77973_b().onEntityItemUpdate(this))
        {
            return;
        }
        if (stack.func_190926_b())
        {
            this.func_70106_y();
            return;
        }
        super.func_70071_h_();
        if (this.field_145804_b > 0 && this.field_145804_b != 32767)
        {
            --this.field_145804_b;
        }
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        if (!this.func_189652_ae())
        {
            this.field_70181_x -= 0.03999999910593033D;
        }
        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        // Unlike the real class, nearby items of the same kind never merge into this stack here.
        if (this.field_70173_aa % 25 == 0 && this.func_180799_ab())
        {
            this.field_70181_x = 0.20000000298023224D;
            this.field_70159_w = (double)((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
            this.field_70179_y = (double)((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
            this.func_184185_a(SoundEvents.field_187658_bx, 0.4F, 2.0F + this.field_70146_Z.nextFloat() * 0.4F);
        }
        // Ground friction of an ordinary block (slipperiness 0.6).
        float drag = this.field_70122_E ? 0.6F * 0.98F : 0.98F;
        // The real class multiplies by the slipperiness of the block below instead, so on ice
        // (0.98) an item slides much farther.
        this.field_70159_w *= (double)drag;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= (double)drag;
        if (this.field_70122_E)
        {
            this.field_70181_x *= -0.5D;
        }
        if (this.field_70292_b != -32768)
        {
            ++this.field_70292_b;
        }
        // No Forge ItemExpireEvent is posted, so nothing can extend the lifespan as it can in the
        // real class.
        if (!this.field_70170_p.field_72995_K && this.field_70292_b >= this.lifespan)
        {
            this.func_70106_y();
        }
        if (this.func_92059_d().func_190926_b())
        {
            this.func_70106_y();
        }
    }

    @Override
    protected void func_70081_e(int amount)
    {
        this.func_70097_a(DamageSource.field_76372_a, (float)amount);
    }

    /** Loses health by the amount and is removed at 0; always answers false, as vanilla. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (this.field_70170_p.field_72995_K || this.field_70128_L || this.func_180431_b(source))
        {
            return false;
        }
        this.func_70018_K();
        // The real class also ignores explosion damage to a nether star; here the star takes it.
        this.field_70291_e = (int)((float)this.field_70291_e - amount);
        if (this.field_70291_e <= 0)
        {
            this.func_70106_y();
        }
        return false;
    }

    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        compound.func_74777_a("Health", (short)this.field_70291_e);
        compound.func_74777_a("Age", (short)this.field_70292_b);
        compound.func_74777_a("PickupDelay", (short)this.field_145804_b);
        compound.func_74768_a("Lifespan", this.lifespan);
        if (!this.func_92059_d().func_190926_b())
        {
            compound.func_74782_a("Item", this.func_92059_d().func_77955_b(new NBTTagCompound()));
        }
    }

    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        this.field_70291_e = compound.func_74765_d("Health");
        this.field_70292_b = compound.func_74765_d("Age");
        if (compound.func_74764_b("PickupDelay"))
        {
            this.field_145804_b = compound.func_74765_d("PickupDelay");
        }
        this.func_92058_a(new ItemStack(compound.func_74775_l("Item")));
        if (this.func_92059_d().func_190926_b())
        {
            this.func_70106_y();
        }
        if (compound.func_74764_b("Lifespan"))
        {
            this.lifespan = compound.func_74762_e("Lifespan");
        }
    }

    /** Goes into the touching player's inventory once its pick-up delay is over. */
    @Override
    public void func_70100_b_(EntityPlayer entityIn)
    {
        if (this.field_70170_p.field_72995_K || this.field_145804_b > 0)
        {
            return;
        }
        // Unlike the real class, this stub posts no EntityItemPickupEvent, skips the owner check
        // and never calls the player's onItemPickup.
        ItemStack stack = this.func_92059_d();
        int count = stack.func_190916_E();
        if (entityIn.field_71071_by.func_70441_a(stack))
        {
            if (stack.func_190926_b())
            {
                this.func_70106_y();
                stack.func_190920_e(count);
            }
            else
            {
                // Part of the stack fitted; keep the rest.
                this.func_92058_a(stack);
            }
        }
    }

    public ItemStack func_92059_d()
    {
        return (ItemStack)this.func_184212_Q().func_187225_a(field_184533_c);
    }

    public void func_92058_a(ItemStack stack)
    {
        this.func_184212_Q().func_187227_b(field_184533_c, stack);
        this.func_184212_Q().func_187217_b(field_184533_c);
    }

    public int func_174872_o()
    {
        return this.field_70292_b;
    }

    public void func_174869_p()
    {
        this.field_145804_b = 10;
    }

    public void func_174873_u()
    {
        this.field_70292_b = -6000;
    }

    @Override
    public boolean func_70075_an()
    {
        return false;
    }
}
