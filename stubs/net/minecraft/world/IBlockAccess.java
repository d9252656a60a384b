// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public interface IBlockAccess
{
    IBlockState func_180495_p(BlockPos pos);

    int func_175626_b(BlockPos pos, int lightValue);

    boolean func_175623_d(BlockPos pos);
}
