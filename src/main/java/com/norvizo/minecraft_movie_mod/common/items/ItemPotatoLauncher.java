/*
 * Implements a chargeable launcher item that fires whichever registered ammo type the player
 * carries. When use ends, func_77615_a looks for ammo in the off hand, then the main hand, then
 * the inventory slots. It decides how many shots to queue and stores QueuedShots, FireTick and
 * AmmoType in the stack's PotatoLauncher tag, then sets a cooldown and sends a fire-animation
 * packet. func_77663_a reads that tag on each call, takes one ammo item per shot unless
 * isCreativeOrInfinity holds, and hands each shot to firePotatoShot, which spawns an entity chosen
 * by the ammo's Behavior. PotatoLauncherAmmo is a static registry keyed by item registry name, and
 * a stack counts as ammo only after register has been called for its item.
 */
package com.norvizo.minecraft_movie_mod.common.items;

import com.google.common.collect.Maps;
import com.norvizo.minecraft_movie_mod.common.capabilities.CapabilityAnimations;
import com.norvizo.minecraft_movie_mod.common.entity.projectile.EntityCactusBallProjectile;
import com.norvizo.minecraft_movie_mod.common.entity.projectile.EntityDominanceProjectile;
import com.norvizo.minecraft_movie_mod.common.entity.projectile.EntityPotatoProjectile;
import com.norvizo.minecraft_movie_mod.common.entity.projectile.EntitySpearProjectile;
import com.norvizo.minecraft_movie_mod.config.ConfigCache;
import com.norvizo.minecraft_movie_mod.init.SMMMItems;
import com.norvizo.minecraft_movie_mod.init.SMMMSounds;
import com.norvizo.minecraft_movie_mod.network.SMMMPacketHandler;
import com.norvizo.minecraft_movie_mod.network.SMMMPacketPotatoLauncherFireAnim;
import com.norvizo.minecraft_movie_mod.network.SMMMPacketPotatoLauncherRecoilAnim;
import com.norvizo.minecraft_movie_mod.util.SMMMCapabilityHelper;

