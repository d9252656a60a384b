/*
 * Staff item whose use charges a shot: releasing or completing the use fires an
 * EntityDominanceProjectile whose explosion power grows with charge time. func_77659_a begins use
 * and broadcasts a STAFF_CHARGE moving sound. func_77615_a stops that sound, damages the stack,
 * plays a shot sound, calls func_185145_a with 90 for players, and spawns the projectile on the
 * server; func_77654_b routes a completed use through the same code with timeLeft 0. Meanwhile,
 * onUsingTick spawns a rune particle beside the hand on the server, and func_77663_a draws an arc
 * of sparks on the client while field_70733_aJ lies in (0, 0.8]. func_111205_h adds two main-hand
 * attribute modifiers.
 */
package com.norvizo.minecraft_movie_mod.common.items;

import com.google.common.collect.Multimap;
import com.norvizo.minecraft_movie_mod.client.audio.SMMMMovingSoundType;
import com.norvizo.minecraft_movie_mod.client.particle.SMMMParticle;
import com.norvizo.minecraft_movie_mod.common.entity.projectile.EntityDominanceProjectile;
import com.norvizo.minecraft_movie_mod.init.SMMMSounds;
import com.norvizo.minecraft_movie_mod.network.SMMMPacketHandler;
import com.norvizo.minecraft_movie_mod.network.SMMMPacketMovingSoundStart;
import com.norvizo.minecraft_movie_mod.network.SMMMPacketMovingSoundStop;
import com.norvizo.minecraft_movie_mod.squidlyMinecraftMovieMod;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemStaffOfDominance extends Item
{

    public ItemStaffOfDominance()
    {
        this.field_77777_bU = 1;
        this.func_77656_e(2112);
        this.func_185043_a(new ResourceLocation("model"), new IItemPropertyGetter() {
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn) {
                NBTTagCompound nbttagcompound = stack.func_77978_p();
                // A float stored under the stack's "model" key overrides the default of 0 with no
                // world and 1 otherwise.
                if (nbttagcompound != null && nbttagcompound.func_74764_b("model")) {
                    return nbttagcompound.func_74760_g("model");
                } else {
                    return worldIn == null ? 0.0F : 1.0F;
                }
            }
        });

    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
    {
        player.func_184598_c(hand);
        // Started under STAFF_CHARGE's id, the same id func_77615_a uses to stop it.
        SMMMPacketHandler.CHANNEL.sendToAllTracking(new SMMMPacketMovingSoundStart(player.func_145782_y(), SMMMMovingSoundType.STAFF_CHARGE.getId(), SMMMSounds.ITEM_ANCIENT_STAFF_CHARGE), new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.getDimension(), player.field_70165_t, player.field_70163_u, player.field_70161_v, 0));
        return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }

    @Override
    public void onUsingTick(ItemStack stack, EntityLivingBase player, int count)
    {
        // Counts as right hand only when func_184591_cq is RIGHT and func_184614_ca returns this
        // exact stack object (reference equality); otherwise the offset flips side.
        boolean rightHandHolding = player.func_184591_cq() == EnumHandSide.RIGHT && player.func_184614_ca() == stack;

        if (!player.field_70170_p.field_72995_K)
        {
            // spawn one particle per tick
            for (int i = 0; i < 1; i++) {
                Vec3d lookVector = player.func_70040_Z();

                // side = look x up (for screen-relative offset)
                Vec3d side = lookVector.func_72431_c(new Vec3d(0, 1, 0)).func_72432_b();

                // Shifts the burst 0.4 to the holder's side along the look-cross-up vector; the
                // centre also sits 1.2 look lengths ahead and 0.5 below eye height.
                double handOffset = rightHandHolding ? 0.4D : -0.4D;

                // compute the center of where burst happens
                Vec3d handPos = new Vec3d(player.field_70165_t, player.field_70163_u + player.func_70047_e() - 0.5D, player.field_70161_v)
                        .func_178787_e(lookVector.func_186678_a(1.2D))
                        .func_178787_e(side.func_186678_a(handOffset));

                // Each speed component lies in [-0.5, 0.5).
                double speedX = player.func_70681_au().nextDouble() - 0.5D;
                double speedY = player.func_70681_au().nextDouble() - 0.5D;
                double speedZ = player.func_70681_au().nextDouble() - 0.5D;

                squidlyMinecraftMovieMod.proxy.spawnParticle(SMMMParticle.DOMINANCE_RUNE,player.field_70170_p, handPos.field_72450_a, handPos.field_72448_b, handPos.field_72449_c, speedX, speedY, speedZ,1);
            }
        }
    }

    public int func_77626_a(ItemStack stack)
    {
        // Full charge is 51; func_77615_a divides by this value, so changing it rescales both the
        // sound threshold and the explosion power.
        return 51;
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving)
    {
        // timeLeft 0 means full charge, giving chargeTime 51, progress 1 and explosion power 6.
        func_77615_a(stack, worldIn, entityLiving, 0);
        return super.func_77654_b(stack, worldIn, entityLiving);
    }

    @Override
    public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft)
    {
        // Example: timeLeft 26 gives chargeTime = 25 and progress about 0.49, so the small sound and power
        // of about 3.96; capped at 1.
        int chargeTime = this.func_77626_a(stack) - timeLeft;
        float progress = Math.min((float)chargeTime / (float)this.func_77626_a(stack), 1.0F);
        SMMMPacketHandler.CHANNEL.sendToAllTracking(new SMMMPacketMovingSoundStop(entityLiving.func_145782_y(), SMMMMovingSoundType.STAFF_CHARGE.getId()), new NetworkRegistry.TargetPoint(entityLiving.field_70170_p.field_73011_w.getDimension(), entityLiving.field_70165_t, entityLiving.field_70163_u, entityLiving.field_70161_v, 0));
        stack.func_77972_a(1, entityLiving);
        // Above half charge the large sound plays: chargeTime 26 gives about 0.51, while 25 gives
        // 0.49.
        SoundEvent sound = progress > 0.5F ? SMMMSounds.ITEM_ANCIENT_STAFF_SHOOT_LARGE : SMMMSounds.ITEM_ANCIENT_STAFF_SHOOT_SMALL;
        entityLiving.field_70170_p.func_184133_a((EntityPlayer)null, entityLiving.func_180425_c(), sound, entityLiving.func_184176_by(), 1.5F, 1F);
        entityLiving.func_184609_a(EnumHand.MAIN_HAND);
        // Only players get the func_185145_a call with 90.
        if(entityLiving instanceof EntityPlayer)
        ((EntityPlayer)entityLiving).func_184811_cZ().func_185145_a(stack.func_77973_b(), 90);
        // The projectile exists only on the server; its aim comes from the shooter's field_70125_A
        // and field_70177_z, with 1.5 and zeros for the other arguments.
        if(!worldIn.field_72995_K)
        {
            EntityDominanceProjectile dominanceProjectile = new EntityDominanceProjectile(worldIn, entityLiving);
            dominanceProjectile.func_184538_a(entityLiving, entityLiving.field_70125_A, entityLiving.field_70177_z, 0.0F, 1.5F, 0.0F);
            dominanceProjectile.func_189654_d(true);
            // Power ranges from 2 with no charge to 6 at full charge.
            dominanceProjectile.explosionPower = 2.0F + 4.0F * progress;
            entityLiving.field_70170_p.func_72838_d(dominanceProjectile);
        }
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
        // Sparks are client-only and drawn only for a selected stack held by a living entity.
        if (world.field_72995_K || !isSelected || !(entity instanceof EntityLivingBase)) return;

        EntityLivingBase living = (EntityLivingBase) entity;

        boolean rightHandHolding = living.func_184591_cq() == EnumHandSide.RIGHT && living.func_184614_ca() == stack;

        float base = living.field_70733_aJ;
        // field_70733_aJ drives the arc; 0 or anything above 0.8 draws nothing.
        if (base <= 0.0F || base > 0.8f) return;

        Vec3d look = living.func_70040_Z().func_72432_b();

        // Near-vertical looks make (0,1,0) almost parallel to look, which would collapse the cross
        // product, so the X axis is used instead.
        Vec3d up = Math.abs(look.field_72448_b) > 0.95D ? new Vec3d(1, 0, 0) : new Vec3d(0, 1, 0);
        Vec3d side = look.func_72431_c(up).func_72432_b();
        // Perpendicular to both look and side, so together they form a frame around the view.
        Vec3d forward = side.func_72431_c(look).func_72432_b();

        int samples = 3;

        for (int i = 0; i < samples; i++) {
            // The three samples trail base by 0, about 0.083 and about 0.167, giving a short
            // streak.
            float offset = ((float)i / samples) * 0.25F;
            float t = base - offset;
            // Samples outside (0, 1) are skipped, so early in the range fewer sparks appear.
            if (t <= 0.0F || t >= 1.0F) continue;

            // t from 0 to 1 maps to an angle from -π/2 to π/2. For example, t 0.5 gives angle 0,
            // placing the spark 1.6 along look, while t 0 puts it 1.2 along the forward vector.
            float angle = (t - 0.5F) * (float)Math.PI;

            double forwardAmount = Math.cos(angle);
            double verticalAmount = Math.sin(angle);

            double handOffset = rightHandHolding ? 0.30D : -0.30D;

            Vec3d basePos = new Vec3d(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v);

            Vec3d pos = basePos
                    .func_178787_e(look.func_186678_a(forwardAmount * 1.6))
                    .func_178787_e(forward.func_186678_a(-verticalAmount * 1.2))
                    .func_178787_e(side.func_186678_a(handOffset));

            // Each speed component lies in [-0.025, 0.025).
            double speedX = (world.field_73012_v.nextDouble() * 2.0D - 1.0D) * 0.025F;
            double speedY = (world.field_73012_v.nextDouble() * 2.0D - 1.0D) * 0.025F;
            double speedZ = (world.field_73012_v.nextDouble() * 2.0D - 1.0D) * 0.025F;

            squidlyMinecraftMovieMod.proxy.spawnParticle(SMMMParticle.DOMINANCE_SPARK, world, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, speedX, speedY, speedZ);
        }
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
        // Each call damages the stack by 1 and returns true.
        stack.func_77972_a(1, attacker);
        return true;
    }

    public boolean canDestroyBlockInCreative(World world, BlockPos pos, ItemStack stack, EntityPlayer player)
    {
        // Returning false means this item cannot break blocks in creative mode.
        return false;
    }

    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot)
    {
        Multimap multimap = super.func_111205_h(equipmentSlot);

        // The modifiers apply only in the main hand: +6 and -3 with operation 0, keyed by the
        // superclass's field_111210_e and field_185050_h identifiers.
        if (equipmentSlot == EntityEquipmentSlot.MAINHAND)
        {
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", 6D, 0));
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", -3D, 0));
        }

        return multimap;
    }
}
