// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.event.entity.player;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Only RightClickBlock is here, while Forge also has RightClickItem, RightClickEmpty,
 * LeftClickBlock, LeftClickEmpty, EntityInteract and EntityInteractSpecific.
 */
public class PlayerInteractEvent extends PlayerEvent
{
    private final EnumHand hand;
    private final BlockPos pos;
    @Nullable
    private final EnumFacing face;
    private EnumActionResult cancellationResult = EnumActionResult.PASS;

    private PlayerInteractEvent(EntityPlayer player, EnumHand hand, BlockPos pos, @Nullable EnumFacing face)
    {
        super(player);
        this.hand = hand;
        this.pos = pos;
        this.face = face;
    }

    /** Posted when a player right-clicks a block; cancelling stops both the block and the item use. */
    @Cancelable
    public static class RightClickBlock extends PlayerInteractEvent
    {
        private Event.Result useBlock = Event.Result.DEFAULT;
        private Event.Result useItem = Event.Result.DEFAULT;
        private final Vec3d hitVec;

        public RightClickBlock(EntityPlayer player, EnumHand hand, BlockPos pos, EnumFacing face, Vec3d hitVec)
        {
            super(player, hand, pos, face);
            this.hitVec = hitVec;
        }

        public Vec3d getHitVec()
        {
            return hitVec;
        }

        public Event.Result getUseBlock()
        {
            return useBlock;
        }

        public Event.Result getUseItem()
        {
            return useItem;
        }

        public void setUseBlock(Event.Result triggerBlock)
        {
            this.useBlock = triggerBlock;
        }

        public void setUseItem(Event.Result triggerItem)
        {
            this.useItem = triggerItem;
        }

        @Override
        public void setCanceled(boolean canceled)
        {
            super.setCanceled(canceled);
            if (canceled)
            {
                useBlock = Event.Result.DENY;
                useItem = Event.Result.DENY;
            }
        }
    }

    public EnumHand getHand()
    {
        return hand;
    }

    public ItemStack getItemStack()
    {
        return getEntityPlayer().func_184586_b(hand);
    }

    public BlockPos getPos()
    {
        return pos;
    }

    @Nullable
    public EnumFacing getFace()
    {
        return face;
    }

    public World getWorld()
    {
        return getEntityPlayer().field_70170_p;
    }

    public Side getSide()
    {
        return getWorld().field_72995_K ? Side.CLIENT : Side.SERVER;
    }

    public EnumActionResult getCancellationResult()
    {
        return cancellationResult;
    }

    public void setCancellationResult(EnumActionResult result)
    {
        this.cancellationResult = result;
    }
}
