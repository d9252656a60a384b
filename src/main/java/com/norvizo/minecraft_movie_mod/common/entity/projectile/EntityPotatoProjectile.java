/*
 * Thrown food-item projectile that keeps an item stack in synced entity data and uses it as its
 * pickup stack, its hit-particle texture and its saved state. Each non-empty stack passed to
 * setProjectileItemStack goes through setupItemStack first, which can turn it into a tater tots
 * stack tagged with a "projectile" number. On impact it damages and may ignite a hit entity, then
 * on the server it shows crack particles, sometimes plays a sound and removes itself.
 */
package com.norvizo.minecraft_movie_mod.common.entity.projectile;

import com.norvizo.minecraft_movie_mod.config.ConfigCache;
import com.norvizo.minecraft_movie_mod.init.SMMMItems;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class EntityPotatoProjectile extends AbstractProjectile
{
    /**
     * Synced item-stack parameter, registered with a default stack in the init method below so
     * clients can read it before any setter runs.
     */
    private static final DataParameter<ItemStack> ITEM = EntityDataManager.func_187226_a(EntityPotatoProjectile.class, DataSerializers.field_187196_f);
    
    public EntityPotatoProjectile(World worldIn)
    {
        super(worldIn);
    }
    
    public EntityPotatoProjectile(World worldIn, EntityLivingBase shooter)
    {
        super(worldIn, shooter);
    }
    
    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(ITEM, new ItemStack(Items.field_151174_bG));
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
     * A non-empty stack is reduced to a one-item copy first, so the caller's stack is not changed;
     * an empty stack is stored as is. Marking the entry dirty pushes it to clients again.
     */
    public void setProjectileItemStack(ItemStack stack, boolean modelConvert) {
        if (!stack.func_190926_b())
        {
            stack = setupItemStack(stack, modelConvert);
        }
        
        this.func_184212_Q().func_187227_b(ITEM, stack);
        this.func_184212_Q().func_187217_b(ITEM);
    }
    
    protected ItemStack func_184550_j()
    {
        return getProjectileItemStack();
    }
    
    
    /**
     * Damage uses an arrow-type source with this entity as the projectile and its shooter as the
     * attacker.
     */
    protected void func_184549_a(RayTraceResult result)
    {
        if (result.field_72308_g != null)
        {
            result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.field_70250_c), damage);
            if (result.field_72308_g instanceof EntityLivingBase) {
                // Only a burning projectile on the server sets living targets on fire, for 5
                // seconds.
                if ((!this.field_70170_p.field_72995_K) && (this.func_70027_ad())) {
                    result.field_72308_g.func_70015_d(5);
                }
            }
        }
        
        // The server ends the projectile whether or not an entity was hit, so a block hit removes
        // it too. It first shows five item-crack particles spread over a quarter of its width and
        // height, textured by the stored item's id and metadata.
        if (!this.field_70170_p.field_72995_K)
        {
            ((WorldServer)this.field_70170_p).func_175739_a(EnumParticleTypes.ITEM_CRACK, this.field_70165_t, this.field_70163_u, this.field_70161_v, 5, this.field_70130_N / 4.0F, this.field_70131_O / 4.0F, this.field_70130_N / 4.0F, 0.05D, new int[] { Item.func_150891_b(getProjectileItemStack().func_77973_b()), getProjectileItemStack().func_77960_j() });
            
            // nextBoolean makes the quiet sound, at volume 0.1, play on about half of the impacts.
            if(field_70170_p.field_73012_v.nextBoolean())
                field_70170_p.func_184133_a(null, func_180425_c(), SoundEvents.field_191241_J, SoundCategory.BLOCKS, 0.1F, 1.0F);
            
            // Sends status byte 3 to clients before the entity is marked dead.
            this.field_70170_p.func_72960_a(this, (byte)3);
            
            this.func_70106_y();
        }
    }
    
    /**
     * Copies the stack and sets the count to 1. With convertToModel and the config flag on, tater
     * tots or one of two vanilla items becomes a fresh tater tots stack whose tag holds
     * "projectile" = 2, 3 or 4. The copy's existing tag is reused, so its other keys carry over.
     * Example: 16 tater tots give one tater tots with projectile 2.0. Unmatched items, or
     * conversion off, return the plain one-item copy.
     */
    public ItemStack setupItemStack(ItemStack stack, boolean convertToModel) {
        stack = stack.func_77946_l();
        stack.func_190920_e(1);
        
        if (convertToModel && ConfigCache.taterTotsEnable)
        {
            NBTTagCompound nbt = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
            
            Item stackItem = stack.func_77973_b();
            
            float nbtValue = 0F;
            if(stackItem == SMMMItems.TATER_TOTS) nbtValue = 2F;
            else if(stackItem == Items.field_151174_bG) nbtValue = 3F;
            else if(stackItem == Items.field_151170_bI) nbtValue = 4F;
            
            if(nbtValue > 0F) {
                stack = new ItemStack(SMMMItems.TATER_TOTS);
                nbt.func_74776_a("projectile", nbtValue);
                stack.func_77982_d(nbt);
            }
            
        }
        return stack;
    }
    
    /**
     * Restores the stack from the "Item" compound without model conversion; a missing or empty
     * compound keeps the default set in init.
     */
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        
        NBTTagCompound nbttagcompound = compound.func_74775_l("Item");
        
        if ((nbttagcompound != null) && (!nbttagcompound.func_82582_d())) {
            setProjectileItemStack(new ItemStack(nbttagcompound));
        }
    }
    
    /**
     * An empty stack is not written, so the default applies again on load.
     */
    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        
        if (!getProjectileItemStack().func_190926_b())
        {
            compound.func_74782_a("Item", getProjectileItemStack().func_77955_b(new NBTTagCompound()));
        }
    }
}
