// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.ResourceLocation;

/**
 * The player renderer: a biped model with the held-item layer. Before rendering it sets the
 * model's arm poses from the hands and its sneaking from the player.
 */
public class RenderPlayer extends RenderLivingBase<AbstractClientPlayer>
{
    private final boolean field_177140_a;

    public RenderPlayer(RenderManager renderManager)
    {
        this(renderManager, false);
    }

    public RenderPlayer(RenderManager renderManager, boolean useSmallArms)
    {
        // Minecraft uses a player model, slim-armed when asked, and adds armour, arrow, cape,
        // elytra and other layers; here a plain biped ignores the flag and only the held-item
        // layer is added.
        super(renderManager, new ModelBiped(0.0F), 0.5F);
        this.field_177140_a = useSmallArms;
        this.func_177094_a(new LayerHeldItem(this));
    }

    @Override
    public ModelBiped func_177087_b()
    {
        return (ModelBiped)super.func_177087_b();
    }

    @Override
    public void func_76986_a(AbstractClientPlayer entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        // Minecraft skips the local user unless it is the view entity; this stub renders any
        // player it is given.
        double height = entity.func_70093_af() ? y - 0.125D : y;
        this.func_177137_d(entity);
        super.func_76986_a(entity, x, height, z, entityYaw, partialTicks);
    }

    private void func_177137_d(AbstractClientPlayer player)
    {
        ModelBiped model = this.func_177087_b();
        model.field_78117_n = player.func_70093_af();
        ModelBiped.ArmPose main = pose(player, EnumHand.MAIN_HAND);
        ModelBiped.ArmPose off = pose(player, EnumHand.OFF_HAND);
        if (player.func_184591_cq() == EnumHandSide.RIGHT)
        {
            model.field_187076_m = main;
            model.field_187075_l = off;
        }
        else
        {
            model.field_187076_m = off;
            model.field_187075_l = main;
        }
    }

    /** ITEM when holding something; BLOCK or BOW_AND_ARROW while using a shield or bow. */
    private static ModelBiped.ArmPose pose(AbstractClientPlayer player, EnumHand hand)
    {
        ItemStack stack = player.func_184586_b(hand);
        if (stack.func_190926_b())
        {
            return ModelBiped.ArmPose.EMPTY;
        }
        if (player.func_184605_cv() > 0 && player.func_184600_cs() == hand)
        {
            EnumAction action = stack.func_77975_n();
            if (action == EnumAction.BLOCK)
            {
                return ModelBiped.ArmPose.BLOCK;
            }
            if (action == EnumAction.BOW)
            {
                return ModelBiped.ArmPose.BOW_AND_ARROW;
            }
        }
        return ModelBiped.ArmPose.ITEM;
    }

    @Override
    protected ResourceLocation func_110775_a(AbstractClientPlayer entity)
    {
        return entity.func_110306_p();
    }
}
