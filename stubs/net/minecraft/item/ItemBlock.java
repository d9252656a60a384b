// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** The item of a block: using it on a block places the block on the clicked face. */
public class ItemBlock extends Item
{
    protected final Block field_150939_a;

    public ItemBlock(Block block)
    {
        this.field_150939_a = block;
    }

    public Block func_179223_d()
    {
        return this.field_150939_a;
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        if (!worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos))
        {
            pos = pos.func_177972_a(facing);
        }
        ItemStack stack = player.func_184586_b(hand);
        // Checks only that the block can stand here; the game also checks the player's edit rights
        // and World.mayPlace.
        if (stack.func_190926_b() || !this.field_150939_a.func_176196_c(worldIn, pos))
        {
            return EnumActionResult.FAIL;
        }
        IBlockState state = this.field_150939_a.func_176203_a(this.func_77647_b(stack.func_77960_j()));
        // Plain setBlockState: no sound, tile-entity NBT or onBlockPlacedBy, unlike the game.
        if (worldIn.func_175656_a(pos, state) && !player.field_71075_bZ.field_75098_d)
        {
            stack.func_190918_g(1);
        }
        return EnumActionResult.SUCCESS;
    }

    @Override
    public String func_77658_a()
    {
        return this.field_150939_a.func_149739_a();
    }

    @Override
    public String func_77667_c(ItemStack stack)
    {
        return this.field_150939_a.func_149739_a();
    }
}
