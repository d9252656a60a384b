/*
 * A melee staff item that wears down with each entity it hits, stops a creative-mode player from
 * breaking blocks while held, and adds damage and slows attack speed only when held in the main
 * hand.
 */
package com.norvizo.minecraft_movie_mod.common.items;

import com.google.common.collect.Multimap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The Staff of Dominance without its orb: the same melee side, but no charge and no shot.
 */
public class ItemAncientStaff extends Item
{
    public ItemAncientStaff()
    {
        this.field_77777_bU = 1;
        this.func_77656_e(2112);
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
        // Each hit on an entity wears the stack by one point, with the attacker passed along with
        // the cost.
        stack.func_77972_a(1, attacker);
        return true;
    }

    /**
     * Returning false means a swing in creative mode only attacks and never breaks the block.
     */
    public boolean canDestroyBlockInCreative(World world, BlockPos pos, ItemStack stack, EntityPlayer player)
    {
        return false;
    }

    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot)
    {
        // Other slots keep whatever the parent gives, unchanged.
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);

        if (equipmentSlot == EntityEquipmentSlot.MAINHAND)
        {
            // Main hand only, as the Staff of Dominance: 6 attack damage and -3 attack speed.
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", 6D, 0));
            // Operation 0 adds the amount to the base value, so a player's base attack speed of 4
            // becomes 1, one full-strength swing per second.
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", -3D, 0));
        }

        return multimap;
    }
}
