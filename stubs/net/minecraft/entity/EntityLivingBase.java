// Stand-in of Minecraft 1.12.2 (with Forge's living-entity hooks) for running the mod here, not the real thing.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

/**
 * Living entity: health, attributes (with the equipped stacks' modifiers), damage posting LivingHurtEvent,
 * hurt resistance, death, knockback, potion effects, item use, arm swing and plain walking physics.
 */
public abstract class EntityLivingBase extends Entity
{
    private static final DataParameter<Float> field_184632_c = EntityDataManager.func_187226_a(EntityLivingBase.class, DataSerializers.field_187193_c);

    private AbstractAttributeMap field_110155_d;
    private final Map<Potion, PotionEffect> field_70713_bf = new HashMap<Potion, PotionEffect>();
    // the stacks whose attribute modifiers are currently applied, by hand index and armour index
    private final ItemStack[] field_184630_bs = {ItemStack.field_190927_a, ItemStack.field_190927_a};
    private final ItemStack[] field_184631_bt = {ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a};
    public boolean field_82175_bq;
    public EnumHand field_184622_au;
    public int field_110158_av;
    public int field_70737_aN;
    public int field_70738_aO;
    public int field_70725_aQ;
    public float field_70732_aI;
    public float field_70733_aJ;
    public float field_184618_aE;
    public float field_70721_aZ;
    public float field_184619_aG;
    protected int field_184617_aD;
    public int field_70771_an = 20;
    public float field_70761_aq;
    public float field_70760_ar;
    public float field_70759_as;
    public float field_70758_at;
    protected EntityPlayer field_70717_bb;
    protected int field_70718_bc;
    protected boolean field_70729_aU;
    protected float field_110153_bc;
    private EntityLivingBase field_110150_bn;
    private int field_142016_bo;
    private DamageSource field_189750_bF;
    protected ItemStack field_184627_bm = ItemStack.field_190927_a;
    protected int field_184628_bn;
    private EnumHand activeHand;

    public EntityLivingBase(World worldIn)
    {
        super(worldIn);
        this.func_110147_ax();
        this.func_70606_j(this.func_110138_aP());
        this.field_70156_m = true;
        this.field_70138_W = 0.6F;
        this.field_70759_as = this.field_70177_z;
    }

    @Override
    protected void func_70088_a()
    {
        this.field_70180_af.func_187214_a(field_184632_c, Float.valueOf(1.0F));
    }

    protected void func_110147_ax()
    {
        AbstractAttributeMap map = this.func_110140_aT();
        map.func_111150_b(SharedMonsterAttributes.field_111267_a);
        map.func_111150_b(SharedMonsterAttributes.field_111266_c);
        map.func_111150_b(SharedMonsterAttributes.field_111263_d);
        map.func_111150_b(SharedMonsterAttributes.field_188791_g);
        map.func_111150_b(SharedMonsterAttributes.field_189429_h);
    }

    public AbstractAttributeMap func_110140_aT()
    {
        if (this.field_110155_d == null)
        {
            this.field_110155_d = new AttributeMap();
        }
        return this.field_110155_d;
    }

    /** Brings the applied item modifiers up to date first, so a stack just put in a hand counts at once. */
    public IAttributeInstance func_110148_a(IAttribute attribute)
    {
        this.updateEquipmentModifiers();
        return this.func_110140_aT().func_111151_a(attribute);
    }

