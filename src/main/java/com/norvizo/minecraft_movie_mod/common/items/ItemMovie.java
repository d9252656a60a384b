/*
 * A generic item with the shared "model" property: the NBT "projectile" float if present, else 0
 * without a world and 1 with one. The constructor also calls func_77664_n. Dropped stacks of it
 * get a fixed lifespan of 1000. The per-update hook acts only when the dropped stack's item is
 * SMMMItems.ORB_OF_DOMINANCE: past a tenth of the lifespan, it emits sparks, resets the counter
 * and calls func_174873_u.
 */
package com.norvizo.minecraft_movie_mod.common.items;

import com.norvizo.minecraft_movie_mod.client.particle.SMMMParticle;
import com.norvizo.minecraft_movie_mod.init.SMMMItems;
import com.norvizo.minecraft_movie_mod.squidlyMinecraftMovieMod;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemMovie extends Item
{
    public ItemMovie()
    {
        this.func_185043_a(new ResourceLocation("model"), new IItemPropertyGetter()
        {
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn)
            {
                NBTTagCompound nbttagcompound = stack.func_77978_p();

                if (nbttagcompound != null && nbttagcompound.func_74764_b("projectile")) {
                    return nbttagcompound.func_74760_g("projectile");
                }
                return worldIn == null ? 0.0F : 1.0F;
            }
        });
        this.func_77664_n();
    }

    public int getEntityLifespan(ItemStack itemStack, World world)
    {
        // The value is fixed and ignores the stack and the world.
        return 1000;
    }

    public boolean onEntityItemUpdate(EntityItem entityItem)
    {
        World world = entityItem.field_70170_p;

        // Dropped stacks of any other item skip all the logic and just return false.
        if(entityItem.func_92059_d().func_77973_b() == SMMMItems.ORB_OF_DOMINANCE)
        {
            // The threshold is 10% of the entity's own lifespan. For example, a lifespan of 1000
            // gives 100, so 101 passes. Setting field_70173_aa back to 0 below restarts this
            // comparison from zero.
            if(entityItem.field_70173_aa > entityItem.lifespan * 0.1F)
            {
                // Here the particles are spawned only when field_72995_K is true, the reverse of
                // the other items. The reset that follows runs on both sides.
                if(world.field_72995_K)
                {
                    // There are 15 particles at the entity's top (field_70131_O added to y), each
                    // with speed components in [-0.2,0.2).
                    for (int i = 0; i < 15; i++) {
                        double speedX = (world.field_73012_v.nextDouble() * 2.0D - 1.0D) * 0.2F;
                        double speedY = (world.field_73012_v.nextDouble() * 2.0D - 1.0D) * 0.2F;
                        double speedZ = (world.field_73012_v.nextDouble() * 2.0D - 1.0D) * 0.2F;
                        squidlyMinecraftMovieMod.proxy.spawnParticle(SMMMParticle.DOMINANCE_SPARK, world, entityItem.field_70165_t, entityItem.field_70163_u + entityItem.field_70131_O, entityItem.field_70161_v, speedX, speedY, speedZ);
                    }
                }
                entityItem.field_70173_aa = 0;
                entityItem.func_174873_u();
            }
            // Both paths return false.
            return false;
        }
        return false;
    }
}
