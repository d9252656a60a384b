// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/** A value an item's model reads from a stack, e.g. "model", "damage", "cooldown". */
public interface IItemPropertyGetter
{
    float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn);
}
