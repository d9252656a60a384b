/*
 * A food item that adds a timed sprint. Use starts only when func_71043_e accepts the
 * ConfigCache.lavaChickenAlwaysEdible flag or when field_75102_a is set. After eating, when
 * field_72995_K is false, func_77849_c records the sprint's start and end counts in the MECH_CAP
 * capability. It then sends an SMMMPacketLavaChickenSprint to tracking players, plays a sound and
 * applies a 200-length potion effect. A non-positive configured duration turns all of this off.
 */
package com.norvizo.minecraft_movie_mod.common.items;

import com.norvizo.minecraft_movie_mod.common.capabilities.CapabilityMechanics;
import com.norvizo.minecraft_movie_mod.config.ConfigCache;
import com.norvizo.minecraft_movie_mod.init.SMMMSounds;
import com.norvizo.minecraft_movie_mod.network.SMMMPacketHandler;
import com.norvizo.minecraft_movie_mod.network.SMMMPacketLavaChickenSprint;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemLavaChicken extends ItemFood
{
    public ItemLavaChicken()
    {
        // The three values are hunger 6, saturation 0.6 and not wolf food.
        super(6, 0.6F, false);
        this.func_185043_a(new ResourceLocation("model"), new IItemPropertyGetter()
        {
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn)
            {
                return worldIn == null ? 0.0F : 1.0F;
            }
        });
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack itemstack = playerIn.func_184586_b(handIn);

        // Either condition is enough to begin using the item. Otherwise FAIL returns the stack
        // untouched and no use starts.
        if (playerIn.func_71043_e(ConfigCache.lavaChickenAlwaysEdible) || playerIn.field_71075_bZ.field_75102_a)
        {
            playerIn.func_184598_c(handIn);
            return new ActionResult(EnumActionResult.SUCCESS, itemstack);
        }
        else
        {
            return new ActionResult(EnumActionResult.FAIL, itemstack);
        }
    }

    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
    {
        // Returning early when field_72995_K is true keeps the capability writes, the packet, the
        // sound and the effect to a single side.
        if(worldIn.field_72995_K)
            return;

        int sprintDuration = ConfigCache.lavaChickenSpicySprintDuration;

        // A duration of zero or less skips the capability, the packet, the sound and the effect
        // together.
        if(sprintDuration > 0)
        {
            if (player.hasCapability(CapabilityMechanics.MECH_CAP, null)) {
                // Start and end both come from the player's field_70173_aa. For example, 500 with
                // a duration of 100 stores a start of 500 and an end of 600.
                player.getCapability(CapabilityMechanics.MECH_CAP, null).setLavaChickenHOTHOTStartTime(player.field_70173_aa);
                player.getCapability(CapabilityMechanics.MECH_CAP, null).setLavaChickenHOTHOTEndTime(player.field_70173_aa + sprintDuration);
                // The flag is reset to false with each new sprint, including one started while an
                // earlier sprint is still running.
                player.getCapability(CapabilityMechanics.MECH_CAP, null).setLavaChickenHOTHOTPreformedEnd(false);
                // The packet carries the player's func_145782_y and the duration. Without the
                // capability, no packet is sent, but the sound and effect below still apply.
                SMMMPacketHandler.CHANNEL.sendToAllTracking(new SMMMPacketLavaChickenSprint((player.func_145782_y()), sprintDuration), new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.getDimension(), player.field_70165_t, player.field_70163_u, player.field_70161_v, 0));
            }

            // The volume is 10.0.
            player.field_70170_p.func_184133_a(null, player.func_180425_c(), SMMMSounds.ITEM_LAVA_CHICKEN_SPRINT_START, SoundCategory.PLAYERS, 10.0F, 1.0F);
            player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 200, 2));
        }
    }
}