import java.util.Collection;
import java.util.LinkedHashMap;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityEnderPearl;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityEgg;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.init.Enchantments;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemPotatoLauncher extends Item
{
    /**
     * Sets field_77777_bU to 1 and passes the configured potatoLauncherDurability to func_77656_e,
     * so that config value must be loaded before the item is constructed.
     */
    public ItemPotatoLauncher()
    {
        this.field_77777_bU = 1;
        this.func_77656_e(ConfigCache.potatoLauncherDurability);
        // Registers a "model" property that yields 0 when no world is supplied and 1 when one is,
        // so the item model can tell the two cases apart.
        this.func_185043_a(new ResourceLocation("model"), new IItemPropertyGetter()
        {
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn)
            {
                return worldIn == null ? 0.0F : 1.0F;
            }
        });
    }

    /**
     * Only starts the charge and plays the charge sound at the player's position; no ammo is
     * checked or used here. The shot count and ammo are settled later in func_77615_a, and SUCCESS
     * is returned with whatever stack is in the used hand.
     */
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
    {
        player.func_184598_c(hand);
        player.field_70170_p.func_184133_a(null, player.func_180425_c(), SMMMSounds.ITEM_POTATO_LAUNCHER_CHARGE, SoundCategory.PLAYERS, 1.0F, 1.0F);
        return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }

    /**
     * The 25 here is the full charge length that func_77615_a subtracts timeLeft from, so changing
     * it moves the burst threshold too. For example, timeLeft 0 gives chargeTime 25, which is over
     * 20 and can burst, while timeLeft 5 gives 20, which cannot.
     */
    public int func_77626_a(ItemStack stack)
    {
        return 25;
    }

    /**
     * Called when the player finishes using this Item (E.g. finishes eating.). Not called when the player stops using
     * the Item before the action is complete.
     */
    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving)
    {
        // Passing timeLeft 0 makes chargeTime equal the full 25 ticks, so a use that runs to
        // completion is treated as a maximum charge and can queue a burst.
        this.func_77615_a(stack, worldIn, entityLiving, 0);
        return super.func_77654_b(stack, worldIn, entityLiving);
    }

    /**
     * Only players are handled; any other living entity passes through with no effect. The method
     * queues shots but spawns nothing and uses no ammo itself; func_77663_a does both later from
     * the stored tag.
     */
    public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft)
    {
        if (entityLiving instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)entityLiving;
            // Computed once here, but func_77663_a checks it again for each shot, so the ammo cost
            // is decided at firing time and not at release.
            boolean creativeORinfinity = isCreativeOrInfinity(player, stack);
            ItemStack ammoStack = this.findAmmo(player);
            PotatoLauncherAmmo potatoAmmoType = PotatoLauncherAmmo.fromStack(ammoStack);
            // A player without ammo who is in creative or has the launcher enchanted as
            // isCreativeOrInfinity requires still fires, using a new tater tots stack as the ammo
            // type. If tater tots have no registered ammo entry, fromStack gives null and the next
            // check returns.
            if (ammoStack.func_190926_b() && creativeORinfinity)
            {
                ammoStack = new ItemStack(SMMMItems.TATER_TOTS);
                potatoAmmoType = PotatoLauncherAmmo.fromStack(ammoStack);
            }
            if (potatoAmmoType == null)
            {
                return;
            }
            // A timeLeft above 25 would make this negative, and the method then returns without
            // queueing anything.
            int chargeTime = this.func_77626_a(stack) - timeLeft;
            if (chargeTime < 0)
            {
                return;
            }

            if (!ammoStack.func_190926_b())
            {
                // Only firingDuration sets the stored FireTick. firstShotTickDelay and
                // repeatingShotsTickDelay only time the animation, and func_77663_a uses its own
                // literal 3 between shots, so that literal and repeatingShotsTickDelay must change
                // together.
                int firingDuration = 6;
                int firstShotTickDelay = 7;
                int repeatingShotsTickDelay = 3;
                int queued = 1;
                // A burst needs more than 20 ticks of charge and the config flag; otherwise
                // exactly one shot is queued.
                if (chargeTime > 20 && ConfigCache.potatoLauncherEnableBurstFire)
                {
                    // A creative or Infinity player is treated as having a full burst. Anyone else
                    // is limited by the matching ammo they actually hold. For example,
                    // maxChargeQueued 5 with 3 matching items queues 3 shots. Because the ammo
                    // stack found is non-empty, available is at least 1 here.
                    int available = creativeORinfinity ? potatoAmmoType.maxChargeQueued : countTotalAmmo(player, potatoAmmoType);
                    queued = Math.min(potatoAmmoType.maxChargeQueued, available);
                }

                // The tag is written only when field_72995_K is false, which is the same condition
                // under which func_77663_a reads it, so the queue is kept on one side only.
                // Releasing again overwrites any shots still queued.
                if (!worldIn.field_72995_K)
                {
                    NBTTagCompound tag = getPotatoLauncherTag(stack);
                    tag.func_74768_a("QueuedShots", queued);
                    // The first shot fires 6 ticks after release. For example, a release at tick
                    // 1000 stores FireTick 1006.
                    tag.func_74768_a("FireTick", player.field_70173_aa + firingDuration);
                    // The ammo is stored by id, not by stack, so a later shot fires this type even
                    // if the player switches what they hold. func_77663_a resolves it again
                    // through PotatoLauncherAmmo.get.
                    tag.func_74778_a("AmmoType", potatoAmmoType.getId());
                }

                // A burst locks the item for 60 ticks and a single shot for 20. The cooldown is
                // keyed by the item, so it applies to every launcher stack the player has.
                int cooldown = queued > 1 ? 60 : 20;
                player.func_184811_cZ().func_185145_a(stack.func_77973_b(), cooldown);

                if (player.hasCapability(CapabilityAnimations.ANIM_CAP, null))
                {
                    CapabilityAnimations.ICapabilityAnimations capAnim = SMMMCapabilityHelper.getAnimationCapability(player);
                    // Animation length example: 4 queued shots give 6 + 7 + (3 * 3) = 22 ticks
                    // after the current tick, and a single shot gives 13.
                    int totalShotTime = (queued - 1) * repeatingShotsTickDelay;
                    int end = player.field_70173_aa + firingDuration + firstShotTickDelay + totalShotTime;
                    capAnim.setPotatoLauncherFireStartTime(player.field_70173_aa);
                    capAnim.setPotatoLauncherFireEndTime(end);
                    // Tracking clients get the duration (end minus now) rather than the absolute
                    // end tick, because their tick counters need not match this entity's.
                    SMMMPacketHandler.CHANNEL.sendToAllTracking(new SMMMPacketPotatoLauncherFireAnim(player.func_145782_y(), end - player.field_70173_aa), new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.getDimension(), player.field_70165_t, player.field_70163_u, player.field_70161_v, 0.0D));
                }
            }
        }
    }

    /**
     * Called every tick while the launcher is in an inventory. Fires one queued shot once the fire tick is reached,
     * then decrements the queue and schedules the next shot. If firing requires selection and the launcher isn't
     * selected, the queue is dropped shortly after the fire tick passes.
     */
    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected)
    {
        // Nothing runs when field_72995_K is true, matching the condition under which func_77615_a
        // writes the tag.
        if (world.field_72995_K)
        {
            return;
        }
        else
        {
            //3 sets of data are stored: "QueuedShots", "FireTick" and "AmmoType"
            NBTTagCompound tag = getPotatoLauncherTag(stack);
            int queued = tag.func_74762_e("QueuedShots");
            if (queued <= 0)
            {
                return;
            }

            // Waits until the entity's field_70173_aa reaches the stored FireTick; between burst
            // shots this is the previous shot's tick plus 3.
            if (entity.field_70173_aa < tag.func_74762_e("FireTick"))
            {
                return;
            }

            // With the config on and the launcher not selected, the shot is held. If it stays
            // unselected for more than 5 ticks past FireTick, the whole queue is dropped. For
            // example, with FireTick 100, reselecting at tick 104 still fires, but at tick 106 the
            // queue is already cleared.
            if (ConfigCache.potatoLauncherFiringRequiresSelection && !isSelected)
            {
                if (entity.field_70173_aa > tag.func_74762_e("FireTick") + 5)
                {
                    tag.func_74768_a("QueuedShots", 0);
                }
                return;
            }

            // An id with no registered entry gives null, and no shot fires for this call.
            PotatoLauncherAmmo potatoAmmoType = PotatoLauncherAmmo.get(tag.func_74779_i("AmmoType"));
            if (potatoAmmoType == null)
            {
                return;
            }

            // Only players pay ammo or trigger recoil. Any other entity holding a queued launcher
            // fires without consuming anything.
            if (entity instanceof EntityPlayer)
            {
                EntityPlayer player = (EntityPlayer)entity;

                // Creative mode with ammo consumption turned off, or Infinity, skips the cost here,
                // as at release; otherwise every shot takes one matching item.
                if (isCreativeOrInfinity(player, stack))
                {
                }
                else if (!consumeAmmo(player, potatoAmmoType))
                {
                    // Running out partway through a burst cancels the remaining shots, so a burst
                    // never fires more shots than there is ammo to pay for them.
                    tag.func_74768_a("QueuedShots", 0);
                    return;
                }

                // Recoil restarts on each shot, so a burst replays the recoil animation once per
                // projectile.
                if (player.hasCapability(CapabilityAnimations.ANIM_CAP, null))
                {
                    CapabilityAnimations.ICapabilityAnimations cap = player.getCapability(CapabilityAnimations.ANIM_CAP, null);
                    cap.setPotatoLauncherRecoilStartTime(player.field_70173_aa);

                    /* Send to tracking clients so the animation plays for other players too */
                    SMMMPacketHandler.CHANNEL.sendToAllTracking(new SMMMPacketPotatoLauncherRecoilAnim(player.func_145782_y()), new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.getDimension(), player.field_70165_t, player.field_70163_u, player.field_70161_v, 0.0D));
                }
            }

            // The shot is spawned after ammo is paid, so a failed payment never spawns a
            // projectile.
            firePotatoShot(stack, world, entity, potatoAmmoType);

            if (entity instanceof EntityLivingBase)
            {
                // Each shot costs one point of stack damage, so a burst of 5 costs 5. The cast
                // requires a living entity, which non-living holders skip.
                stack.func_77972_a(1, (EntityLivingBase)entity);
            }

            // The counter is decremented and saved after each shot. When it reaches 0, FireTick is
            // left as it was, and the queued check at the top stops further shots.
            queued--;
            tag.func_74768_a("QueuedShots", queued);
            if (queued > 0)
            {
                tag.func_74768_a("FireTick", entity.field_70173_aa + 3);
            }
        }
    }

    /**
     * Most branches cast the shooter to EntityLivingBase, so callers must pass a living entity.
     * Every branch plays a shoot sound at the shooter and spawns exactly one entity, except
     * FALLING_BLOCK, which spawns nothing for ammo that is not an ItemBlock.
     */
    public void firePotatoShot(ItemStack stack, World world, Entity entity, PotatoLauncherAmmo potatoAmmoType)
    {
        // Only the branches that place and push their entities by hand use lookVec. The others aim
        // from the shooter's field_70125_A and field_70177_z through func_184547_a or
        // func_184538_a, using the ammo's velocity and inaccuracy.
        Vec3d lookVec = entity.func_70040_Z();

        switch (potatoAmmoType.behavior)
        {
            case DEFAULT:
            {
                float damage = potatoAmmoType.damage;
                entity.field_70170_p.func_184133_a(null, entity.func_180425_c(), SMMMSounds.ITEM_POTATO_LAUNCHER_SHOOT, entity.func_184176_by(), 1.0F, 1.0F);
                EntityPotatoProjectile potatoShot = new EntityPotatoProjectile(world, (EntityLivingBase) entity);
                // The projectile carries renderStack, not the ammo stack, so what is drawn can
                // differ from the item that was consumed.
                potatoShot.setProjectileItemStack(potatoAmmoType.renderStack, true);
                potatoShot.func_184547_a(entity, entity.field_70125_A, entity.field_70177_z, 0.0F, potatoAmmoType.velocity, potatoAmmoType.inaccuracy);

                // A launcher carrying field_185311_w at any level makes the potato call
                // func_70015_d(100).
                if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0)
                {
                    potatoShot.func_70015_d(100);
                }
                int enchantLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
                if (enchantLevel > 0)
                {
                    // The bonus is (int)(level * 0.5 + 0.5), truncated: level 1 and level 2 both
                    // add 1, levels 3 and 4 add 2, and level 5 adds 3.
                    damage += (float) (int) (enchantLevel * 0.5D + 0.5D);
                }
                potatoShot.setDamage(damage);
                entity.field_70170_p.func_72838_d(potatoShot);
                break;
            }

            case CACTUS_BALL:
            {
                entity.field_70170_p.func_184133_a(null, entity.func_180425_c(), SMMMSounds.ITEM_POTATO_LAUNCHER_SHOOT, entity.func_184176_by(), 1.0F, 1.0F);
                EntityCactusBallProjectile cactusBall = new EntityCactusBallProjectile(world, (EntityLivingBase)entity);
                cactusBall.func_184538_a(entity, entity.field_70125_A, entity.field_70177_z, 0.0F, potatoAmmoType.velocity, potatoAmmoType.inaccuracy);
                entity.field_70170_p.func_72838_d(cactusBall);
                break;
            }

            case THROWN_SPEAR:
            {
                entity.field_70170_p.func_184133_a(null, entity.func_180425_c(), SMMMSounds.ITEM_POTATO_LAUNCHER_SHOOT, entity.func_184176_by(), 1.0F, 1.0F);
                EntitySpearProjectile spearEntity = new EntitySpearProjectile(world, (EntityLivingBase)entity);
                // Unlike DEFAULT, the spear carries the ammo stack itself.
                spearEntity.setProjectileItemStack(potatoAmmoType.stack, true);
                spearEntity.func_184547_a(entity, entity.field_70125_A, entity.field_70177_z, 0.0F, potatoAmmoType.velocity, potatoAmmoType.inaccuracy);

                // For a creative-flagged shooter the spear's pickup is limited to CREATIVE_ONLY.
                if (entity instanceof EntityPlayer && ((EntityPlayer)entity).field_71075_bZ.field_75098_d)
                {
                    spearEntity.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
                }

                spearEntity.setDamage(potatoAmmoType.damage);
                entity.field_70170_p.func_72838_d(spearEntity);
                break;
            }
            case DOMINANCE_PROJECTILE:
            {
                entity.field_70170_p.func_184133_a(null, entity.func_180425_c(), SMMMSounds.ITEM_POTATO_LAUNCHER_SHOOT, entity.func_184176_by(), 1.0F, 1.0F);
                EntityDominanceProjectile dominanceProjectile = new EntityDominanceProjectile(world, (EntityLivingBase)entity);
                dominanceProjectile.func_184538_a(entity, entity.field_70125_A, entity.field_70177_z, 0.0F, potatoAmmoType.velocity, potatoAmmoType.inaccuracy);
                dominanceProjectile.func_189654_d(true);
                // For this behavior, damage is stored as the projectile's explosionPower.
                dominanceProjectile.explosionPower = potatoAmmoType.damage;
                entity.field_70170_p.func_72838_d(dominanceProjectile);
                break;
            }

            case ENDER_PEARL:
            {
                entity.field_70170_p.func_184133_a(null, entity.func_180425_c(), SMMMSounds.ITEM_POTATO_LAUNCHER_SHOOT_ENDER_PEARL, entity.func_184176_by(), 1.0F, 1.0F);
                EntityEnderPearl entityenderpearl = new EntityEnderPearl(entity.field_70170_p, (EntityLivingBase)entity);
                entityenderpearl.func_184538_a(entity, entity.field_70125_A, entity.field_70177_z, 0.0F, potatoAmmoType.velocity, potatoAmmoType.inaccuracy);
                entity.field_70170_p.func_72838_d(entityenderpearl);
                break;
            }

            case EGG:
            {
                entity.field_70170_p.func_184133_a(null, entity.func_180425_c(), SMMMSounds.ITEM_POTATO_LAUNCHER_SHOOT, entity.func_184176_by(), 1.0F, 1.0F);
                EntityEgg egg = new EntityEgg(entity.field_70170_p, (EntityLivingBase)entity);
                egg.func_184538_a(entity, entity.field_70125_A, entity.field_70177_z, 0.0F, potatoAmmoType.velocity, potatoAmmoType.inaccuracy);
                entity.field_70170_p.func_72838_d(egg);
                break;
            }

            case FALLING_BLOCK:
                // The block state comes from the ItemBlock's block and the ammo stack's metadata,
                // so a registered block stack with the wrong metadata gives that variant.
                if (potatoAmmoType.stack.func_77973_b() instanceof ItemBlock)
                {
                    IBlockState blockState = ((ItemBlock)potatoAmmoType.stack.func_77973_b()).func_179223_d().func_176203_a(potatoAmmoType.stack.func_77960_j());
                    entity.field_70170_p.func_184133_a(null, entity.func_180425_c(), SMMMSounds.ITEM_POTATO_LAUNCHER_SHOOT, entity.func_184176_by(), 1.0F, 1.0F);
                    EntityFallingBlock fallingBlock = new EntityFallingBlock(entity.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, blockState);
                    // The same spawn point is used by the hand-placed branches: one unit along
                    // lookVec from the shooter, raised by 0.5 plus half of field_70131_O.
                    fallingBlock.func_70107_b(entity.field_70165_t + lookVec.field_72450_a * 1.0D, entity.field_70163_u + 0.5D + (double)entity.field_70131_O * 0.5D + lookVec.field_72448_b * 1.0D, entity.field_70161_v + lookVec.field_72449_c * 1.0D);
                    // Each axis is the look component times velocity plus a random offset between
                    // -inaccuracy/2 and +inaccuracy/2. For example, inaccuracy 0.2 adds a value
                    // between -0.1 and +0.1.
                    fallingBlock.field_70159_w = lookVec.field_72450_a * potatoAmmoType.velocity + (world.field_73012_v.nextFloat() * potatoAmmoType.inaccuracy - potatoAmmoType.inaccuracy * 0.5F);
                    fallingBlock.field_70181_x = lookVec.field_72448_b * potatoAmmoType.velocity + (world.field_73012_v.nextFloat() * potatoAmmoType.inaccuracy - potatoAmmoType.inaccuracy * 0.5F);
                    fallingBlock.field_70179_y = lookVec.field_72449_c * potatoAmmoType.velocity + (world.field_73012_v.nextFloat() * potatoAmmoType.inaccuracy - potatoAmmoType.inaccuracy * 0.5F);
                    // Here damage works only as a flag: any value above 0 passes true.
                    fallingBlock.func_145806_a(potatoAmmoType.damage > 0.0F);
                    fallingBlock.func_184530_a(new BlockPos(entity));
                    fallingBlock.field_145812_b = 1;
                    entity.field_70170_p.func_72838_d(fallingBlock);
                }
                break;

            case FIREBALL_LARGE:
            {
                entity.field_70170_p.func_184133_a(null, entity.func_180425_c(), SMMMSounds.ITEM_POTATO_LAUNCHER_SHOOT, entity.func_184176_by(), 1.0F, 1.0F);
                // The 1.0 constructor arguments do not set the direction; the three fields
                // assigned below replace the per-axis values with lookVec times velocity plus
                // jitter.
                EntityLargeFireball fireball_large = new EntityLargeFireball(entity.field_70170_p, (EntityLivingBase)entity, 1.0D, 1.0D, 1.0D);
                fireball_large.func_70107_b(entity.field_70165_t + lookVec.field_72450_a * 1.0D, entity.field_70163_u + 0.5D + (double)entity.field_70131_O * 0.5D + lookVec.field_72448_b * 1.0D, entity.field_70161_v + lookVec.field_72449_c * 1.0D);
                fireball_large.field_70232_b = lookVec.field_72450_a * potatoAmmoType.velocity + (world.field_73012_v.nextFloat() * potatoAmmoType.inaccuracy -  potatoAmmoType.inaccuracy * 0.5F);
                fireball_large.field_70233_c = lookVec.field_72448_b * potatoAmmoType.velocity + (world.field_73012_v.nextFloat() * potatoAmmoType.inaccuracy -  potatoAmmoType.inaccuracy * 0.5F);
                fireball_large.field_70230_d = lookVec.field_72449_c * potatoAmmoType.velocity + (world.field_73012_v.nextFloat() * potatoAmmoType.inaccuracy -  potatoAmmoType.inaccuracy * 0.5F);
                // Damage is truncated to an int for field_92057_e, so 2.9 becomes 2.
                fireball_large.field_92057_e = (int) potatoAmmoType.damage;
                entity.field_70170_p.func_72838_d(fireball_large);
                break;
            }

            case FIREBALL_SMALL:
            {
                entity.field_70170_p.func_184133_a(null, entity.func_180425_c(), SMMMSounds.ITEM_POTATO_LAUNCHER_SHOOT, entity.func_184176_by(), 1.0F, 1.0F);
                EntitySmallFireball fireball_small = new EntitySmallFireball(entity.field_70170_p, (EntityLivingBase)entity, 1.0D, 1.0D, 1.0D);
                fireball_small.func_70107_b(entity.field_70165_t + lookVec.field_72450_a * 1.0D, entity.field_70163_u + 0.5D + (double)entity.field_70131_O * 0.5D + lookVec.field_72448_b * 1.0D, entity.field_70161_v + lookVec.field_72449_c * 1.0D);
                fireball_small.field_70232_b = lookVec.field_72450_a * potatoAmmoType.velocity + (world.field_73012_v.nextFloat() * potatoAmmoType.inaccuracy -  potatoAmmoType.inaccuracy * 0.5F);
                fireball_small.field_70233_c = lookVec.field_72448_b * potatoAmmoType.velocity + (world.field_73012_v.nextFloat() * potatoAmmoType.inaccuracy -  potatoAmmoType.inaccuracy * 0.5F);
                fireball_small.field_70230_d = lookVec.field_72449_c * potatoAmmoType.velocity + (world.field_73012_v.nextFloat() * potatoAmmoType.inaccuracy -  potatoAmmoType.inaccuracy * 0.5F);
                entity.field_70170_p.func_72838_d(fireball_small);
                break;
            }

            case ITEM:
                entity.field_70170_p.func_184133_a(null, entity.func_180425_c(), SMMMSounds.ITEM_POTATO_LAUNCHER_SHOOT, entity.func_184176_by(), 1.0F, 1.0F);
                // A copy with count 1 is thrown, so the size of the registered ammo stack never
                // multiplies the drop, and the registry's stack is left untouched.
                ItemStack shotStack = potatoAmmoType.stack.func_77946_l();
                shotStack.func_190920_e(1);
                EntityItem itemEntity = new EntityItem(entity.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, shotStack);
                itemEntity.func_70107_b(entity.field_70165_t + lookVec.field_72450_a * 1.0D, entity.field_70163_u + 0.5D + (double)entity.field_70131_O * 0.5D + lookVec.field_72448_b * 1.0D, entity.field_70161_v + lookVec.field_72449_c * 1.0D);
                itemEntity.field_70159_w = lookVec.field_72450_a * potatoAmmoType.velocity + (world.field_73012_v.nextFloat() * potatoAmmoType.inaccuracy - potatoAmmoType.inaccuracy * 0.5F);
                itemEntity.field_70181_x = lookVec.field_72448_b * potatoAmmoType.velocity + (world.field_73012_v.nextFloat() * potatoAmmoType.inaccuracy - potatoAmmoType.inaccuracy * 0.5F);
                itemEntity.field_70179_y = lookVec.field_72449_c * potatoAmmoType.velocity + (world.field_73012_v.nextFloat() * potatoAmmoType.inaccuracy - potatoAmmoType.inaccuracy * 0.5F);
                itemEntity.func_174869_p();
                entity.field_70170_p.func_72838_d(itemEntity);
                break;

            case PRIMED_TNT:
            {
                entity.field_70170_p.func_184133_a(null, entity.func_180425_c(), SMMMSounds.ITEM_POTATO_LAUNCHER_SHOOT, entity.func_184176_by(), 1.0F, 1.0F);
                EntityTNTPrimed tntEntity = new EntityTNTPrimed(entity.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, (EntityLivingBase)entity);
                tntEntity.func_70107_b(entity.field_70165_t + lookVec.field_72450_a * 1.0D, entity.field_70163_u + 0.5D + (double)entity.field_70131_O * 0.5D + lookVec.field_72448_b * 1.0D, entity.field_70161_v + lookVec.field_72449_c * 1.0D);
                tntEntity.field_70159_w = lookVec.field_72450_a * potatoAmmoType.velocity + (world.field_73012_v.nextFloat() * potatoAmmoType.inaccuracy - potatoAmmoType.inaccuracy * 0.5F);
                tntEntity.field_70181_x = lookVec.field_72448_b * potatoAmmoType.velocity + (world.field_73012_v.nextFloat() * potatoAmmoType.inaccuracy - potatoAmmoType.inaccuracy * 0.5F);
                tntEntity.field_70179_y = lookVec.field_72449_c * potatoAmmoType.velocity + (world.field_73012_v.nextFloat() * potatoAmmoType.inaccuracy - potatoAmmoType.inaccuracy * 0.5F);
                // The fuse passed to func_184534_a is damage truncated to an int; for example,
                // 40.0 gives 40.
                tntEntity.func_184534_a((int) potatoAmmoType.damage);
                entity.field_70170_p.func_72838_d(tntEntity);
                break;
            }

            case SNOWBALL:
            {
                entity.field_70170_p.func_184133_a(null, entity.func_180425_c(), SMMMSounds.ITEM_POTATO_LAUNCHER_SHOOT, entity.func_184176_by(), 1.0F, 1.0F);
                EntitySnowball snowball = new EntitySnowball(entity.field_70170_p, (EntityLivingBase)entity);
                snowball.func_184538_a(entity, entity.field_70125_A, entity.field_70177_z, 0.0F, potatoAmmoType.velocity, potatoAmmoType.inaccuracy);
                entity.field_70170_p.func_72838_d(snowball);
                break;
            }
        }
    }

    /**
     * Use is not cut off when the held stack is replaced by another stack of this item class,
     * whatever the superclass would decide.
     */
    @Override
    public boolean canContinueUsing(ItemStack oldStack, ItemStack newStack)
    {
        return newStack.func_77973_b() instanceof ItemPotatoLauncher || super.canContinueUsing(oldStack, newStack);
    }

    /**
     * True for creative players unless config makes creative consume ammo, or for any launcher
     * enchanted with field_185312_x: such a player needs no ammo and uses none.
     */
    protected boolean isCreativeOrInfinity(EntityPlayer player, ItemStack stack)
    {
        return (player.field_71075_bZ.field_75098_d && !ConfigCache.potatoLauncherCreativeConsumesAmmo) || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
    }

    /**
     * Hands are checked before inventory slots, off hand first, so ammo held in a hand is chosen
     * over any in the inventory. Returns the live stack, not a copy, and ItemStack.field_190927_a
     * when nothing matches.
     */
    protected ItemStack findAmmo(EntityPlayer player)
    {
        if (this.isAmmoItem(player.func_184586_b(EnumHand.OFF_HAND)))
        {
            return player.func_184586_b(EnumHand.OFF_HAND);
        }
        else if (this.isAmmoItem(player.func_184586_b(EnumHand.MAIN_HAND)))
        {
            return player.func_184586_b(EnumHand.MAIN_HAND);
        }
        else
        {
            // Slots are scanned in index order, and the first stack matching any registered ammo
            // type wins, even if other types are also present.
            for (int index = 0; index < player.field_71071_by.func_70302_i_(); ++index)
            {
                ItemStack itemstack = player.field_71071_by.func_70301_a(index);
                if (this.isAmmoItem(itemstack))
                {
                    return itemstack;
                }
            }
            return ItemStack.field_190927_a;
        }
    }

    /**
     * Defers to fromStack, so an item counts as ammo only with its registered item and metadata.
     */
    protected boolean isAmmoItem(ItemStack stack)
    {
        return PotatoLauncherAmmo.fromStack(stack) != null;
    }

    /**
     * Sums the counts of every stack that matches by item and metadata, hands first and then the
     * other inventory slots.
     */
    protected int countTotalAmmo(EntityPlayer player, PotatoLauncherAmmo ammo)
    {
        // This count is used only to limit burst size. It covers only the exact ammo type, so
        // other registered types the player carries are not included.
        int total = 0;
        if (ammo.matches(player.func_184586_b(EnumHand.OFF_HAND)))
        {
            total += player.func_184586_b(EnumHand.OFF_HAND).func_190916_E();
        }
        if (ammo.matches(player.func_184586_b(EnumHand.MAIN_HAND)))
        {
            total += player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E();
        }
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i)
        {
            ItemStack slotStack = player.field_71071_by.func_70301_a(i);
            // The hands' stacks are inventory slots too, and were counted above.
            if (ammo.matches(slotStack) && slotStack != player.func_184614_ca() && slotStack != player.func_184592_cb())
            {
                total += slotStack.func_190916_E();
            }
        }
        // For example, 10 in the off hand plus two inventory stacks of 16 gives 42.
        return total;
    }

    /**
     * Takes one item in the same order findAmmo searches: off hand, main hand, then inventory
     * slots by index. This order makes a burst use up the stack that chose the ammo type before
     * touching others.
     */
    protected boolean consumeAmmo(EntityPlayer player, PotatoLauncherAmmo ammo)
    {
        ItemStack off = player.func_184586_b(EnumHand.OFF_HAND);
        ItemStack main = player.func_184586_b(EnumHand.MAIN_HAND);
        if (ammo.matches(off))
        {
            off.func_190918_g(1);
            return true;
        }
        if (ammo.matches(main))
        {
            main.func_190918_g(1);
            return true;
        }
        // Hand stacks also appear among these slots, but they were already checked above, so no
        // stack is shrunk twice in one call.
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i)
        {
            ItemStack slotStack = player.field_71071_by.func_70301_a(i);
            if (ammo.matches(slotStack))
            {
                slotStack.func_190918_g(1);
                return true;
            }
        }
        // Returns false only when no matching stack exists anywhere, which makes func_77663_a
        // clear the queue.
        return false;
    }

    /**
     * Returns the "PotatoLauncher" sub-tag of the stack, creating it if missing.
     * It holds the number of queued shots, the tick the next shot fires on, and the id of the ammo to fire.
     */
    public NBTTagCompound getPotatoLauncherTag(ItemStack stack)
    {
        // If the stack has no tag yet, one is created and attached, so calling this on a fresh
        // stack always changes it.
        NBTTagCompound nbt = stack.func_77978_p();
        if (nbt == null)
        {
            nbt = new NBTTagCompound();
            stack.func_77982_d(nbt);
        }

        if (!nbt.func_74764_b("PotatoLauncher"))
        {
            NBTTagCompound tag = new NBTTagCompound();
            nbt.func_74782_a("PotatoLauncher", tag);
        }
        // The compound returned is the one stored in the stack, so func_77615_a and func_77663_a
        // write straight into the stack's data through it.
        return nbt.func_74775_l("PotatoLauncher");
    }

    /**
     * Each instance ties one item-and-metadata stack to its firing stats and behavior. Instances
     * are created only through register, because the constructor is private.
     */
    public static class PotatoLauncherAmmo
    {
        /**
         * Insertion order is kept, so getAll lists ammo in registration order. The key is only the
         * item's registry name, so registering two metadata variants of one item keeps just the
         * last.
         */
        private static final LinkedHashMap<String, PotatoLauncherAmmo> AMMOS = Maps.newLinkedHashMap();
        /**
         * Identity of the ammo: matches compares this stack's item and metadata, and getId uses
         * its registry name.
         */
        private final ItemStack stack;

        private final float damage;
        /**
         * Upper bound on shots one full-charge release can queue; it is used only when burst fire
         * applies.
         */
        private final int maxChargeQueued;
        private final float velocity;
        /**
         * Spread for the shots; in the hand-placed branches of firePotatoShot it sets the width of
         * the per-axis random offset.
         */
        private final float inaccuracy;

        private final float knockback;
        /**
         * Read only by the DEFAULT behavior, to set what the potato projectile carries.
         */
        private final ItemStack renderStack;

        public enum Behavior
        {
            DEFAULT,
            CACTUS_BALL,
            THROWN_SPEAR,
            DOMINANCE_PROJECTILE,
            ENDER_PEARL,
            EGG,
            FALLING_BLOCK,
            FIREBALL_LARGE,
            FIREBALL_SMALL,
            ITEM,
            PRIMED_TNT,
            SNOWBALL,
        }

        /**
         * Registers an ammo type, keyed by the registry name of its item. Knockback is stored but not used yet.
         */
        public static PotatoLauncherAmmo register(ItemStack stackIn, float damageIn, int maxChargeQueuedIn, float velocityIn, float inaccuracyIn, float knockbackIn, Behavior behaviorIn, ItemStack renderStackIn)
        {
            PotatoLauncherAmmo ammo = new PotatoLauncherAmmo(stackIn, damageIn, maxChargeQueuedIn, velocityIn, inaccuracyIn, knockbackIn, behaviorIn, renderStackIn);
            // The registry name of the item becomes the id stored in the launcher's AmmoType tag,
            // so renaming an item drops shots already queued under the old id.
            AMMOS.put(stackIn.func_77973_b().getRegistryName().toString(), ammo);
            return ammo;
        }

        /**
         * Returns null for an id that was never registered.
         */
        public static PotatoLauncherAmmo get(String id)
        {
            return AMMOS.get(id);
        }

        /**
         * Returns the map's own live view, so it reflects any later registrations.
         */
        public static Collection<PotatoLauncherAmmo> getAll()
        {
            return AMMOS.values();
        }

        @Nullable
        public static PotatoLauncherAmmo fromStack(ItemStack stack)
        {
            // Empty stacks never resolve to an ammo type.
            if (stack.func_190926_b())
            {
                return null;
            }
            // Lookup uses the registry name, then matches() checks the metadata, so only the
            // registered metadata resolves to that entry.
            PotatoLauncherAmmo ammo = AMMOS.get(stack.func_77973_b().getRegistryName().toString());
            // For example, if an item is registered with metadata 2, a stack of that item with
            // metadata 0 finds the entry by name but fails matches, so it returns null.
            return ammo != null && ammo.matches(stack) ? ammo : null;
        }

        public String getId()
        {
            return this.stack.func_77973_b().getRegistryName().toString();
        }

        /**
         * Stack count and tag are ignored; only item and metadata must be equal, and an empty
         * stack never matches.
         */
        public boolean matches(ItemStack other)
        {
            return !other.func_190926_b() && other.func_77973_b() == this.stack.func_77973_b() && other.func_77960_j() == this.stack.func_77960_j();
        }

        /**
         * Constructs a potato Launcher ammo. "Damage" is a float; depending on the behavior it is used as projectile
         * damage, explosion power, fuse length or whether a falling block hurts entities.
         */
        private PotatoLauncherAmmo(ItemStack stackIn, float damageIn, int maxChargeQueuedIn, float velocityIn, float inaccuracyIn, float knockbackIn, Behavior behaviorIn, ItemStack renderStackIn)
        {
            this.stack = stackIn;
            this.damage = damageIn;
            this.maxChargeQueued = maxChargeQueuedIn;
            this.velocity = velocityIn;
            this.inaccuracy = inaccuracyIn;
            this.knockback = knockbackIn;
            this.behavior = behaviorIn;
            this.renderStack = renderStackIn;
        }

        /**
         * Chooses the switch branch in firePotatoShot and so decides how the other fields are
         * read.
         */
        private final Behavior behavior;
    }

}
