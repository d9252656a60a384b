/*
 * Saxophone item that, while held in use, cycles through four music loops and periodically pushes
 * nearby living entities outward. Loop state lives in an "Instrument" compound on the stack's NBT,
 * which getInstrumentTag creates on demand. func_77659_a resets LoopEndTick and broadcasts a start
 * packet. On the server, onUsingTick advances the loop when its end is reached, spawns note
 * particles, and on each pulse applies knockback and calls func_77972_a(1, living). func_77615_a
 * broadcasts a stop packet for players, and an emptied stack plays a break sound and broadcasts a
 * moving-sound stop.
 */
package com.norvizo.minecraft_movie_mod.common.items;

import com.norvizo.minecraft_movie_mod.client.audio.SMMMMovingSoundType;
import com.norvizo.minecraft_movie_mod.client.particle.SMMMParticle;
import com.norvizo.minecraft_movie_mod.config.ConfigCache;
import com.norvizo.minecraft_movie_mod.init.SMMMSounds;
import com.norvizo.minecraft_movie_mod.network.SMMMPacketHandler;
import com.norvizo.minecraft_movie_mod.network.SMMMPacketInstrumentStart;
import com.norvizo.minecraft_movie_mod.network.SMMMPacketInstrumentStop;
import com.norvizo.minecraft_movie_mod.network.SMMMPacketMovingSoundStop;
import com.norvizo.minecraft_movie_mod.squidlyMinecraftMovieMod;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemSaxophone extends Item
{
    public ItemSaxophone()
    {
        this.field_77777_bU = 1;
        this.func_77656_e(ConfigCache.saxophoneDurability);

        this.func_77637_a(CreativeTabs.field_78040_i);
        // The "model" property is 0 when no world is supplied and 1 otherwise, so the model can
        // differ in that case.
        this.func_185043_a(new ResourceLocation("model"), new IItemPropertyGetter()
        {
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn) {
                return worldIn == null ? 0.0F : 1.0F;
            }
        });
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
    {
        player.func_184598_c(hand);
        // NBT changes and packets happen only where world.field_72995_K is false, the same guard
        // onUsingTick uses.
        if (!world.field_72995_K) {

            ItemStack itemstack = player.func_184586_b(hand);
            NBTTagCompound tag = getInstrumentTag(itemstack);

            int loopIndex = tag.func_74762_e("LoopIndex");
            // LoopEndTick is set relative to useTime 0, so a new use replays the stored loop from
            // its start; for example, LoopIndex 2 gives LoopEndTick 83.
            tag.func_74768_a("LoopEndTick",SAX_LOOP_LENGTHS[loopIndex]);
            // The start packet carries the entity id and the loop index, so tracking clients play
            // the matching loop.
            SMMMPacketHandler.CHANNEL.sendToAllTracking(new SMMMPacketInstrumentStart(player.func_145782_y(), 0, loopIndex), new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.getDimension(), player.field_70165_t, player.field_70163_u, player.field_70161_v, 0));
        }
        return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }

    /**
     * Lengths of the four loops, indexed by LoopIndex and measured in useTime steps; onUsingTick
     * wraps the index modulo this length, so adding an entry adds a loop.
     */
    private static final int[] SAX_LOOP_LENGTHS = {
            67,
            76,
            83,
            83
    };

    @Override
    public void onUsingTick(ItemStack stack, EntityLivingBase living, int count) {
        if (living.field_70170_p.field_72995_K) {
            return;
        }

            // useTime grows as count shrinks; with func_77626_a at 72000, count 71990 gives
            // useTime 10.
            int useTime = func_77626_a(stack) - count;
            NBTTagCompound tag = getInstrumentTag(stack);
            int loopIndex = tag.func_74762_e("LoopIndex");
            int loopEnd = tag.func_74762_e("LoopEndTick");

            // Once the current loop ends, the index moves to the next loop (3 wraps to 0) and its
            // end is set relative to now. For example, index 0 ending at useTime 67 becomes index
            // 1 with LoopEndTick 67 + 76 = 143.
            if (useTime >= loopEnd) {
                loopIndex = (loopIndex + 1) % SAX_LOOP_LENGTHS.length;
                tag.func_74768_a("LoopIndex", loopIndex);
                tag.func_74768_a("LoopEndTick", useTime + SAX_LOOP_LENGTHS[loopIndex]);

                SMMMPacketHandler.CHANNEL.sendToAllTracking(
                        new SMMMPacketInstrumentStart(living.func_145782_y(), 0, loopIndex),
                        new NetworkRegistry.TargetPoint(living.field_70170_p.field_73011_w.getDimension(), living.field_70165_t, living.field_70163_u, living.field_70161_v, 0)
                );
            }

        if(useTime % 10 == 0) //Triggers every half a second.
        {

            // Each horizontal drift lies in [-0.01, 0.01); the note appears 1.5 look-vector
            // lengths ahead and 1.4 above the entity's y.
            double speedX = (living.func_70681_au().nextDouble() * 2.0D - 1.0D) * 0.01F;
            double speedZ = (living.func_70681_au().nextDouble() * 2.0D - 1.0D) * 0.01F;

            Vec3d lookVector = living.func_70040_Z().func_186678_a(1.5D);
            squidlyMinecraftMovieMod.proxy.spawnParticle(SMMMParticle.INSTRUMENT_NOTE, living.field_70170_p, living.field_70165_t + lookVector.field_72450_a, living.field_70163_u + 1.4D + lookVector.field_72448_b, living.field_70161_v + lookVector.field_72449_c, speedX, 0.05F, speedZ);
        }

        // The pulse fires when the remainder equals 10, so the period must exceed 10 and
        // saxophonePulseTime must be positive. For example, pulse time 30 gives period 40, firing
        // at useTime 10, 50, 90.
        if (useTime % (ConfigCache.saxophonePulseTime + 10) == 10)
        {
            squidlyMinecraftMovieMod.proxy.spawnParticle(SMMMParticle.SAXOPHONE_PUSH, living.field_70170_p, living.field_70165_t, living.field_70163_u, living.field_70161_v, 0D, 0D, 0D);
            // The grown bounding box is only a coarse filter; the real cutoff is distanceRatio <=
            // 1, which drops the box's corners.
            AxisAlignedBB box = living.func_174813_aQ().func_186662_g(ConfigCache.saxophonePulseRange);

            List<EntityLivingBase> allNearby = living.field_70170_p.func_72872_a(EntityLivingBase.class, box);
            for (EntityLivingBase nearbyEntity : allNearby)
            {
                if (nearbyEntity == living) { continue; }
                if (nearbyEntity instanceof EntityPlayer) {
                    EntityPlayer player = (EntityPlayer) nearbyEntity;
                    // Players with capability flag field_75098_d or field_75102_a set are never
                    // pushed.
                    if (player.field_71075_bZ.field_75098_d || player.field_71075_bZ.field_75102_a) {
                        continue;
                    }
                }

                // For example, an attribute value of 0.4 gives a factor of 0.6, and a value of 0
                // gives full force.
                double knockbackFactor = 1.0 - nearbyEntity.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e();
                double distanceRatio = nearbyEntity.func_70011_f(living.field_70165_t, living.field_70163_u, living.field_70161_v) / ConfigCache.saxophonePulseRange;
                if (distanceRatio <= 1.0D) {

                    double dx = nearbyEntity.field_70165_t - living.field_70165_t;
                    // dy compares the entities' vertical midpoints, each found by adding half of
                    // field_70131_O, not their feet.
                    double dy = nearbyEntity.field_70163_u + nearbyEntity.field_70131_O / 2.0F - living.field_70163_u - living.field_70131_O / 2.0F;
                    double dz = nearbyEntity.field_70161_v - living.field_70161_v;
                    double reCheckDistance = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);

                    // A zero length would divide by zero when normalising, so an entity at exactly
                    // the same point gets no push.
                    if (reCheckDistance != 0.0D) {

                        dx = dx / reCheckDistance;
                        dy = dy / reCheckDistance;
                        dz = dz / reCheckDistance;

                        // Strength falls linearly from 1.1 at the centre to 0.1 at the range edge.
                        // For example, a ratio of 0.5 and a factor of 0.6 give 0.36 horizontally
                        // and 0.18 vertically.
                        double kmult = (1.1D - distanceRatio);
                        nearbyEntity.field_70159_w += dx * kmult * knockbackFactor;
                        nearbyEntity.field_70181_x += dy * kmult * knockbackFactor * 0.5D;
                        nearbyEntity.field_70179_y += dz * kmult * knockbackFactor;
                        nearbyEntity.field_70133_I = true;
                    }
                }
            }

            // This call runs once per pulse, not every tick, so saxophoneDurability counts pulses.
            stack.func_77972_a(1, living);

            // When the stack reports empty, the break sound plays and tracking clients are told to
            // stop the INSTRUMENT moving sound.
            if (stack.func_190926_b())
            {
                living.field_70170_p.func_184148_a((EntityPlayer) null, living.field_70165_t, living.field_70163_u, living.field_70161_v, SMMMSounds.ITEM_SAXOPHONE_BREAK, living.func_184176_by(), 1.0F, 1.0F);
                SMMMPacketHandler.CHANNEL.sendToAllTracking(new SMMMPacketMovingSoundStop(living.func_145782_y(), SMMMMovingSoundType.INSTRUMENT.getId()), new NetworkRegistry.TargetPoint(living.field_70170_p.field_73011_w.getDimension(), living.field_70165_t, living.field_70163_u, living.field_70161_v, 0));

            }
        }
    }
    /**
     * Returns the "Instrument" sub-compound, first creating the stack's root tag and the defaults
     * (LoopIndex 0, LoopEndTick 67) if missing, so callers get a non-null tag; it writes to the
     * stack as a side effect.
     */
    public NBTTagCompound getInstrumentTag(ItemStack stack) {
        NBTTagCompound nbt = stack.func_77978_p();
        if (nbt == null) {
            nbt = new NBTTagCompound();
            stack.func_77982_d(nbt);
        }

        if (!nbt.func_74764_b("Instrument")) {
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74768_a("LoopIndex", 0);
            tag.func_74768_a("LoopEndTick", SAX_LOOP_LENGTHS[0]);
            nbt.func_74782_a("Instrument", tag);
        }

        return nbt.func_74775_l("Instrument");
    }


    /**
     * Keeps the animation going, unless it was swapped.
     */
    public boolean canContinueUsing(ItemStack oldStack, ItemStack newStack)
    {
        // Use continues across a change to any ItemSaxophone stack; for other stacks the
        // superclass decides.
        return (newStack.func_77973_b() instanceof ItemSaxophone) || super.canContinueUsing(oldStack, newStack);
    }


    /**
     * Called when the player stops using an Item (stops holding the right mouse button).
     */
    public void func_77615_a(ItemStack stack, World world, EntityLivingBase entity, int timeLeft)
    {
        // Only players trigger the stop broadcast; other living users get no stop packet here.
        if (!world.field_72995_K && entity instanceof EntityPlayer) {
            SMMMPacketHandler.CHANNEL.sendToAllTracking(
                    new SMMMPacketInstrumentStop(entity.func_145782_y()),
                    new NetworkRegistry.TargetPoint(entity.field_70170_p.field_73011_w.getDimension(), entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 0));
        }
    }

    /**
     * How long it takes to use or consume an item
     */
    public int func_77626_a(ItemStack stack)
    {
        // onUsingTick computes useTime as this value minus count, so both must stay consistent.
        return 72000;
    }
}
