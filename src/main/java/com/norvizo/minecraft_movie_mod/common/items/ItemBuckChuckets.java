/*
 * An item that changes melee hits: the static onAttack handler reacts to every LivingHurtEvent,
 * and acts only when the attacker's func_184614_ca stack holds this item. A roll from 0 to 99
 * picks one of three outcomes: knockback, two potion effects with STUN particles, or the damage
 * multiplied by 1.5 with CRIT particles. Every outcome then adds sweep particles and a sound. The
 * instance methods set a stack size of 1, durability and main-hand attack modifiers from
 * ConfigCache, and a "model" property.
 */
package com.norvizo.minecraft_movie_mod.common.items;

import com.google.common.collect.Multimap;
import com.norvizo.minecraft_movie_mod.client.particle.SMMMParticle;
import com.norvizo.minecraft_movie_mod.config.ConfigCache;
import com.norvizo.minecraft_movie_mod.init.SMMMSounds;
import com.norvizo.minecraft_movie_mod.squidlyMinecraftMovieMod;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber
public class ItemBuckChuckets extends Item
{
    public ItemBuckChuckets()
    {
        this.field_77777_bU = 1;
        this.func_77656_e(ConfigCache.buckChucketsDurability);
        // The "model" property is 0 when no world is given and 1 otherwise, so model overrides can
        // tell stacks drawn without a world apart from the others.
        this.func_185043_a(new ResourceLocation("model"), new IItemPropertyGetter()
        {
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn)
            {
                return worldIn == null ? 0.0F : 1.0F;
            }
        });
    }

    @SubscribeEvent
    public static void onAttack(LivingHurtEvent event)
    {
        // instanceof is false for null, so this also skips damage sources whose func_76346_g
        // returns no entity.
        if (!(event.getSource().func_76346_g() instanceof EntityLivingBase)) {
            return;
        }

        // The cast is safe only because of the instanceof check above.
        EntityLivingBase attacker = (EntityLivingBase) event.getSource().func_76346_g();
        EntityLivingBase target = event.getEntityLiving();

        // Only the func_184614_ca stack is checked, so this item in any other slot adds no effect.
        if (!(attacker.func_184614_ca().func_77973_b() instanceof ItemBuckChuckets)) {
            return;
        }

        // nextInt(100) gives 0 to 99, stored as a float. Above 66 covers 67 to 99 (33 values), 34
        // to 66 is the middle branch (33 values), and 0 to 33 falls through (34 values). Each
        // branch overwrites the sound chosen here.
        float randomRoll = attacker.func_70681_au().nextInt(100);
        SoundEvent sound = SMMMSounds.ITEM_BUCK_CHUCKETS_CRITICAL;

        if (randomRoll > 66) {
            sound = SMMMSounds.ITEM_BUCK_CHUCKETS_KNOCKBACK;
            // Strength is 0.5, and the direction comes from sin and -cos of the attacker's
            // field_70177_z converted from degrees to radians (0.017453292 is pi/180). For
            // example, 90 degrees gives the components 1 and 0.
            target.func_70653_a(attacker, 0.5F, MathHelper.func_76126_a(attacker.field_70177_z * 0.017453292F),
                                                        -MathHelper.func_76134_b(attacker.field_70177_z * 0.017453292F));

        } else if (randomRoll > 33) {
            sound = SMMMSounds.ITEM_BUCK_CHUCKETS_STUN;
            // Both effects last 100 with amplifier 2, and they are applied on both sides because
            // no field_72995_K check guards them.
            target.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 2));
            target.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 100, 2));

            // The five STUN particles sit at the target's top: its height field_70131_O is added
            // to y. They get zero speed and the target's func_145782_y as an extra argument.
            if (!attacker.field_70170_p.field_72995_K) {
                for (int i = 0; i < 5; i++) {
                    squidlyMinecraftMovieMod.proxy.spawnParticle(SMMMParticle.STUN, attacker.field_70170_p, target.field_70165_t, target.field_70163_u + target.field_70131_O, target.field_70161_v, 0.0D, 0.0D, 0.0D, target.func_145782_y());
                }
            }
        } else {
            sound = SMMMSounds.ITEM_BUCK_CHUCKETS_CRITICAL;
            // The event amount is scaled before it is applied. For example, 8 becomes 12.
            event.setAmount(event.getAmount() * 1.5F);

            if (!attacker.field_70170_p.field_72995_K) {
                for (int i = 0; i < 15; i++) {
                    // nextDouble is in [0,1), so *2-1 gives [-1,1), and *0.2 gives a speed
                    // component in [-0.2,0.2).
                    double speedX = (target.func_70681_au().nextDouble() * 2.0D - 1.0D) * 0.2F;
                    double speedY = (target.func_70681_au().nextDouble() * 2.0D - 1.0D) * 0.2F;
                    double speedZ = (target.func_70681_au().nextDouble() * 2.0D - 1.0D) * 0.2F;
                    squidlyMinecraftMovieMod.proxy.spawnParticle(SMMMParticle.CRIT, attacker.field_70170_p, target.field_70165_t, target.field_70163_u + target.func_70047_e(), target.field_70161_v, speedX, speedY, speedZ);
                }
            }
        }

        // These sweep particles are added after every branch, so all three outcomes show them.
        if (!attacker.field_70170_p.field_72995_K) {
            for (int i = 0; i < 3; i++) {
                double speedX = (target.func_70681_au().nextDouble() * 2.0D - 1.0D) * 0.2F;
                double speedY = (target.func_70681_au().nextDouble() * 2.0D - 1.0D) * 0.2F;
                double speedZ = (target.func_70681_au().nextDouble() * 2.0D - 1.0D) * 0.2F;

                // The func_70040_Z vector is scaled to length 1.6 and added to the attacker's
                // position at func_70047_e height. This puts the three particles in front of the
                // attacker, not at the target.
                Vec3d lookVector = attacker.func_70040_Z().func_186678_a(1.6D);
                squidlyMinecraftMovieMod.proxy.spawnParticle(SMMMParticle.CHUCK_BUCKETS_SWEEP, attacker.field_70170_p, attacker.field_70165_t + lookVector.field_72450_a, attacker.field_70163_u + attacker.func_70047_e() + lookVector.field_72448_b, attacker.field_70161_v + lookVector.field_72449_c, speedX, speedY, speedZ);
            }
        }
        // The sound is played at the attacker's position, not the target's, using whichever sound
        // the branch chose.
        attacker.field_70170_p.func_184133_a(null, attacker.func_180425_c(), sound, SoundCategory.PLAYERS, 1.0F, 1.0F);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
        // Each call passes 1 and the attacker to func_77972_a and then reports true.
        stack.func_77972_a(1, attacker);
        return true;
    }

    @Override
    public boolean canDestroyBlockInCreative(World world, BlockPos pos, ItemStack stack, EntityPlayer player)
    {
        // Returning false stops creative-mode players from breaking blocks while holding this
        // item.
        return false;
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot)
    {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        // Only the MAINHAND slot gets the modifiers. Other slots keep the superclass map
        // unchanged.
        if (equipmentSlot == EntityEquipmentSlot.MAINHAND)
        {
            // Operation 0 adds the amount. Subtracting 1 here and 4 on the speed line offsets the
            // player's base attack damage and attack speed, so the configured values become the
            // totals. For example, a configured damage of 7 gives a +6 modifier.
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", ConfigCache.buckChucketsAttackDamage - 1F, 0));
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", ConfigCache.buckChucketsAttackSpeed - 4F, 0));
        }
        return multimap;
    }
}
