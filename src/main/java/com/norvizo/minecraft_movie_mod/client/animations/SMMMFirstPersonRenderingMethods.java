package com.norvizo.minecraft_movie_mod.client.animations;

import com.norvizo.minecraft_movie_mod.common.items.ItemStaffOfDominance;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.math.BlockPos;

public class SMMMFirstPersonRenderingMethods
{
    /**
     * Draws the staff body, then, for ItemStaffOfDominance only, a second full-bright orb pass.
     * Both branches return true.
     */
    public static boolean renderAncientStaffFirstPerson(EntityPlayer player, ItemRenderer itemRender, ItemStack stack, EnumHandSide hand, float swing, float partialTicks)
    {
        boolean isRightArm = hand == EnumHandSide.RIGHT;
        // Each pass sits in its own func_179094_E/func_179121_F pair, so the staff animation
        // transforms do not carry into the orb pass.
        GlStateManager.func_179094_E();

        // Animation transforms for the staff
        AnimationsAncientStaff.preformAncientStaffRotations1stPerson(player, partialTicks, hand, swing);

        // Base item transforms for vanilla support.
        itemRender.func_187462_a(player, stack, isRightArm ? ItemCameraTransforms.TransformType.FIRST_PERSON_RIGHT_HAND : ItemCameraTransforms.TransformType.FIRST_PERSON_LEFT_HAND, !isRightArm);

        GlStateManager.func_179121_F();

        /// Then dynamically swap and render the orb associated even in first person. ///

        // A copy tagged with model 2 renders the orb part of the staff.
        if (stack.func_77973_b() instanceof ItemStaffOfDominance)
        {
            ItemStack part2 = stack.func_77946_l();
            // The copy gets a fresh tag holding only model=2, so no other NBT of the stack reaches
            // the orb render.
            part2.func_77982_d(new NBTTagCompound());
            part2.func_77978_p().func_74768_a("model", 2);

            GlStateManager.func_179094_E();
            // With lighting off and the lightmap at 240,240, the orb draws at full brightness
            // whatever the surroundings.
            GlStateManager.func_179140_f();
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);

                // We pre-define the 2nd model render's animations.
                AnimationsAncientStaff.preformAncientStaffOrbRotations1stPerson(player, partialTicks, hand, swing);

                // We rerender the item again, but with a second item flag.
                itemRender.func_187462_a(player, part2, isRightArm ? ItemCameraTransforms.TransformType.FIRST_PERSON_RIGHT_HAND : ItemCameraTransforms.TransformType.FIRST_PERSON_LEFT_HAND, !isRightArm);

                GlStateManager.func_179145_e();
            GlStateManager.func_179121_F();

            // Per vanilla, fixes lightmap after rendering to avoid it acting strange on future renders.
            int combinedLight = player.field_70170_p.func_175626_b(new BlockPos(player.field_70165_t, player.field_70163_u + (double)player.func_70047_e(), player.field_70161_v), 0);
            float blockLight = (float) (combinedLight & 65535);
            float skyLight = (float) (combinedLight >> 16);
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, blockLight, skyLight);

            return true;
        }
        else return true;
    }
}
