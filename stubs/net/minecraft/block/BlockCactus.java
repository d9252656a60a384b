// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

/**
 * Cactus: grows up to three blocks tall (a new block each time AGE passes 15 on a random tick), pricks what
 * touches it, and only stands on sand or cactus with no solid block or lava beside it.
 */
public class BlockCactus extends Block implements IPlantable
{
    public static final PropertyInteger field_176587_a = PropertyInteger.func_177719_a("age", 0, 15);
    protected static final AxisAlignedBB field_185593_b = new AxisAlignedBB(0.0625D, 0.0D, 0.0625D, 0.9375D, 0.9375D, 0.9375D);
    protected static final AxisAlignedBB field_185594_c = new AxisAlignedBB(0.0625D, 0.0D, 0.0625D, 0.9375D, 1.0D, 0.9375D);

    protected BlockCactus()
    {
        super(Material.field_151570_A);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176587_a, 0));
        this.func_149675_a(true);
        this.func_149647_a(CreativeTabs.field_78031_c);
    }

    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        // Unlike the real cactus, this tick does not return early when the blocks around pos are
        // unloaded and does not fire Forge's crop-grow events, so no event handler can cancel
        // growth here.
        BlockPos above = pos.func_177984_a();
        if (!worldIn.func_175623_d(above))
        {
            return;
        }
        int height = 1;
        for (BlockPos below = pos.func_177977_b(); worldIn.func_180495_p(below).func_177230_c() == this; below = below.func_177977_b())
        {
            height++;
        }
        if (height >= 3)
        {
            return;
        }
        int age = state.func_177229_b(field_176587_a);
        if (age == 15)
        {
            worldIn.func_175656_a(above, this.func_176223_P());
            worldIn.func_175656_a(pos, state.func_177226_a(field_176587_a, 0));
            this.func_189540_a(this.func_176223_P(), worldIn, above, this, pos);
        }
        else
        {
            worldIn.func_175656_a(pos, state.func_177226_a(field_176587_a, age + 1));
        }
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
    {
        return field_185593_b;
    }

    @Override
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }

    @Override
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }

    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos)
    {
        return super.func_176196_c(worldIn, pos) && this.func_176586_d(worldIn, pos);
    }

    /** A cactus that can no longer stand breaks and drops itself. */
    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
    {
        if (!this.func_176586_d(worldIn, pos))
        {
            worldIn.func_175655_b(pos, true);
        }
    }

    public boolean func_176586_d(World worldIn, BlockPos pos)
    {
        for (EnumFacing facing : EnumFacing.Plane.HORIZONTAL)
        {
            Material material = worldIn.func_180495_p(pos.func_177972_a(facing)).func_185904_a();
            if (material.func_76220_a() || material == Material.field_151587_i)
            {
                return false;
            }
        }
        IBlockState below = worldIn.func_180495_p(pos.func_177977_b());
        return below.func_177230_c().canSustainPlant(below, worldIn, pos.func_177977_b(), EnumFacing.UP, this)
            && !worldIn.func_180495_p(pos.func_177984_a()).func_185904_a().func_76224_d();
    }

    @Override
    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
    {
        entityIn.func_70097_a(DamageSource.field_76367_g, 1.0F);
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        return this.func_176223_P().func_177226_a(field_176587_a, meta);
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        return state.func_177229_b(field_176587_a);
    }

    @Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, field_176587_a);
    }

    @Override
    public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos)
    {
        return EnumPlantType.Desert;
    }

    @Override
    public IBlockState getPlant(IBlockAccess world, BlockPos pos)
    {
        return this.func_176223_P();
    }
}