    /** Stand-in for the equipment check of onUpdate: swaps modifiers of stacks that changed since last time. */
    protected void updateEquipmentModifiers()
    {
        if (this.field_184630_bs == null)
        {
            return;
        }
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values())
        {
            ItemStack[] applied = slot.func_188453_a() == EntityEquipmentSlot.Type.HAND ? this.field_184630_bs : this.field_184631_bt;
            ItemStack old = applied[slot.func_188454_b()];
            ItemStack now = this.func_184582_a(slot);
            if (old == null || now == null || ItemStack.func_77989_b(now, old))
            {
                continue;
            }
            if (!old.func_190926_b())
            {
                this.func_110140_aT().func_111148_a(old.func_111283_C(slot));
            }
            if (!now.func_190926_b())
            {
                this.func_110140_aT().func_111147_b(now.func_111283_C(slot));
            }
            applied[slot.func_188454_b()] = now.func_190926_b() ? ItemStack.field_190927_a : now.func_77946_l();
        }
    }

    // ---- ticking ----

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        this.func_184608_ct();
        this.updateEquipmentModifiers();
        ++this.field_184617_aD;
        this.func_70636_d();
        this.field_70760_ar = this.field_70761_aq;
        this.field_70761_aq = this.field_70177_z;
        this.field_184618_aE = this.field_70721_aZ;
        double dx = this.field_70165_t - this.field_70169_q;
        double dz = this.field_70161_v - this.field_70166_s;
        float speed = Math.min(1.0F, MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F);
        this.field_70721_aZ += (speed - this.field_70721_aZ) * 0.4F;
        this.field_184619_aG += this.field_70721_aZ;
    }

    /**
     * Unlike Minecraft, this base update handles no air supply, drowning or suffocation in walls.
     * It only counts down the hurt and resistance timers, runs death ticks, forgets the attacking
     * player and updates potion effects.
     */
    @Override
    public void func_70030_z()
    {
        this.field_70732_aI = this.field_70733_aJ;
        this.field_70758_at = this.field_70759_as;
        super.func_70030_z();
        if (this.field_70737_aN > 0)
        {
            --this.field_70737_aN;
        }
        if (this.field_70172_ad > 0)
        {
            --this.field_70172_ad;
        }
        if (this.func_110143_aJ() <= 0.0F)
        {
            this.func_70609_aI();
        }
        if (this.field_70718_bc > 0)
        {
            --this.field_70718_bc;
        }
        else
        {
            this.field_70717_bb = null;
        }
        this.func_70679_bo();
    }

    public void func_70636_d()
    {
        if (Math.abs(this.field_70159_w) < 0.003D)
        {
            this.field_70159_w = 0.0D;
        }
        if (Math.abs(this.field_70181_x) < 0.003D)
        {
            this.field_70181_x = 0.0D;
        }
        if (Math.abs(this.field_70179_y) < 0.003D)
        {
            this.field_70179_y = 0.0D;
        }
        this.func_82168_bl();
        // Travel is skipped once health is at or below zero and always gets zero inputs. Minecraft
        // calls it each tick with the entity's strafe, vertical and forward inputs, which are
        // zeroed when movement is blocked.
        if (!this.func_70610_aX())
        {
            this.func_191986_a(0.0F, 0.0F, 0.0F);
        }
    }

    protected boolean func_70610_aX() { return this.func_110143_aJ() <= 0.0F; }

    /** Moves by the motion, then applies gravity and drag (ground friction 0.6 * 0.91, air 0.91). */
    public void func_191986_a(float strafe, float vertical, float forward)
    {
        // The three arguments are ignored and ground friction uses a fixed 0.6. Minecraft turns
        // the inputs into motion and takes the slipperiness of the block underfoot.
        float friction = this.field_70122_E ? 0.6F * 0.91F : 0.91F;
        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        if (this.func_70090_H() || this.func_180799_ab())
        {
            double drag = this.func_70090_H() ? 0.8D : 0.5D;
            this.field_70159_w *= drag;
            this.field_70181_x *= drag;
            this.field_70179_y *= drag;
            if (!this.func_189652_ae())
            {
                this.field_70181_x -= 0.02D;
            }
            return;
        }
        if (!this.func_189652_ae())
        {
            this.field_70181_x -= 0.08D;
        }
        this.field_70181_x *= 0.98D;
        this.field_70159_w *= (double)friction;
        this.field_70179_y *= (double)friction;
    }

    protected void func_70609_aI()
    {
        ++this.field_70725_aQ;
        // No experience drops and no death particles spawn when the entity is removed, unlike
        // Minecraft.
        if (this.field_70725_aQ == 20)
        {
            this.func_70106_y();
        }
    }

    @Override
    protected void func_70076_C()
    {
        this.func_70097_a(DamageSource.field_76380_i, 4.0F);
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier)
    {
        // Jump Boost is not subtracted from the distance, and no LivingFallEvent or fall sound
        // happens here, unlike Minecraft. For example, a 5.5-block fall at multiplier 1 gives
        // ceil(2.5) = 3 damage.
        int damage = MathHelper.func_76123_f((distance - 3.0F) * damageMultiplier);
        if (damage > 0)
        {
            this.func_70097_a(DamageSource.field_76379_h, (float)damage);
        }
    }

    // ---- health and damage ----

    public float func_110143_aJ() { return ((Float)this.field_70180_af.func_187225_a(field_184632_c)).floatValue(); }

    public void func_70606_j(float health)
    {
        this.field_70180_af.func_187227_b(field_184632_c, Float.valueOf(MathHelper.func_76131_a(health, 0.0F, this.func_110138_aP())));
    }

    public final float func_110138_aP() { return (float)this.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }

    public void func_70691_i(float healAmount)
    {
        float health = this.func_110143_aJ();
        // No Forge LivingHealEvent is posted, so listeners cannot change or cancel healing here as
        // they can in Minecraft.
        if (health > 0.0F)
        {
            this.func_70606_j(health + healAmount);
        }
    }

    @Override
    public boolean func_70089_S() { return !this.field_70128_L && this.func_110143_aJ() > 0.0F; }

    @Override
    public boolean func_70067_L() { return !this.field_70128_L; }

    @Override
    public boolean func_70104_M() { return this.func_70089_S(); }

    public boolean func_70613_aW() { return !this.field_70170_p.field_72995_K; }

    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // Unlike Minecraft, no LivingAttackEvent is posted, shields do not block, helmets do not
        // soften falling blocks, no totem can save from death and the revenge target is not set.
        if (this.func_180431_b(source) || this.field_70170_p.field_72995_K || this.func_110143_aJ() <= 0.0F)
        {
            return false;
        }
        if (source.func_76347_k() && this.func_70644_a(MobEffects.field_76426_n))
        {
            return false;
        }
        boolean fresh = true;
        if ((float)this.field_70172_ad > (float)this.field_70771_an / 2.0F)
        {
            if (amount <= this.field_110153_bc)
            {
                return false;
            }
            this.func_70665_d(source, amount - this.field_110153_bc);
            this.field_110153_bc = amount;
            fresh = false;
        }
        else
        {
            this.field_110153_bc = amount;
            this.field_70172_ad = this.field_70771_an;
            this.func_70665_d(source, amount);
            this.field_70738_aO = 10;
            this.field_70737_aN = this.field_70738_aO;
        }
        this.field_189750_bF = source;
        Entity attacker = source.func_76346_g();
        if (attacker instanceof EntityPlayer)
        {
            this.field_70718_bc = 100;
            this.field_70717_bb = (EntityPlayer)attacker;
        }
        if (fresh)
        {
            this.field_70170_p.func_72960_a(this, (byte)2);
            this.func_70018_K();
            if (attacker != null)
            {
                double dx = attacker.field_70165_t - this.field_70165_t;
                double dz = attacker.field_70161_v - this.field_70161_v;
                while (dx * dx + dz * dz < 1.0E-4D)
                {
                    dx = (Math.random() - Math.random()) * 0.01D;
                    dz = (Math.random() - Math.random()) * 0.01D;
                }
                this.func_70653_a(attacker, 0.4F, dx, dz);
            }
        }
        if (this.func_110143_aJ() <= 0.0F)
        {
            SoundEvent death = this.func_184615_bR();
            if (fresh && death != null)
            {
                this.func_184185_a(death, this.func_70599_aP(), this.func_70647_i());
            }
            this.func_70645_a(source);
        }
        else if (fresh)
        {
            this.func_184581_c(source);
        }
        return true;
    }

    /** Posts LivingHurtEvent (through ForgeHooks) and takes what is left after armour and Resistance. */
    protected void func_70665_d(DamageSource source, float amount)
    {
        if (this.func_180431_b(source))
        {
            return;
        }
        amount = ForgeHooks.onLivingHurt(this, source, amount);
        if (amount <= 0.0F)
        {
            return;
        }
        // Unlike Minecraft, armour loses no durability, absorption hearts are not drawn down, no
        // LivingDamageEvent is posted and nothing goes to a combat tracker.
        amount = this.func_70655_b(source, amount);
        amount = this.func_70672_c(source, amount);
        if (amount != 0.0F)
        {
            this.func_70606_j(this.func_110143_aJ() - amount);
        }
    }

    protected float func_70655_b(DamageSource source, float damage)
    {
        if (source.func_76363_c())
        {
            return damage;
        }
        float armor = (float)this.func_70658_aO();
        float toughness = (float)this.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_189429_h).func_111126_e();
        float divisor = 2.0F + toughness / 4.0F;
        float effective = MathHelper.func_76131_a(armor - damage / divisor, armor * 0.2F, 20.0F);
        return damage * (1.0F - effective / 25.0F);
    }

    protected float func_70672_c(DamageSource source, float damage)
    {
        if (source.func_151517_h())
        {
            return damage;
        }
        // Protection enchantments are not counted here; Minecraft reduces the damage further by
        // the enchantment modifier after Resistance.
        PotionEffect resistance = this.func_70660_b(MobEffects.field_76429_m);
        if (resistance != null && source != DamageSource.field_76380_i)
        {
            int reduction = (resistance.func_76458_c() + 1) * 5;
            damage = Math.max(damage * (float)(25 - reduction) / 25.0F, 0.0F);
        }
        return damage;
    }

    public int func_70658_aO()
    {
        return MathHelper.func_76128_c(this.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_188791_g).func_111126_e());
    }

    public void func_70645_a(DamageSource cause)
    {
        // Unlike Minecraft, no LivingDeathEvent is posted and no loot, equipment or experience
        // drops.
        if (!this.field_70729_aU)
        {
            this.field_70729_aU = true;
            this.field_70170_p.func_72960_a(this, (byte)3);
        }
    }

    @Nullable
    public DamageSource func_189748_bU() { return this.field_189750_bF; }

    /** Pushes away from the ratio's direction: motion halves and gains strength along -(xRatio, zRatio). */
    public void func_70653_a(Entity entityIn, float strength, double xRatio, double zRatio)
    {
        if (this.field_70146_Z.nextDouble() >= this.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111266_c).func_111126_e())
        {
            this.field_70160_al = true;
            float length = MathHelper.func_76133_a(xRatio * xRatio + zRatio * zRatio);
            this.field_70159_w /= 2.0D;
            this.field_70179_y /= 2.0D;
            this.field_70159_w -= xRatio / (double)length * (double)strength;
            this.field_70179_y -= zRatio / (double)length * (double)strength;
            if (this.field_70122_E)
            {
                this.field_70181_x /= 2.0D;
                this.field_70181_x = Math.min(0.4D, this.field_70181_x + (double)strength);
            }
        }
    }

    public void func_130011_c(Entity entityIn)
    {
        this.field_110150_bn = entityIn instanceof EntityLivingBase ? (EntityLivingBase)entityIn : null;
        this.field_142016_bo = this.field_70173_aa;
    }

    @Nullable
    public EntityLivingBase func_110144_aD() { return this.field_110150_bn; }

    public boolean func_70652_k(Entity entityIn)
    {
        this.func_130011_c(entityIn);
        return false;
    }

    protected void func_184581_c(DamageSource source)
    {
        SoundEvent sound = this.func_184601_bQ(source);
        if (sound != null)
        {
            this.func_184185_a(sound, this.func_70599_aP(), this.func_70647_i());
        }
    }

    @Nullable
    protected SoundEvent func_184601_bQ(DamageSource source) { return SoundEvents.field_187543_bD; }

    @Nullable
    protected SoundEvent func_184615_bR() { return SoundEvents.field_187661_by; }

    protected float func_70599_aP() { return 1.0F; }

    protected float func_70647_i() { return (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F; }

    // ---- potions ----

    protected void func_70679_bo()
    {
        for (Potion potion : new ArrayList<Potion>(this.field_70713_bf.keySet()))
        {
            PotionEffect effect = this.field_70713_bf.get(potion);
            if (effect == null)
            {
                continue;
            }
            if (!effect.func_76455_a(this))
            {
                if (!this.field_70170_p.field_72995_K)
                {
                    this.field_70713_bf.remove(potion);
                    this.func_70688_c(effect);
                }
            }
            else if (effect.func_76459_b() % 600 == 0)
            {
                this.func_70695_b(effect, false);
            }
        }
    }

    public boolean func_70644_a(Potion potionIn) { return this.field_70713_bf.containsKey(potionIn); }

    @Nullable
    public PotionEffect func_70660_b(Potion potionIn) { return this.field_70713_bf.get(potionIn); }

    public Map<Potion, PotionEffect> func_193076_bZ() { return this.field_70713_bf; }

    /**
     * Always accepts effects in this stub, whereas Minecraft refuses Regeneration and Poison to
     * undead entities.
     */
    public boolean func_70687_e(PotionEffect effect) { return true; }

    public void func_70690_d(PotionEffect effect)
    {
        if (!this.func_70687_e(effect))
        {
            return;
        }
        PotionEffect current = this.field_70713_bf.get(effect.func_188419_a());
        if (current == null)
        {
            this.field_70713_bf.put(effect.func_188419_a(), effect);
            this.func_70670_a(effect);
        }
        else
        {
            current.func_76452_a(effect);
            this.func_70695_b(current, true);
        }
    }

    @Nullable
    public PotionEffect func_184596_c(@Nullable Potion potioneffectin) { return this.field_70713_bf.remove(potioneffectin); }

    public void func_184589_d(Potion potionIn)
    {
        PotionEffect removed = this.func_184596_c(potionIn);
        if (removed != null)
        {
            this.func_70688_c(removed);
        }
    }

    protected void func_70670_a(PotionEffect id)
    {
        // Attribute modifiers are applied on both sides here, and so are the removals and
        // reapplications below; Minecraft changes them only on the server.
        id.func_188419_a().func_111185_a(this, this.func_110140_aT(), id.func_76458_c());
    }

    protected void func_70695_b(PotionEffect id, boolean reapply)
    {
        if (reapply)
        {
            id.func_188419_a().func_111187_a(this, this.func_110140_aT(), id.func_76458_c());
            id.func_188419_a().func_111185_a(this, this.func_110140_aT(), id.func_76458_c());
        }
    }

    protected void func_70688_c(PotionEffect effect)
    {
        effect.func_188419_a().func_111187_a(this, this.func_110140_aT(), effect.func_76458_c());
    }

    // ---- equipment and hands ----

    public abstract Iterable<ItemStack> func_184193_aE();

    public abstract ItemStack func_184582_a(EntityEquipmentSlot slotIn);

    public abstract void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack);

    public abstract EnumHandSide func_184591_cq();

    public ItemStack func_184614_ca() { return this.func_184582_a(EntityEquipmentSlot.MAINHAND); }

    public ItemStack func_184592_cb() { return this.func_184582_a(EntityEquipmentSlot.OFFHAND); }

    public ItemStack func_184586_b(EnumHand hand)
    {
        return hand == EnumHand.MAIN_HAND ? this.func_184614_ca() : this.func_184592_cb();
    }

    public void func_184611_a(EnumHand hand, ItemStack stack)
    {
        this.func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
    }

    public Random func_70681_au() { return this.field_70146_Z; }

    public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEFINED; }

    public boolean func_184587_cr() { return this.activeHand != null; }

    public EnumHand func_184600_cs() { return this.activeHand == null ? EnumHand.MAIN_HAND : this.activeHand; }

    public ItemStack func_184607_cu() { return this.field_184627_bm; }

    public int func_184605_cv() { return this.field_184628_bn; }

    public int func_184612_cw()
    {
        return this.func_184587_cr() ? this.field_184627_bm.func_77988_m() - this.func_184605_cv() : 0;
    }

    public void func_184598_c(EnumHand hand)
    {
        ItemStack stack = this.func_184586_b(hand);
        if (!stack.func_190926_b() && !this.func_184587_cr())
        {
            // Minecraft first passes the duration through Forge's LivingEntityUseItemEvent.Start,
            // which can change it or cancel the use; this stub takes the stack's own duration.
            int duration = stack.func_77988_m();
            if (duration <= 0)
            {
                return;
            }
            this.field_184627_bm = stack;
            this.field_184628_bn = duration;
            this.activeHand = hand;
        }
    }

    /** Each tick: follows the held stack (Forge canContinueUsing), calls onUsingTick, finishes at zero. */
    protected void func_184608_ct()
    {
        if (!this.func_184587_cr())
        {
            return;
        }
        ItemStack held = this.func_184586_b(this.func_184600_cs());
        if (held != this.field_184627_bm && !held.func_190926_b() && !this.field_184627_bm.func_190926_b() && this.field_184627_bm.func_77973_b().canContinueUsing(this.field_184627_bm, held))
        {
            this.field_184627_bm = held;
        }
        if (held == this.field_184627_bm)
        {
            // Unlike Minecraft, no LivingEntityUseItemEvent.Tick adjusts the count, and no use
            // particles or sounds play while the item is in use.
            if (this.field_184628_bn > 0)
            {
                this.field_184627_bm.func_77973_b().onUsingTick(this.field_184627_bm, this, this.field_184628_bn);
            }
            if (--this.field_184628_bn <= 0 && !this.field_70170_p.field_72995_K)
            {
                this.func_71036_o();
            }
        }
        else
        {
            this.func_184602_cy();
        }
    }

    protected void func_71036_o()
    {
        if (!this.field_184627_bm.func_190926_b() && this.func_184587_cr())
        {
            // No LivingEntityUseItemEvent.Finish is posted, so the result of finishing cannot be
            // replaced by listeners as in Minecraft.
            ItemStack result = this.field_184627_bm.func_77950_b(this.field_70170_p, this);
            this.func_184611_a(this.func_184600_cs(), result);
            this.func_184602_cy();
        }
    }

    public void func_184597_cx()
    {
        if (!this.field_184627_bm.func_190926_b())
        {
            // No LivingEntityUseItemEvent.Stop is posted, so stopping cannot be cancelled here as
            // it can in Minecraft.
            this.field_184627_bm.func_77974_b(this.field_70170_p, this, this.func_184605_cv());
        }
        this.func_184602_cy();
    }

    public void func_184602_cy()
    {
        this.activeHand = null;
        this.field_184627_bm = ItemStack.field_190927_a;
        this.field_184628_bn = 0;
    }

    /** The break sound and five ITEM_CRACK particles of the broken stack. */
    public void func_70669_a(ItemStack stack)
    {
        this.func_184185_a(SoundEvents.field_187635_cQ, 0.8F, 0.8F + this.field_70170_p.field_73012_v.nextFloat() * 0.4F);
        for (int i = 0; i < 5; ++i)
        {
            Vec3d look = this.func_70676_i(1.0F);
            this.field_70170_p.func_175688_a(EnumParticleTypes.ITEM_CRACK, this.field_70165_t + look.field_72450_a * 0.5D, this.field_70163_u + (double)this.func_70047_e(), this.field_70161_v + look.field_72449_c * 0.5D, ((double)this.field_70146_Z.nextFloat() - 0.5D) * 0.1D, 0.1D, ((double)this.field_70146_Z.nextFloat() - 0.5D) * 0.1D, Item.func_150891_b(stack.func_77973_b()));
        }
    }

    public void func_184609_a(EnumHand hand)
    {
        ItemStack stack = this.func_184586_b(hand);
        if (!stack.func_190926_b() && stack.func_77973_b().onEntitySwing(this, stack))
        {
            return;
        }
        if (!this.field_82175_bq || this.field_110158_av >= this.func_82166_i() / 2 || this.field_110158_av < 0)
        {
            this.field_110158_av = -1;
            this.field_82175_bq = true;
            this.field_184622_au = hand;
        }
    }

    /**
     * The swing length is a fixed 6 ticks in this stub. Minecraft shortens it with Haste and
     * lengthens it with Mining Fatigue.
     */
    protected int func_82166_i() { return 6; }

    protected void func_82168_bl()
    {
        int end = this.func_82166_i();
        if (this.field_82175_bq)
        {
            ++this.field_110158_av;
            if (this.field_110158_av >= end)
            {
                this.field_110158_av = 0;
                this.field_82175_bq = false;
            }
        }
        else
        {
            this.field_110158_av = 0;
        }
        this.field_70733_aJ = (float)this.field_110158_av / (float)end;
    }

    public float func_70678_g(float partialTickTime)
    {
        float diff = this.field_70733_aJ - this.field_70732_aI;
        if (diff < 0.0F)
        {
            ++diff;
        }
        return this.field_70732_aI + diff * partialTickTime;
    }

    // ---- looking ----

    @Override
    public Vec3d func_70676_i(float partialTicks)
    {
        if (partialTicks == 1.0F)
        {
            return this.func_174806_f(this.field_70125_A, this.field_70759_as);
        }
        float pitch = this.field_70127_C + (this.field_70125_A - this.field_70127_C) * partialTicks;
        float yaw = this.field_70758_at + (this.field_70759_as - this.field_70758_at) * partialTicks;
        return this.func_174806_f(pitch, yaw);
    }

    public boolean func_70685_l(Entity entityIn)
    {
        Vec3d from = new Vec3d(this.field_70165_t, this.field_70163_u + (double)this.func_70047_e(), this.field_70161_v);
        Vec3d to = new Vec3d(entityIn.field_70165_t, entityIn.field_70163_u + (double)entityIn.func_70047_e(), entityIn.field_70161_v);
        return this.field_70170_p.func_147447_a(from, to, false, true, false) == null;
    }

    // ---- NBT ----

    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        // Only health, the two timers and effects are saved. Minecraft also writes attributes,
        // absorption and the hurt timestamp.
        compound.func_74776_a("Health", this.func_110143_aJ());
        compound.func_74777_a("HurtTime", (short)this.field_70737_aN);
        compound.func_74777_a("DeathTime", (short)this.field_70725_aQ);
        if (!this.field_70713_bf.isEmpty())
        {
            NBTTagList effects = new NBTTagList();
            for (PotionEffect effect : this.field_70713_bf.values())
            {
                effects.func_74742_a(effect.func_82719_a(new NBTTagCompound()));
            }
            compound.func_74782_a("ActiveEffects", effects);
        }
    }

    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        NBTTagList effects = compound.func_150295_c("ActiveEffects", 10);
        for (int i = 0; i < effects.func_74745_c(); ++i)
        {
            PotionEffect effect = PotionEffect.func_82722_b(effects.func_150305_b(i));
            if (effect != null)
            {
                // Loaded effects go through the add method, so they merge with ones already active
                // and apply their attribute modifiers. Minecraft puts them straight into the map.
                this.func_70690_d(effect);
            }
        }
        if (compound.func_74764_b("Health"))
        {
            this.func_70606_j(compound.func_74760_g("Health"));
        }
        this.field_70737_aN = compound.func_74765_d("HurtTime");
        this.field_70725_aQ = compound.func_74765_d("DeathTime");
    }
}
