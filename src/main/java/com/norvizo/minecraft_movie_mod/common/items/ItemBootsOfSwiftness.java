/*
 * Boots that give the wearer a short Speed boost when they start sprinting, then put the item on a
 * cooldown before it can fire again. On each armor tick, on the server, a sprinting player whose
 * boots are not cooling down hears a sound, gets Speed with the configured duration and level, and
 * the cooldown starts. The same step spawns four particles around the feet that drift roughly
 * along the look direction. On the client the boots supply their own model and texture. Durability
 * comes from config, and the item stacks to one.
 */
package com.norvizo.minecraft_movie_mod.common.items;

import com.norvizo.minecraft_movie_mod.client.model.ModelBootsOfSwiftness;
import com.norvizo.minecraft_movie_mod.client.particle.SMMMParticle;
import com.norvizo.minecraft_movie_mod.config.ConfigCache;
import com.norvizo.minecraft_movie_mod.init.SMMMSounds;
import com.norvizo.minecraft_movie_mod.squidlyMinecraftMovieMod;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemBootsOfSwiftness extends ItemArmor
{
    public ItemBootsOfSwiftness(ArmorMaterial materialIn) {
        // Render index 0, worn only in the feet slot.
        super(materialIn, 0, EntityEquipmentSlot.FEET);

        this.func_77656_e(ConfigCache.bootsOfSwiftnessDurability); //Override the durability from the config.
        this.func_77637_a(CreativeTabs.field_78037_j);
        this.func_77625_d(1);
    }

    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default)
    {
        // A new model instance is built on each call.
        return new ModelBootsOfSwiftness(0.0F);
    }

    @SideOnly(Side.CLIENT)
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type)
    {
        return "squidly_minecraft_movie_mod:textures/models/boots_of_swiftness.png";
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {

        // Runs only on the server, where the effect and the cooldown are set. A cooldown of -1 turns the Speed off.
        if(world == null || player == null || world.field_72995_K || ConfigCache.bootsOfSwiftnessSpeedCooldown == -1) return;

        // The cooldown is keyed by the item, so every pair of these boots shares it.
        if(player.func_70051_ag() && !player.func_184811_cZ().func_185141_a(itemStack.func_77973_b())){

            player.field_70170_p.func_184133_a(null, player.func_180425_c(), SMMMSounds.ITEM_BOOTS_OF_SWIFTNESS_ACTIVATE, SoundCategory.PLAYERS, 1.0F, 1.0F);
            // Duration is in ticks and the level is the zero-based amplifier, so 0 means Speed I.
            player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, ConfigCache.bootsOfSwiftnessSpeedTime, ConfigCache.bootsOfSwiftnessSpeedLevel));
            player.func_184811_cZ().func_185145_a(itemStack.func_77973_b(), ConfigCache.bootsOfSwiftnessSpeedCooldown);

            for (int i = 0; i < 4; i++){
                // Spreads each particle up to one player width either side; with width 0.6 the
                // offset falls within plus or minus 0.6.
                double posX = player.field_70165_t + player.field_70130_N * 2.0F * (world.field_73012_v.nextFloat() - 0.5F);
                double posY = player.field_70163_u + 0.25;
                double posZ = player.field_70161_v + player.field_70130_N * 2.0F * (world.field_73012_v.nextFloat() - 0.5F);

                double speedX = (player.func_70681_au().nextDouble() * 2D - 1D) * 0.2F;
                double speedY = (player.func_70681_au().nextDouble() * 2D - 1D) * 0.2F;
                double speedZ = (player.func_70681_au().nextDouble() * 2D - 1D) * 0.2F;

                // The particle's velocity is the look vector scaled to 0.2 plus a random jitter of
                // up to 0.15 on each axis.
                Vec3d lookVector = player.func_70040_Z().func_186678_a(0.2D);
                double spread = 0.3;
                Vec3d randomOffset = new Vec3d(
                        (player.func_70681_au().nextDouble() - 0.5) * spread,
                        (player.func_70681_au().nextDouble() - 0.5) * spread,
                        (player.func_70681_au().nextDouble() - 0.5) * spread
                );
                lookVector = lookVector.func_178787_e(randomOffset);

                // Only the horizontal parts of the jittered look vector are used, and the vertical
                // speed is 0.
                squidlyMinecraftMovieMod.proxy.spawnParticle(SMMMParticle.CHUCK_BUCKETS_SWEEP, player.field_70170_p, posX, posY, posZ, lookVector.field_72450_a, 0.0D, lookVector.field_72449_c);
            }

        }
    }
}
