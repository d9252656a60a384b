/*
 * Defines a cactus block that keeps the inherited cactus behaviour but gives its random-tick and
 * entity-collision hooks empty bodies, so it neither grows nor damages anything. Its two placement
 * checks accept any BlockCactus above or below it.
 */
package com.norvizo.minecraft_movie_mod.common.blocks;

import java.util.Random;

import net.minecraft.block.BlockCactus;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;

/** A cactus block that does not grow and does not hurt entities touching it. */
public class BlockShearedCactus extends BlockCactus
{   
	public BlockShearedCactus()
	{
		super();
		// Sets the block's sound type when it is constructed.
		this.func_149672_a(SoundType.field_185854_g);		
	}

	@Override
	public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable)
	{
		// Looks up the state the plantable would have at the neighbouring position in the given
		// direction.
		IBlockState plant = plantable.getPlant(world, pos.func_177972_a(direction));
		// Any BlockCactus, including this block, is accepted before falling back to the inherited
		// rule, so sheared and ordinary cacti can stack on each other.
		return plant.func_177230_c() instanceof BlockCactus || plant.func_177230_c() == this  || super.canSustainPlant(state, world, pos, direction, plantable);
	}
	
    public boolean func_176586_d(World worldIn, BlockPos pos)
    {
        // Checks the four horizontal neighbours; any whose material passes func_76220_a or equals
        // Material.field_151587_i rejects the position at once.
        for (EnumFacing enumfacing : EnumFacing.Plane.HORIZONTAL)
        {
            Material material = worldIn.func_180495_p(pos.func_177972_a(enumfacing)).func_185904_a();

            if (material.func_76220_a() || material == Material.field_151587_i)
            {
                return false;
            }
        }

        IBlockState iblockstate = worldIn.func_180495_p(pos.func_177977_b());
        // Otherwise the block below must either sustain this block facing UP or be a cactus
        // itself, and the material above must fail func_76224_d. Passing this as the plantable
        // lets the canSustainPlant override above accept a sheared cactus underneath.
        return (iblockstate.func_177230_c().canSustainPlant(iblockstate, worldIn, pos.func_177977_b(), net.minecraft.util.EnumFacing.UP, this) || iblockstate.func_177230_c() instanceof BlockCactus) && !worldIn.func_180495_p(pos.func_177984_a()).func_185904_a().func_76224_d();
    }
	
    /** Does nothing, so the sheared cactus never grows. */
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {

    }

	/** Does nothing, so touching entities take no damage. */
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
	{
	}
}
