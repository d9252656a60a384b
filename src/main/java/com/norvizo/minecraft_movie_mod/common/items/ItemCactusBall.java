/*
 * A throwable item. Using it plays a throw sound, swings the main hand and starts a cooldown from
 * ConfigCache. When field_72995_K is false, it also spawns an EntityCactusBallProjectile and
 * removes one item from the stack. The "model" property reports a "projectile" float stored in the
 * stack's NBT when one is present. Otherwise it reports 0 without a world and 1 with one.
 */
package com.norvizo.minecraft_movie_mod.common.items;

import com.norvizo.minecraft_movie_mod.common.entity.projectile.EntityCactusBallProjectile;
import com.norvizo.minecraft_movie_mod.config.ConfigCache;
import com.norvizo.minecraft_movie_mod.init.SMMMSounds;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemCactusBall extends Item
{
    public ItemCactusBall()
    {
        this.func_185043_a(new ResourceLocation("model"), new IItemPropertyGetter()
        {
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn)
            {
                NBTTagCompound nbttagcompound = stack.func_77978_p();

                // The null check covers stacks with no tag compound. A stored "projectile" value
                // takes priority over the world-based fallback.
                if (nbttagcompound != null && nbttagcompound.func_74764_b("projectile")) {
                    return nbttagcompound.func_74760_g("projectile");
                }
                return worldIn == null ? 0.0F : 1.0F;
            }
        });
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        playerIn.func_184598_c(handIn);
        playerIn.field_70170_p.func_184133_a(null, playerIn.func_180425_c(), SMMMSounds.ITEM_CACTUS_BALL_THROW, playerIn.func_184176_by(), 1.0F, 0.5F);
        // The main hand always swings, even when handIn is the off hand.
        playerIn.func_184609_a(EnumHand.MAIN_HAND);
        // The cooldown is keyed by the Item from func_77973_b, not by this stack, so every stack
        // of this item shares it.
        playerIn.func_184811_cZ().func_185145_a(itemstack.func_77973_b(), ConfigCache.cactusBallItemCooldown);

        if (!worldIn.field_72995_K)
        {
            EntityCactusBallProjectile cactusBall = new EntityCactusBallProjectile(worldIn, playerIn);
            // The projectile's direction comes from the player's field_70125_A and field_70177_z,
            // with 0.0, 1.0 and 0.0 as the remaining arguments.
            cactusBall.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.0F, 0.0F);
            playerIn.field_70170_p.func_72838_d(cactusBall);

            // The stack shrinks only inside this branch, yet SUCCESS is returned on both sides
            // with the same stack.
            itemstack.func_190918_g(1);
        }
        return new ActionResult(EnumActionResult.SUCCESS, itemstack);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_77662_d()
    {
        return true;
    }
}
