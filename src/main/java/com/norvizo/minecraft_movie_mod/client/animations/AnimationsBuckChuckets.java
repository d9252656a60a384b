/*
 * Poses Buck Chuckets as a steady spin driven by the entity's field_70173_aa plus partialTicks;
 * the item methods take no swing or use input. The first-person method spins about a point offset
 * by 0.4 on each component, and the third-person item method tilts the item and then spins it. The
 * arm method adds a periodic sway to the body, head and arm fields of a ModelBiped, based on
 * ageInTicks.
 */
package com.norvizo.minecraft_movie_mod.client.animations;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.math.MathHelper;

public class AnimationsBuckChuckets
{
    public static void preformBuckChuketsItemRotations1stPerson(EntityPlayer player, float partialTicks, EnumHandSide hand)
    {
        // The spin grows by 30 per tick, so it is 45 at 1.5 ticks, and it is never wrapped.
        float spin = (float)(player.field_70173_aa + partialTicks) * 30F;
        float pivotX = 0.4F;
        float pivotY = 0.4F;
        float pivotZ = 0.4F;

        // The spin call sits between an offset of -0.4 and one of +0.4. All three pivots are 0.4,
        // so passing pivotX three times gives the same values as passing each pivot.
        GlStateManager.func_179109_b(-pivotX, -pivotY, -pivotZ);
        GlStateManager.func_179114_b(spin, -1.0F, 0.0F, 0.0F);
        GlStateManager.func_179109_b(pivotX, pivotX, pivotX);
    }

    public static void preformBuckChuketsItemRotations3edPerson(EntityLivingBase player, EnumHandSide hand, float partialTicks, ItemStack stack)
    {
        // The third-person spin runs at -30 per tick, the opposite sign to first person.
        float spin = (float)(player.field_70173_aa + partialTicks) * -30F;
        GlStateManager.func_179114_b(-40F, 1.0F, 0.0F, 0.0F);
        // The second tilt is -40 for the right hand and 220 for the left, a difference of 260.
        GlStateManager.func_179114_b(hand == EnumHandSide.RIGHT ? -40F : 220F, 0.0F, 0.0F, 1.0F);
        GlStateManager.func_179114_b(spin, 0.0F, 1.0F, 0.0F);

    }

    public static void preformBuckChuketsArmRotations3edPerson(Entity entityIn, ModelBiped model, float ageInTicks, float swing, float headYaw, float headPitch, EnumHandSide hand)
    {
        boolean rightHanded = hand == EnumHandSide.RIGHT;
        ModelRenderer mainArm = hand == EnumHandSide.RIGHT ? model.field_178723_h : model.field_178724_i;
        ModelRenderer offArm = hand == EnumHandSide.RIGHT ? model.field_178724_i : model.field_178723_h;
        int handSign = rightHanded ? 1 : -1;

        float time = ageInTicks * 0.6F;
        float sin = MathHelper.func_76126_a(time);
        float cos = MathHelper.func_76134_b(time);

        // Each sway term scales one shared value of time, so the body, head and arms stay in step.
        model.field_78115_e.field_78795_f += sin * 0.025F;

        model.field_78115_e.field_78808_h += 0.05F * handSign;
        model.field_78115_e.field_78800_c += 0.5F * handSign;
        model.field_78115_e.field_78798_e += -sin * 0.25F;
        model.field_78116_c.field_78800_c = model.field_78115_e.field_78800_c;
        // The head's z is assigned -sin*0.25, while the body's z has that value added to it.
        model.field_78116_c.field_78798_e = -sin * 0.25F;

        // The main arm is posed only when field_78095_p is 0; otherwise its fields keep their
        // current values.
        if(model.field_78095_p == 0)
        {
            mainArm.field_78795_f = -0.6F -cos * 0.1F * handSign;
            mainArm.field_78796_g = 0.2F * handSign - cos * 0.1F;
            mainArm.field_78808_h = -(sin * 0.1F);
            mainArm.field_78800_c += 0.4F * handSign;
            mainArm.field_78798_e = -sin * 0.25F;
        }

        // The off arm's sway is always added, whatever the value of field_78095_p.
        offArm.field_78795_f += -sin * 0.025F;
        offArm.field_78800_c += 0.4F * handSign;
        offArm.field_78798_e += -sin * 0.25F;
    }

}
