// Stand-in of Minecraft 1.12.2 (with Forge's RightClickBlock) for running the mod here, not the real thing.
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

/** The server's handling of a player's right clicks (block activation is not modelled). */
public class PlayerInteractionManager
{
    public World field_73092_a;
    public EntityPlayerMP field_73090_b;
    private int field_73100_i;

    public PlayerInteractionManager(World worldIn)
    {
        this.field_73092_a = worldIn;
    }

    public void func_73075_a()
    {
        // Only counts ticks here; Minecraft also advances block-breaking progress in this update.
        ++this.field_73100_i;
    }

    /** Uses the held stack (onItemRightClick) unless its item cools down; the result replaces the held stack. */
    public EnumActionResult func_187250_a(EntityPlayer player, World worldIn, ItemStack stack, EnumHand hand)
    {
        // Unlike Minecraft with Forge, there is no spectator check and no RightClickItem event
        // here, so neither can stop the use.
        if (stack.func_190926_b() || player.func_184811_cZ().func_185141_a(stack.func_77973_b()))
        {
            return EnumActionResult.PASS;
        }
        int count = stack.func_190916_E();
        int meta = stack.func_77960_j();
        ActionResult<ItemStack> actionresult = stack.func_77957_a(worldIn, player, hand);
        ItemStack result = actionresult.func_188398_b();
        if (result == stack && result.func_190916_E() == count && result.func_77988_m() <= 0 && result.func_77960_j() == meta)
        {
            return actionresult.func_188397_a();
        }
        if (actionresult.func_188397_a() == EnumActionResult.FAIL && result.func_77988_m() > 0 && !player.func_184587_cr())
        {
            return actionresult.func_188397_a();
        }
        player.func_184611_a(hand, result);
        if (player.field_71075_bZ.field_75098_d)
        {
            result.func_190920_e(count);
            if (result.func_77984_f())
            {
                result.func_77964_b(meta);
            }
        }
        // An emptied stack is cleared without Forge's PlayerDestroyItemEvent, and no inventory
        // resend to the client follows, unlike Minecraft.
        if (result.func_190926_b())
        {
            player.func_184611_a(hand, ItemStack.field_190927_a);
        }
        return actionresult.func_188397_a();
    }

    /** Posts RightClickBlock; unless cancelled (or item use denied) and unless the item cools down, uses the stack on the block. */
    public EnumActionResult func_187251_a(EntityPlayer player, World worldIn, ItemStack stack, EnumHand hand, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        Vec3d hitVec = new Vec3d((double)pos.func_177958_n() + hitX, (double)pos.func_177956_o() + hitY, (double)pos.func_177952_p() + hitZ);
        PlayerInteractEvent.RightClickBlock event = ForgeHooks.onRightClickBlock(player, hand, pos, facing, hitVec);
        if (event.isCanceled() || event.getUseItem() == Event.Result.DENY)
        {
            return EnumActionResult.PASS;
        }
        if (stack.func_190926_b() || player.func_184811_cZ().func_185141_a(stack.func_77973_b()))
        {
            return EnumActionResult.PASS;
        }
        int meta = stack.func_77960_j();
        int count = stack.func_190916_E();
        EnumActionResult result = stack.func_179546_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
        if (player.field_71075_bZ.field_75098_d)
        {
            stack.func_77964_b(meta);
            stack.func_190920_e(count);
        }
        return result;
    }
}
