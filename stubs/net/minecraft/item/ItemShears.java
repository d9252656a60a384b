// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.item;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Shears: 238 uses; one point per broken block; fast on leaves, webs and wool. */
public class ItemShears extends Item
{
    public ItemShears()
    {
        this.func_77625_d(1);
        this.func_77656_e(238);
        this.func_77637_a(CreativeTabs.field_78040_i);
    }

    @Override
    public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving)
    {
        if (!worldIn.field_72995_K)
        {
            stack.func_77972_a(1, entityLiving);
        }
        Material material = state.func_185904_a();
        // Tests materials here; the game tests blocks (web, tall grass, vine, tripwire, wool) and
        // only leaves by material.
        return material == Material.field_151584_j || material == Material.field_151569_G || material == Material.field_151580_n
            || material == Material.field_151582_l || super.func_179218_a(stack, worldIn, state, pos, entityLiving);
    }

    @Override
    public float func_150893_a(ItemStack stack, IBlockState state)
    {
        Material material = state.func_185904_a();
        if (material == Material.field_151569_G || material == Material.field_151584_j)
        {
            return 15.0F;
        }
        return material == Material.field_151580_n ? 5.0F : super.func_150893_a(stack, state);
    }
}
