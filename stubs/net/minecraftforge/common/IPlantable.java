// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.common;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** A block that grows on another; the block below decides through Block.canSustainPlant. */
public interface IPlantable
{
    EnumPlantType getPlantType(IBlockAccess world, BlockPos pos);

    IBlockState getPlant(IBlockAccess world, BlockPos pos);
}
