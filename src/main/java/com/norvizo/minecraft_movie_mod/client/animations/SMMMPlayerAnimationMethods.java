package com.norvizo.minecraft_movie_mod.client.animations;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.math.MathHelper;

/**
 * Helpers shared by every pose: the model reset before a pose pass, which side holds an item,
 * animation windows, the head's turn and the vanilla first-person item placement.
 */
public class SMMMPlayerAnimationMethods
{
    /**
     * Puts back the rest pose of everything the Animations* methods add to with +=: the rotation
     * points of head, headwear, body and arms, and the Z angles of the arms and body (vanilla never
     * resets the body's). Run before each pose pass
     * so nothing piles up from frame to frame.
     */
    public static void preformPlayerAnimReset(ModelBiped model)
    {
        // Sneaking lowers the head by one pixel, as the vanilla pose does.
        float headY = model.field_78117_n ? 1.0F : 0.0F;
        model.field_78116_c.func_78793_a(0.0F, headY, 0.0F);
        model.field_178720_f.func_78793_a(0.0F, headY, 0.0F);
        model.field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
        model.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
        model.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
        model.field_178723_h.field_78808_h = 0.0F;
        model.field_178724_i.field_78808_h = 0.0F;
        model.field_78115_e.field_78808_h = 0.0F;
    }

    /**
     * The body side holding an item of this class: the main hand's side first, then the off
     * hand's (the other side). Null when neither hand holds one.
     */
    public static EnumHandSide getHandSide(EntityLivingBase living, Class<? extends Item> itemClass)
    {
        if (itemClass.isInstance(living.func_184614_ca().func_77973_b()))
        {
            return living.func_184591_cq();
        }
        if (itemClass.isInstance(living.func_184592_cb().func_77973_b()))
        {
            return living.func_184591_cq().func_188468_a();
        }
        return null;
    }

    /**
     * Maps progress onto the window from start to end: 0 before start, 1 after end, linear
     * between. For example, 0.5 in the window 0.4 to 0.6 gives 0.5.
     */
    public static float segmentAnimationTime(float progress, float start, float end)
    {
        if (progress <= start)
        {
            return 0.0F;
        }
        if (progress >= end)
        {
            return 1.0F;
        }
        return (progress - start) / (end - start);
    }

    /**
     * The head's yaw relative to the body, held within plus or minus maxDegrees, in radians.
     */
    public static float getEntityHeadYaw(EntityLivingBase living, float maxDegrees)
    {
        float yaw = MathHelper.func_76142_g(living.field_70759_as - living.field_70761_aq);
        return MathHelper.func_76131_a(yaw, -maxDegrees, maxDegrees) * (float)Math.PI / 180.0F;
    }

    /**
     * The vanilla first-person placement of a held item on its side of the view, with vanilla's
     * swing motion for swing (0 holds it still).
     */
    public static void applyFirstPersonBaseTransform(boolean leftHand, float swing)
    {
        float side = leftHand ? -1.0F : 1.0F;
        float pi = (float)Math.PI;
        float root = MathHelper.func_76129_c(swing);

        // The swing first pushes the item in, up and forward.
        GlStateManager.func_179109_b(side * -0.4F * MathHelper.func_76126_a(root * pi), 0.2F * MathHelper.func_76126_a(root * pi * 2.0F), -0.2F * MathHelper.func_76126_a(swing * pi));
        // The hand's place at the side of the view.
        GlStateManager.func_179109_b(side * 0.56F, -0.52F, -0.72F);

        // Then the item sweeps inward and down.
        float early = MathHelper.func_76126_a(swing * swing * pi);
        float arc = MathHelper.func_76126_a(root * pi);
        GlStateManager.func_179114_b(side * (45.0F + early * -20.0F), 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(side * arc * -20.0F, 0.0F, 0.0F, 1.0F);
        GlStateManager.func_179114_b(arc * -80.0F, 1.0F, 0.0F, 0.0F);
        GlStateManager.func_179114_b(side * -45.0F, 0.0F, 1.0F, 0.0F);
    }
}
