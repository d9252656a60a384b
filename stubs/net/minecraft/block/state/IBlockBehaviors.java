// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBlockBehaviors
{
    void func_189546_a(World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos);
}
