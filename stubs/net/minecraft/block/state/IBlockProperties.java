// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.block.state;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** What a block state answers about itself; each call goes to its block. */
public interface IBlockProperties
{
    Material func_185904_a();

    boolean func_185917_h();

    boolean func_185914_p();

    float func_185887_b(World worldIn, BlockPos pos);

    /** Null (Block.field_185506_k) when the state has no collision box. */
    @Nullable
    AxisAlignedBB func_185890_d(IBlockAccess worldIn, BlockPos pos);

    AxisAlignedBB func_185900_c(IBlockAccess blockAccess, BlockPos pos);
}
