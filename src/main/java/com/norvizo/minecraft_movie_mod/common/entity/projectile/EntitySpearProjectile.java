/*
 * Thrown spear entity that keeps its item stack in synced data, trails particles that drift
 * backward on the client while it flies, and wears that stack down when it hits. setupItemStack
 * adds or strips a "projectile" marker tag: saved data is reloaded with the marker, while the
 * pickup stack is a copy without it. An entity hit and a block landing each cost durability at
 * most once per spear, tracked by two flags saved with the entity. A stack worn to its maximum
 * breaks with a sound and particles and removes the spear.
 */
package com.norvizo.minecraft_movie_mod.common.entity.projectile;

import com.norvizo.minecraft_movie_mod.client.particle.SMMMParticle;
import com.norvizo.minecraft_movie_mod.config.ConfigCache;
import com.norvizo.minecraft_movie_mod.init.SMMMSounds;
import com.norvizo.minecraft_movie_mod.squidlyMinecraftMovieMod;

import net.minecraft.enchantment.EnchantmentDurability;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class EntitySpearProjectile extends AbstractProjectile {

    private static final DataParameter<ItemStack> ITEM = EntityDataManager.func_187226_a(EntitySpearProjectile.class, DataSerializers.field_187196_f);
    
    /**
     * Set after the first block landing charges durability, so later landings cost nothing; saved
     * under "didBlockHitDamage".
     */
    protected boolean didBlockHitItemDamage;
    /**
     * Entity-hit counterpart of the flag above, saved under "didEntityHitDamage".
     */
    protected boolean didEntityHitItemDamage;
    
    public EntitySpearProjectile(World worldIn) {
        super(worldIn);
    }
    
    public EntitySpearProjectile(World worldIn, EntityLivingBase shooter) {
        super(worldIn, shooter);
        // Only spears created with a shooter get this bounce value; the world-only constructor
        // keeps the inherited one.
        bounceStrength = -1.0;
    }
    
    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(ITEM, new ItemStack(Items.field_151174_bG));
    }
    
    public void func_70071_h_()
    {
        super.func_70071_h_();
        
        // The trail is client-only and is skipped once the spear is in the ground or when squared
        // speed is at most 1.0E-4, that is, a speed of at most 0.01.
        if (this.field_70170_p.field_72995_K) {
            
            Vec3d motion = new Vec3d(field_70159_w, field_70181_x, field_70179_y);
            if (!this.field_70254_i && motion.func_189985_c() > 1.0E-4D)
            {
                Vec3d dir = motion.func_72432_b();
                // Particles drift backwards, against the direction of travel.
                Vec3d base = dir.func_186678_a(-0.2D);
                
                double spread = 0.3D; // Particle dispersion scale
                // Each offset component lies in [-0.15, 0.15).
                Vec3d randomOffset = new Vec3d((this.field_70146_Z.nextDouble() - 0.5D) * spread, (this.field_70146_Z.nextDouble() - 0.5D) * spread, (this.field_70146_Z.nextDouble() - 0.5D) * spread);
                motion = base.func_178787_e(randomOffset);
                
                // Removing any positive projection onto the travel direction keeps particles from
                // drifting forward. For a diagonal direction the offset's projection can reach
                // about 0.26, more than the 0.2 backward base, so this case does occur.
                double forwardComponent = motion.func_72430_b(dir);
                if (forwardComponent > 0.0D) {
                    Vec3d forwardPart = dir.func_186678_a(forwardComponent);
                    motion = motion.func_178788_d(forwardPart);
                }
                
                // Spawned at mid-height, with the entity id passed along to the particle.
                squidlyMinecraftMovieMod.proxy.spawnParticle(SMMMParticle.SPEAR_MOTION, field_70170_p, field_70165_t, field_70163_u + field_70131_O * 0.5F, field_70161_v, motion.field_72450_a, motion.field_72448_b, motion.field_72449_c, func_145782_y());
            }
        }
    }
    
    
    public ItemStack getProjectileItemStack()
    {
        return this.func_184212_Q().func_187225_a(ITEM);
    }
    
    public void setProjectileItemStack(ItemStack stack)
    {
        setProjectileItemStack(stack, false);
    }
    
    /**
     * A non-empty stack becomes a one-item copy, and modelConvert decides whether the marker tag
     * is added or removed.
     */
    public void setProjectileItemStack(ItemStack stack, boolean modelConvert)
    {
        if (!stack.func_190926_b())
        {
            stack = setupItemStack(stack, modelConvert);
        }
        
        this.func_184212_Q().func_187227_b(ITEM, stack);
        this.func_184212_Q().func_187217_b(ITEM);
    }
    
    /**
     * With convertToModel, the tag gets "projectile" = 1 and is attached to the copy. Otherwise an
     * existing marker is removed from the copy's tag. If the copy had no tag, the new compound is
     * dropped and the result stays tagless.
     */
    public ItemStack setupItemStack(ItemStack stack, boolean convertToModel)
    {
        stack = stack.func_77946_l();
        stack.func_190920_e(1);
        
        NBTTagCompound nbt = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
        
        if (convertToModel)
        {
            nbt.func_74776_a("projectile", 1F);
            stack.func_77982_d(nbt);
        }
        else if (nbt.func_74764_b("projectile"))
        {
            nbt.func_82580_o("projectile");
        }
        
        return stack;
    }
    
    /**
     * The pickup stack is a copy without the marker, so a retrieved spear does not carry the
     * projectile tag.
     */
    protected ItemStack func_184550_j() {
        return setupItemStack(getProjectileItemStack(), false);
    }
    
    
    /** Plays the impact sound, stops the spear and damages its item on the first entity hit. */
    protected void missileHit(EntityLivingBase target) {
        func_184185_a(SMMMSounds.ITEM_SPEAR_IMPACT, 1.0F, 1.0F);
        
        // Zeroing motion stops the spear at the target instead of letting it pass on.
        field_70159_w = field_70181_x = field_70179_y = 0.0D;
        
        // The durability cost applies to the first entity hit only, not to each entity hit.
        if (!didEntityHitItemDamage)
        {
            preformDamageItem(1);
            didEntityHitItemDamage = true;
        }
    }
    
    
    protected void missileLand() {
        // Only the first landing costs durability.
        if (!didBlockHitItemDamage) {
            preformDamageItem(1);
            didBlockHitItemDamage = true;
        }
    }
    
    /**
     * Adds amount to the stored stack's damage in place. With Unbreaking, the loop runs once and
     * can cancel one point, so an amount of 1 becomes 0. Nothing happens when the config flag is
     * off or the item has no durability.
     */
    protected void preformDamageItem(int amount)
    {
        if (!ConfigCache.throwingSpearDamageItem) return;
        ItemStack stack = getProjectileItemStack();
        
        if (!stack.func_77984_f()) return;
        
        int unbreakingLvl = EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, stack);
        int unbreakingReduction = 0;
        for (int k = 0; (unbreakingLvl > 0) && (k < 1); k++) {
            if (EnchantmentDurability.func_92097_a(stack, unbreakingLvl, field_70146_Z)) unbreakingReduction++;
        }
        
        amount -= unbreakingReduction;
        
        stack.func_77964_b(stack.func_77952_i() + amount);
        
        // The stack breaks once damage reaches the maximum. Example: with a maximum of 250 and
        // damage at 249, one more point gives 250 > 249.
        if (stack.func_77952_i() > stack.func_77958_k() - 1)
        {
            this.field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, SoundEvents.field_187635_cQ, func_184176_by(), 0.8F, 0.8F + this.field_70170_p.field_73012_v.nextFloat() * 0.4F);
            // Ten crack particles are placed back along the motion. The server broadcasts them,
            // and any other world spawns them locally.
            for (int i = 0; i < 10; i++)
            {
                if ((this.field_70170_p instanceof WorldServer)) {
                    ((WorldServer)this.field_70170_p).func_175739_a(EnumParticleTypes.ITEM_CRACK, field_70165_t - field_70159_w * field_70146_Z.nextDouble(), field_70163_u - field_70181_x * field_70146_Z.nextDouble(), field_70161_v - field_70179_y * field_70146_Z.nextDouble(), 0, field_70159_w, field_70181_x, field_70179_y, 0.0D, new int[]{
                            Item.func_150891_b(stack.func_77973_b()), stack.func_77960_j() });
                }
                else
                    field_70170_p.func_175688_a(EnumParticleTypes.ITEM_CRACK, field_70165_t - field_70159_w * 0.25D,field_70163_u - field_70181_x * 0.25D, field_70161_v - field_70179_y * 0.25D, field_70159_w, field_70181_x, field_70179_y, new int[]{Item.func_150891_b(stack.func_77973_b()), stack.func_77960_j() });

            }
            // The spear is removed along with its broken stack.
            func_70106_y();
        }
    }
    
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        
        NBTTagCompound nbttagcompound = compound.func_74775_l("Item");
        
        if ((nbttagcompound != null) && (!nbttagcompound.func_82582_d())) {
            // Loaded stacks are converted with the marker, like a live thrown spear.
            setProjectileItemStack(new ItemStack(nbttagcompound), true);
        }
        
        // Missing keys read as false, so data without them starts with both durability costs still
        // pending.
        this.didBlockHitItemDamage = compound.func_74767_n("didBlockHitDamage");
        this.didEntityHitItemDamage = compound.func_74767_n("didEntityHitDamage");
    }
    
    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        
        if (!getProjectileItemStack().func_190926_b())
        {
            compound.func_74782_a("Item", getProjectileItemStack().func_77955_b(new NBTTagCompound()));
        }
        
        compound.func_74757_a("didBlockHitDamage", this.didBlockHitItemDamage);
        compound.func_74757_a("didEntityHitDamage", this.didEntityHitItemDamage);
    }
}
