/*
 * Renders the orb part of a staff held by a living entity in third person: a copy of the stack
 * with a fresh tag holding model 2 is placed at the entity model's arm for the given side and spun
 * by the entity's age. While the entity is using an item, the orb moves into a raised, tilted pose
 * that builds up over 15 ticks. The orb is drawn at full lightmap, and resetLightmap then restores
 * the lightmap from world light so later renders are not left fully bright.
 */
package com.norvizo.minecraft_movie_mod.client.animations;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.math.BlockPos;

public class SMMMThirdPersonRenderingMethods
{
    public static void renderStaffOfDominanceOrbThirdPerson(EntityLivingBase entity, RenderLivingBase livingRender, ItemStack stack, ItemCameraTransforms.TransformType cameraTransform, EnumHandSide side)
    {
        boolean isLeft = side == EnumHandSide.LEFT;

        float partialTicks = Minecraft.func_71410_x().func_184121_ak();

        // A copy tagged with model 2 renders the orb part of the staff.
        ItemStack part2 = stack.func_77946_l();
        part2.func_77982_d(new NBTTagCompound());
        part2.func_77978_p().func_74768_a("model", 2);

        GlStateManager.func_179094_E();

        // Adds a 0.2 vertical offset when the entity's func_70093_af flag is set, before the arm
        // transform is applied.
        if (entity.func_70093_af()) GlStateManager.func_179109_b(0.0F, 0.2F, 0.0F);

        ((ModelBiped)livingRender.func_177087_b()).func_187073_a(0.0625F, side);

        GlStateManager.func_179114_b(-90.0F, 1.0F, 0.0F, 0.0F);
        GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);

        // Shifts the orb sideways by one sixteenth toward the holding side: -0.0625 for the left
        // hand, 0.0625 for the right.
        GlStateManager.func_179109_b((isLeft ? -1 : 1) / 16.0F, 0.125F, -0.625F);

        float ageInTicks = (float) entity.field_70173_aa + partialTicks;
        float spinSpeed = -3.0F;

        // Separate animations for as long as it is being used.
        if (entity.func_184605_cv() > 0)
        {
            // The use pose builds up over 15 ticks. At 7.5 ticks multi is 0.5, which gives a spin
            // of 27 per tick, a 30 degree tilt and a -0.15 lift. From 15 ticks on, multi stays at
            // 1 and the spin is 57.
            float totalUseTick = entity.func_184612_cw() + partialTicks;
            float multi = Math.min(totalUseTick / 15.0F, 1.0F);
            spinSpeed = -3.0F + 60.0F * multi;

            GlStateManager.func_179109_b(0.0F, (-0.3F) * multi, (0.15F) * multi);
            GlStateManager.func_179114_b((-60.0F) * multi, 1.0F, 0.0F, 0.0F);
        }

        GlStateManager.func_179109_b(0.0F, 1.42F, -0.4F);
        // The angle grows with age and is not wrapped. For example, at age 100 with the idle speed
        // of -3 it is -300 degrees about the (0,1,1) axis.
        GlStateManager.func_179114_b(spinSpeed * (ageInTicks), 0.0F, 1.0F, 1.0F);

        GlStateManager.func_179140_f();
        // Full light levels.
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
        Minecraft.func_71410_x().func_175597_ag().func_187462_a(entity, part2, cameraTransform, isLeft);

        SMMMThirdPersonRenderingMethods.resetLightmap(entity);
        GlStateManager.func_179145_e();

        GlStateManager.func_179121_F();
    }

    // Per vanilla, fixes lightmap after rendering to avoid it acting strange on future renders.
    public static void resetLightmap(EntityLivingBase entity)
    {
        // Light is taken at the rendered entity's eye, as its renderer set it, and needs a loaded
        // world.
        int combinedLight = Minecraft.func_71410_x().field_71441_e.func_175626_b(new BlockPos(entity.field_70165_t, entity.field_70163_u + (double)entity.func_70047_e(), entity.field_70161_v), 0);
        // The low 16 bits hold block light and the high bits hold sky light. For example, 15728880
        // splits into 240 and 240, the same values as the full light used above.
        float blockLight = (float)(combinedLight & 65535);
        float skyLight = (float)(combinedLight >> 16);

        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, blockLight, skyLight);
    }
}
