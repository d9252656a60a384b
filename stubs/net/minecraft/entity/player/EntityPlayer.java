// Stand-in of Minecraft 1.12.2 (with Forge's player hooks) for running the mod here, not the real thing.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.FoodStats;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fml.common.FMLCommonHandler;

/**
 * Player: inventory, hands and armour, cooldowns, creative/invulnerable flags, food, attacking. Its tick posts
 * PlayerTickEvent START and END around the living tick, ticks the inventory (stack onUpdate, armour
 * onArmorTick), touches nearby entities (onCollideWithPlayer), food and the cooldown tracker.
 * Stand-in: made from a name instead of a GameProfile; the head yaw follows rotationYaw each tick.
 */
public abstract class EntityPlayer extends EntityLivingBase
{
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    protected FoodStats field_71100_bB = new FoodStats();
    private final CooldownTracker field_184832_bU = this.func_184815_l();
    private final String name;

    public EntityPlayer(World worldIn, String name)
    {
        super(worldIn);
        this.name = name;
        this.func_184221_a(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
    }

    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        this.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.10000000149011612D);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188790_f);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188792_h);
    }

    protected CooldownTracker func_184815_l() { return new CooldownTracker(); }

    public CooldownTracker func_184811_cZ() { return this.field_184832_bU; }

    @Override
    public String func_70005_c_() { return this.name; }

    public boolean func_175149_v() { return false; }

    public boolean func_184812_l_() { return this.field_71075_bZ.field_75098_d; }

    // ---- ticking ----

    @Override
    public void func_70071_h_()
    {
        FMLCommonHandler.instance().onPlayerPreTick(this);
        this.field_70145_X = this.func_175149_v();
        super.func_70071_h_();
        if (!this.field_70170_p.field_72995_K)
        {
            this.field_71100_bB.func_75118_a(this);
        }
        this.field_184832_bU.func_185144_a();
        FMLCommonHandler.instance().onPlayerPostTick(this);
    }

    @Override
    public void func_70636_d()
    {
        this.field_70759_as = this.field_70177_z;
        // Unlike the real class, no peaceful-difficulty healing or food refill happens here.
        this.field_71071_by.func_70429_k();
        super.func_70636_d();
        if (this.func_110143_aJ() > 0.0F && !this.func_175149_v())
        {
            AxisAlignedBB b = this.func_174813_aQ();
            // This is always the player's box grown by 1, 0.5, 1; the real class joins in the
            // ridden entity's box while riding.
            AxisAlignedBB reach = new AxisAlignedBB(b.field_72340_a - 1.0D, b.field_72338_b - 0.5D, b.field_72339_c - 1.0D, b.field_72336_d + 1.0D, b.field_72337_e + 0.5D, b.field_72334_f + 1.0D);
            for (Entity entity : this.field_70170_p.func_72839_b(this, reach))
            {
                if (!entity.field_70128_L)
                {
                    entity.func_70100_b_(this);
                }
            }
        }
    }

    @Override
    public void func_70106_y()
    {
        super.func_70106_y();
        this.func_184602_cy();
    }

    // ---- damage and attack ----

    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (this.func_180431_b(source))
        {
            return false;
        }
        if (this.field_71075_bZ.field_75102_a && !source.func_76357_e())
        {
            return false;
        }
        // The real class scales damage by difficulty and this stub does not. There a zombie's 3
        // becomes 0 on peaceful, 2.5 on easy (half plus 1, capped at 3) and 4.5 on hard.
        return amount != 0.0F && super.func_70097_a(source, amount);
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier)
    {
        // Unlike Forge, this stub posts no PlayerFlyableFallEvent for players who can fly.
        if (!this.field_71075_bZ.field_75101_c)
        {
            super.func_180430_e(distance, damageMultiplier);
        }
    }

    public float func_184818_cX()
    {
        return (float)(1.0D / this.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111126_e() * 20.0D);
    }

    public float func_184825_o(float adjustTicks)
    {
        return MathHelper.func_76131_a(((float)this.field_184617_aD + adjustTicks) / this.func_184818_cX(), 0.0F, 1.0F);
    }

    public void func_184821_cY() { this.field_184617_aD = 0; }

    /**
     * Posts AttackEntityEvent (ForgeHooks.onPlayerAttackTarget, which also asks onLeftClickEntity), then hits
     * with ATTACK_DAMAGE scaled by the cooled strength plus the enchantment bonus (x1.5 when falling: a
     * critical), knocks back by the Knockback level (+1 sprinting) and lets the held stack's hitEntity run.
     */
    public void func_71059_n(Entity targetEntity)
    {
        if (!ForgeHooks.onPlayerAttackTarget(this, targetEntity))
        {
            return;
        }
        if (!targetEntity.func_70075_an() || targetEntity.func_85031_j(this))
        {
            return;
        }
        float damage = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        EnumCreatureAttribute attribute = targetEntity instanceof EntityLivingBase ? ((EntityLivingBase)targetEntity).func_70668_bt() : EnumCreatureAttribute.UNDEFINED;
        float bonus = EnchantmentHelper.func_152377_a(this.func_184614_ca(), attribute);
        float strength = this.func_184825_o(0.5F);
        damage *= 0.2F + strength * strength * 0.8F;
        bonus *= strength;
        this.func_184821_cY();
        if (damage <= 0.0F && bonus <= 0.0F)
        {
            return;
        }
        boolean strong = strength > 0.9F;
        int knockback = EnchantmentHelper.func_77501_a(this) + (this.func_70051_ag() && strong ? 1 : 0);
        // Unlike the real class, ladders and blindness don't rule out a critical here.
        boolean critical = strong && this.field_70143_R > 0.0F && !this.field_70122_E && !this.func_70090_H() && !this.func_184218_aH() && targetEntity instanceof EntityLivingBase && !this.func_70051_ag();
        if (critical)
        {
            damage *= 1.5F;
        }
        damage += bonus;
        // Unlike the real class, no sweep attack, Fire Aspect, attack sounds, stats or thorns and
        // arthropod enchantment callbacks follow.
        if (!targetEntity.func_70097_a(DamageSource.func_76365_a(this), damage))
        {
            return;
        }
        if (knockback > 0)
        {
            double x = (double)MathHelper.func_76126_a(this.field_70177_z * 0.017453292F);
            double z = (double)(-MathHelper.func_76134_b(this.field_70177_z * 0.017453292F));
            if (targetEntity instanceof EntityLivingBase)
            {
                ((EntityLivingBase)targetEntity).func_70653_a(this, (float)knockback * 0.5F, x, z);
            }
            else
            {
                targetEntity.func_70024_g(-x * (double)knockback * 0.5D, 0.1D, -z * (double)knockback * 0.5D);
            }
            this.field_70159_w *= 0.6D;
            this.field_70179_y *= 0.6D;
            this.func_70031_b(false);
        }
        this.func_130011_c(targetEntity);
        ItemStack held = this.func_184614_ca();
        if (!held.func_190926_b() && targetEntity instanceof EntityLivingBase)
        {
            held.func_77961_a((EntityLivingBase)targetEntity, this);
            // Unlike Forge, this stub posts no PlayerDestroyItemEvent when the held stack breaks.
            if (held.func_190926_b())
            {
                this.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
            }
        }
        this.func_71020_j(0.1F);
    }

    // ---- food ----

    public FoodStats func_71024_bL() { return this.field_71100_bB; }

    public boolean func_71043_e(boolean ignoreHunger)
    {
        return (ignoreHunger || this.field_71100_bB.func_75121_c()) && !this.field_71075_bZ.field_75102_a;
    }

    public void func_71020_j(float exhaustion)
    {
        if (!this.field_71075_bZ.field_75102_a && !this.field_70170_p.field_72995_K)
        {
            this.field_71100_bB.func_75113_a(exhaustion);
        }
    }

    public boolean func_70996_bM()
    {
        return this.func_110143_aJ() > 0.0F && this.func_110143_aJ() < this.func_110138_aP();
    }

    // ---- equipment ----

    @Override
    public Iterable<ItemStack> func_184214_aD() { return Arrays.asList(this.func_184614_ca(), this.func_184592_cb()); }

    @Override
    public Iterable<ItemStack> func_184193_aE() { return this.field_71071_by.field_70460_b; }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slotIn)
    {
        if (this.field_71071_by == null)
        {
            return ItemStack.field_190927_a;
        }
        if (slotIn == EntityEquipmentSlot.MAINHAND)
        {
            return this.field_71071_by.func_70448_g();
        }
        if (slotIn == EntityEquipmentSlot.OFFHAND)
        {
            return this.field_71071_by.field_184439_c.get(0);
        }
        return this.field_71071_by.field_70460_b.get(slotIn.func_188454_b());
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack)
    {
        if (slotIn == EntityEquipmentSlot.MAINHAND)
        {
            // Unlike the real class, no equip sound plays here.
            this.field_71071_by.field_70462_a.set(this.field_71071_by.field_70461_c, stack);
        }
        else if (slotIn == EntityEquipmentSlot.OFFHAND)
        {
            this.field_71071_by.field_184439_c.set(0, stack);
        }
        else
        {
            this.field_71071_by.field_70460_b.set(slotIn.func_188454_b(), stack);
        }
    }

    /** The hand side the player's settings choose; right unless set. */
    private EnumHandSide primaryHand = EnumHandSide.RIGHT;

    @Override
    public EnumHandSide func_184591_cq() { return this.primaryHand; }

    public void func_184819_a(EnumHandSide side) { this.primaryHand = side; }

    /** Throws the stack from the eyes along the look (or at random when dropAround) and spawns it. */
    @Nullable
    public EntityItem func_146097_a(ItemStack droppedItem, boolean dropAround, boolean traceItem)
    {
        if (droppedItem.func_190926_b())
        {
            return null;
        }
        EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u - 0.30000001192092896D + (double)this.func_70047_e(), this.field_70161_v, droppedItem);
        // The pickup delay is 10 ticks here, where the real class uses 40. The real class also
        // records the thrower when traceItem is set and adds a small random spread to a straight
        // throw.
        item.func_174869_p();
        if (dropAround)
        {
            float speed = this.field_70146_Z.nextFloat() * 0.5F;
            float angle = this.field_70146_Z.nextFloat() * ((float)Math.PI * 2F);
            item.field_70159_w = (double)(-MathHelper.func_76126_a(angle) * speed);
            item.field_70179_y = (double)(MathHelper.func_76134_b(angle) * speed);
            item.field_70181_x = 0.20000000298023224D;
        }
        else
        {
            float yaw = this.field_70177_z * 0.017453292F;
            float pitch = this.field_70125_A * 0.017453292F;
            item.field_70159_w = (double)(-MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch) * 0.3F);
            item.field_70179_y = (double)(MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch) * 0.3F);
            item.field_70181_x = (double)(-MathHelper.func_76126_a(pitch) * 0.3F + 0.1F);
        }
        this.field_70170_p.func_72838_d(item);
        return item;
    }

    @Nullable
    public EntityItem func_71040_bB(boolean dropAll)
    {
        ItemStack held = this.field_71071_by.func_70448_g();
        int count = dropAll && !held.func_190926_b() ? held.func_190916_E() : 1;
        // Unlike Forge, this stub posts no ItemTossEvent.
        return this.func_146097_a(this.field_71071_by.func_70298_a(this.field_71071_by.field_70461_c, count), false, true);
    }

    // ---- misc ----

    @Override
    public float func_70047_e() { return this.func_70093_af() ? 1.54F : 1.62F; }

    @Override
    public SoundCategory func_184176_by() { return SoundCategory.PLAYERS; }

    @Override
    public void func_184185_a(SoundEvent soundIn, float volume, float pitch)
    {
        this.field_70170_p.func_184148_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, soundIn, this.func_184176_by(), volume, pitch);
    }

    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        // The real class also saves experience, score, spawn point, sleep state and the ender
        // chest.
        compound.func_74782_a("Inventory", this.field_71071_by.func_70442_a(new NBTTagList()));
        compound.func_74768_a("SelectedItemSlot", this.field_71071_by.field_70461_c);
        this.field_71100_bB.func_75117_b(compound);
        this.field_71075_bZ.func_75091_a(compound);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        this.field_71071_by.func_70443_b(compound.func_150295_c("Inventory", 10));
        this.field_71071_by.field_70461_c = compound.func_74762_e("SelectedItemSlot");
        this.field_71100_bB.func_75112_a(compound);
        this.field_71075_bZ.func_75095_b(compound);
    }
}
