/*
 * A plain item that registers a "model" property and calls func_77664_n. The property returns the
 * stack's NBT "projectile" float when present, else 0 without a world and 1 with one.
 */
package com.norvizo.minecraft_movie_mod.common.items;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemOrbOfDominance extends Item
{
    public ItemOrbOfDominance()
    {
        this.func_185043_a(new ResourceLocation("model"), new IItemPropertyGetter()
        {
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn)
            {
                NBTTagCompound nbttagcompound = stack.func_77978_p();

                // The null check covers stacks without a tag compound. A stored value always
                // overrides the world-based fallback.
                if (nbttagcompound != null && nbttagcompound.func_74764_b("projectile")) {
                    return nbttagcompound.func_74760_g("projectile");
                }
                return worldIn == null ? 0.0F : 1.0F;
            }
        });
        this.func_77664_n();
    }
}
