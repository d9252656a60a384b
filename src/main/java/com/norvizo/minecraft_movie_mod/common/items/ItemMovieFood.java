/*
 * A food item whose hunger, saturation and use duration all come from the taterTots values in
 * ConfigCache. It registers a "model" property and calls func_77664_n. The property reads an NBT
 * "projectile" float when present. Otherwise its world-based fallback is the reverse of the other
 * items here.
 */
package com.norvizo.minecraft_movie_mod.common.items;

import com.norvizo.minecraft_movie_mod.config.ConfigCache;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemMovieFood extends ItemFood
{
    public ItemMovieFood()
    {
        // The config values are read when the constructor runs, so later changes to them do not
        // affect an existing instance.
        super(ConfigCache.taterTotsHunger, ConfigCache.taterTotsSaturation, false);
        this.func_185043_a(new ResourceLocation("model"), new IItemPropertyGetter()
        {
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn)
            {
                NBTTagCompound nbttagcompound = stack.func_77978_p();

                if (nbttagcompound != null && nbttagcompound.func_74764_b("projectile")) {
                    return nbttagcompound.func_74760_g("projectile");
                }
                // This gives 1 without a world and 0 with one, the opposite of the sibling items.
                return worldIn == null ? 1.0F : 0.0F;
            }
        });
        this.func_77664_n();
    }

    public int func_77626_a(ItemStack stack)
    {
        // Every stack uses the same configured duration.
        return ConfigCache.taterTotsEatTime;
    }
}
