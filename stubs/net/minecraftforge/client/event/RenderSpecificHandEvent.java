// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.client.event;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Posted before each hand is drawn in first person; cancelling it stops the default drawing.
 */
@Cancelable
public class RenderSpecificHandEvent extends Event
{
    private final EnumHand hand;
    private final float partialTicks;
    private final float interpolatedPitch;
    private final float swingProgress;
    private final float equipProgress;
    private final ItemStack stack;

    public RenderSpecificHandEvent(EnumHand hand, float partialTicks, float interpolatedPitch, float swingProgress, float equipProgress, ItemStack stack)
    {
        this.hand = hand;
        this.partialTicks = partialTicks;
        this.interpolatedPitch = interpolatedPitch;
        this.swingProgress = swingProgress;
        this.equipProgress = equipProgress;
        this.stack = stack;
    }

    @Override
    public boolean isCancelable()
    {
        return true;
    }

    public EnumHand getHand()
    {
        return this.hand;
    }

    public ItemStack getItemStack()
    {
        return this.stack;
    }

    public float getPartialTicks()
    {
        return this.partialTicks;
    }

    public float getInterpolatedPitch()
    {
        return this.interpolatedPitch;
    }

    public float getSwingProgress()
    {
        return this.swingProgress;
    }

    public float getEquipProgress()
    {
        return this.equipProgress;
    }
}
