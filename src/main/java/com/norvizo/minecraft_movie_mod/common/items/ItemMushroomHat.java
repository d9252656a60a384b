/*
 * A head-slot armor item with durability from ConfigCache and a stack limit of 1. It draws with a
 * ModelMushroomHat and a fixed texture path. While worn, and when field_72995_K is false and
 * mushroomHatSpawnSpores is on, onArmorTick emits one SPORE particle each time the wearer's
 * field_70173_aa is a multiple of 10. The particle appears near the top of the wearer with a small
 * random drift.
 */
package com.norvizo.minecraft_movie_mod.common.items;

import com.norvizo.minecraft_movie_mod.client.model.ModelMushroomHat;
import com.norvizo.minecraft_movie_mod.client.particle.SMMMParticle;
import com.norvizo.minecraft_movie_mod.config.ConfigCache;
import com.norvizo.minecraft_movie_mod.squidlyMinecraftMovieMod;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemMushroomHat extends ItemArmor
{
    public ItemMushroomHat(ItemArmor.ArmorMaterial materialIn)
    {
        // The arguments are render index 0 and the HEAD slot.
        super(materialIn, 0, EntityEquipmentSlot.HEAD);
        this.func_77656_e(ConfigCache.mushroomHatDurability);
        this.func_77637_a(CreativeTabs.field_78037_j);
        this.func_77625_d(1);
    }

    // Model

    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped defaultModel)
    {
        // A new model instance is built on every call.
        return new ModelMushroomHat(0.0F);
    }

    @SideOnly(Side.CLIENT)
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type)
    {
        return "squidly_minecraft_movie_mod:textures/models/mushroom_hat.png";
    }

    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack)
    {
        // Any null argument, field_72995_K being true, or the config flag being off ends the tick
        // before any random draws.
        if(world == null || player == null || world.field_72995_K || !ConfigCache.mushroomHatSpawnSpores)
            return;

        // The check passes on 0, 10, 20 and so on, which gives one particle per ten counts.
        if(player.field_70173_aa % 10 == 0) {

            // nextFloat minus 0.5 lies in [-0.5,0.5), so x and z stay within half of field_70130_N
            // on either side of the wearer.
            double posX = player.field_70165_t + (world.field_73012_v.nextFloat() - 0.5F) * player.field_70130_N;
            // The particle starts at the top of the wearer (field_70131_O) and is lowered by up to
            // 0.2.
            double posY = player.field_70163_u + player.field_70131_O - world.field_73012_v.nextFloat() * 0.2F;
            double posZ = player.field_70161_v + (world.field_73012_v.nextFloat() - 0.5F) * player.field_70130_N;

            double speedX = (world.field_73012_v.nextDouble() * 2.0D - 1.0D) * 0.025F;
            // The offset of 0.5 instead of 1.0 makes speedY range over [-0.005,0.015), mostly
            // upward. The horizontal speeds span [-0.025,0.025).
            double speedY = (world.field_73012_v.nextDouble() * 2.0D - 0.5D) * 0.01F;
            double speedZ = (world.field_73012_v.nextDouble() * 2.0D - 1.0D) * 0.025F;
            squidlyMinecraftMovieMod.proxy.spawnParticle(SMMMParticle.SPORE, world, posX, posY, posZ, speedX, speedY, speedZ);
        }
    }
}
