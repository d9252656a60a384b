/*
 * Forge event handlers, registered through the class annotation, for several gameplay hooks.
 * Right-clicking one vanilla block while holding shears in the main hand swaps it for the sheared
 * cactus block and, on the server, may drop a cactus ball beside the clicked face. Dropped items
 * holding the staff or orb items are replaced by custom item entities as they join the world.
 * Players get the animation and mechanics capabilities attached, and their timers are reset at
 * login. At the end of each player tick, SMMMCapabilityHelper is asked about the Lava Chicken
 * sprint, which drives smoke particles, forced motion, an optional block trail and a one-time end
 * sound.
 */
package com.norvizo.minecraft_movie_mod.common;

import com.norvizo.minecraft_movie_mod.client.particle.SMMMParticle;
import com.norvizo.minecraft_movie_mod.common.capabilities.CapabilityAnimations;
import com.norvizo.minecraft_movie_mod.common.capabilities.CapabilityMechanics;
import com.norvizo.minecraft_movie_mod.common.entity.item.EntityNetheriteItemEntity;
import com.norvizo.minecraft_movie_mod.common.entity.item.EntityOrbOfDominanceItemEntity;
import com.norvizo.minecraft_movie_mod.common.items.ItemAncientStaff;
import com.norvizo.minecraft_movie_mod.common.items.ItemOrbOfDominance;
import com.norvizo.minecraft_movie_mod.common.items.ItemStaffOfDominance;
import com.norvizo.minecraft_movie_mod.config.ConfigCache;
import com.norvizo.minecraft_movie_mod.init.SMMMBlocks;
import com.norvizo.minecraft_movie_mod.init.SMMMItems;
import com.norvizo.minecraft_movie_mod.init.SMMMSounds;
import com.norvizo.minecraft_movie_mod.squidlyMinecraftMovieMod;
import com.norvizo.minecraft_movie_mod.util.SMMMCapabilityHelper;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemShears;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber
public class CommonEvents
{
    /** How cacti toggle their Patch-of-Spikes.  */
    @SubscribeEvent
    public static void attemptCactusShearing(PlayerInteractEvent.RightClickBlock event)
    {
        EntityPlayer player = event.getEntityPlayer();
        ItemStack stack = player.func_184614_ca(); //getHeldItemMainhand.

        // Bails out unless shearing is enabled in the config and the main-hand item is shears. An
        // empty hand fails the instanceof test too.
        if (!ConfigCache.shearedCactusEnable || !(stack.func_77973_b() instanceof ItemShears))
        {
            return;
        }

        BlockPos pos = event.getPos();

        // All of the following runs on both client and server, except the break effect, which is
        // client-only, and the item drop, which is server-only.
        if (player.field_70170_p.func_180495_p(pos).func_177230_c() == Blocks.field_150434_aF)
        {
            player.func_184609_a(EnumHand.MAIN_HAND);
            stack.func_77972_a(1, player);

            player.field_70170_p.func_184133_a(null, player.func_180425_c(), SMMMSounds.ITEM_SHEARS_CACTUS_SKIN, SoundCategory.BLOCKS, 1.0F, 1.0F);

            if (player.field_70170_p.field_72995_K)
            {
                // The state id is read before the block is replaced below, so event 2001 gets the
                // old block's id. Moving this after the swap would pass the sheared block's id
                // instead.
                player.field_70170_p.func_175718_b(2001, pos, Block.func_176210_f(player.field_70170_p.func_180495_p(pos)));
            }

            player.field_70170_p.func_175656_a(pos, SMMMBlocks.SHEARED_CACTUS.func_176223_P());

            // The block is already swapped at this point, so turning cactus balls off only removes
            // the drop.
            if (!ConfigCache.cactusBallEnable) return;

            // Drop the cactus ball in the block beside the clicked face, shifted toward the cactus.
            if (!player.field_70170_p.field_72995_K)
            {
                // Each random offset lies in [0.25, 0.75) of a block, keeping the drop away from
                // block edges. With no face, all three stay random and the drop spawns inside the
                // clicked block's own space.
                double offsetX = (double)(player.field_70170_p.field_73012_v.nextFloat() * 0.5F) + 0.25D;
                double offsetY = (double)(player.field_70170_p.field_73012_v.nextFloat() * 0.5F) + 0.25D;
                double offsetZ = (double)(player.field_70170_p.field_73012_v.nextFloat() * 0.5F) + 0.25D;
                BlockPos dropPos = pos;
                if (event.getFace() != null)
                {
                    // The face's own axis is pinned to the side of the neighbouring block that
                    // touches the clicked one. For example, clicking the east face of a block at x
                    // = 10 moves dropPos to x = 11 and fixes offsetX at 0.25, so the item spawns
                    // at x = 11.25, just outside it.
                    switch (event.getFace())
                    {
                        case DOWN: offsetY = 0.75D; break;
                        case EAST: offsetX = 0.25D; break;
                        case NORTH: offsetZ = 0.75D; break;
                        case SOUTH: offsetZ = 0.25D; break;
                        case UP: offsetY = 0.25D; break;
                        case WEST: offsetX = 0.75D; break;
                        default: break;
                    }
                    dropPos = pos.func_177972_a(event.getFace());
                }

                EntityItem entityitem = new EntityItem(player.field_70170_p, (double)dropPos.func_177958_n() + offsetX, (double)dropPos.func_177956_o() + offsetY, (double)dropPos.func_177952_p() + offsetZ, new ItemStack(SMMMItems.CACTUS_BALL));
                entityitem.func_174869_p();
                player.field_70170_p.func_72838_d(entityitem);
            }
        }

    }

    /** Swap item-entities over to their appropriate fireproof entities. Or reskins.  */
    @SubscribeEvent
    public static void swapItemEntity(EntityJoinWorldEvent event)
    {
        World worldIn = event.getWorld();

        // This uses an exact class comparison, not instanceof, so subclasses of EntityItem are
        // never swapped.
        if (event.getEntity().getClass() == EntityItem.class)
        {
            EntityItem entityItem = (EntityItem)event.getEntity();
            ItemStack stack = entityItem.func_92059_d();

            // Empty stacks are left to join normally.
            if (stack.func_190926_b())
            {
                return;
            }

            // Both staff item types share one replacement entity class, while the orb below gets
            // its own.
            if (stack.func_77973_b() instanceof ItemStaffOfDominance || stack.func_77973_b() instanceof ItemAncientStaff)
            {
                // The replacement is built from the original entity and its stack, and it is
                // spawned while the original's join event is still running.
                EntityNetheriteItemEntity fireproofItem = new EntityNetheriteItemEntity(worldIn, entityItem, stack);
                worldIn.func_72838_d(fireproofItem);

                // The original is killed and its join cancelled so that only the replacement is
                // added to the world.
                entityItem.func_70106_y();
                event.setCanceled(true);
                return;
            }
            if (stack.func_77973_b() instanceof ItemOrbOfDominance)
            {
                EntityOrbOfDominanceItemEntity orbOfDominance = new EntityOrbOfDominanceItemEntity(worldIn, entityItem, stack);
                worldIn.func_72838_d(orbOfDominance);

                entityItem.func_70106_y();
                event.setCanceled(true);
                return;
            }
        }
    }

    @SubscribeEvent
    public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event)
    {
        // Only players get the two capabilities. Each gets a fresh methods object, so their state
        // is kept per player.
        if(event.getObject() instanceof EntityPlayer)
        {
            event.addCapability(CapabilityAnimations.ID, new CapabilityAnimations.Provider(new CapabilityAnimations.AnimationMethods(), CapabilityAnimations.ANIM_CAP, null));

            event.addCapability(CapabilityMechanics.ID, new CapabilityMechanics.Provider(new CapabilityMechanics.MechanicsMethods(), CapabilityMechanics.MECH_CAP, null));
        }
    }

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event)
    {
        // Either capability may be missing, in which case its reset is skipped.
        CapabilityAnimations.ICapabilityAnimations capAnim = SMMMCapabilityHelper.getAnimationCapability(event.player);
        if(capAnim != null)
        {
            capAnim.setBattleaxeSpecialStartTime(0);
            capAnim.setBattleaxeSpecialEndTime(0);

            capAnim.setPotatoLauncherFireStartTime(0);
            capAnim.setPotatoLauncherFireEndTime(0);
        }

        CapabilityMechanics.ICapabilityMechanics capMech = SMMMCapabilityHelper.getMechanicsCapability(event.player);
        if(capMech != null)
        {
            capMech.setLavaChickenHOTHOTStartTime(0);
            capMech.setLavaChickenHOTHOTEndTime(0);
            // Marks the sprint end as already performed, which is the same flag PlayerTick sets
            // once its end handling has run.
            capMech.setLavaChickenHOTHOTPreformedEnd(true);
        }
    }

    /** The ticking method for Lava Chicken's SPICY charged sprint.  */
    @SubscribeEvent
    public static void PlayerTick(TickEvent.PlayerTickEvent event)
    {
        // Player tick events fire in a START and an END phase, so acting only on END handles each
        // tick once.
        if(event.phase == TickEvent.Phase.END)
        {
            final EntityPlayer player = event.player;

            if (SMMMCapabilityHelper.isPlayerLavaChickenSprinting(player))
            {
                // Particles spawn on every sprinting tick, before the check below, so they appear
                // even when the rest is skipped.
                spawnSpicyParticles(player, 5);

                // Forced motion and the trail need both of these player checks to pass.
                if (!player.field_70122_E || !player.func_70104_M())
                {
                    return;
                }

                // The vector is scaled by 0.6 and written over two of the player's fields each
                // tick. This replaces their values rather than adding to them, so speed doesn't
                // build up across ticks.
                Vec3d moveVec = player.func_70040_Z().func_186678_a(0.6D);
                player.field_70159_w = moveVec.field_72450_a;
                player.field_70179_y = moveVec.field_72449_c;

                if (ConfigCache.lavaChickenSpicySprintFireTrail)
                {
                    // Samples four points at ±0.25 around the player's X and Z: i % 2 picks the X
                    // sign and i / 2 % 2 the Z sign, giving (-,-), (+,-), (-,+), (+,+). Standing
                    // at x = 10.1, z = 5.6, these floor to blocks (9,5), (10,5), (9,5), (10,5), so
                    // duplicate points fall on a block that the material check then skips.
                    for (int i = 0; i < 4; ++i) {
                        int blockX = MathHelper.func_76128_c(player.field_70165_t + (double) ((float) (i % 2 * 2 - 1) * 0.25F));
                        int blockY = MathHelper.func_76128_c(player.field_70163_u);
                        int blockZ = MathHelper.func_76128_c(player.field_70161_v + (double) ((float) (i / 2 % 2 * 2 - 1) * 0.25F));
                        BlockPos blockpos = new BlockPos(blockX, blockY, blockZ);

                        // A block is placed only where the current material equals
                        // Material.field_151579_a and the placed block's own placement check
                        // allows it.
                        if (player.field_70170_p.func_180495_p(blockpos).func_185904_a() == Material.field_151579_a && Blocks.field_150480_ab.func_176196_c(player.field_70170_p, blockpos))
                        {
                            player.field_70170_p.func_175656_a(blockpos, Blocks.field_150480_ab.func_176223_P());
                        }
                    }
                }
            }
            else
            {
                // Reached on every non-sprinting tick. The end handling below runs only while
                // SMMMCapabilityHelper reports the end as not yet done.
                if(!SMMMCapabilityHelper.didPlayerLavaChickenEnd(player))
                {
                    player.field_70170_p.func_184133_a(null, player.func_180425_c(), SMMMSounds.ITEM_LAVA_CHICKEN_SPRINT_END, SoundCategory.PLAYERS, 1.0F, 1.0F);
                    player.func_70066_B(); //extinguish.

                    if(player.hasCapability(CapabilityMechanics.MECH_CAP, null))
                    {
                        CapabilityMechanics.ICapabilityMechanics capabilityMechanics = player.getCapability(CapabilityMechanics.MECH_CAP, null);
                        // Setting the flag records the end as handled. The capability is read
                        // directly here, so the flag stays unset when the player lacks it.
                        capabilityMechanics.setLavaChickenHOTHOTPreformedEnd(true);
                    }
                }
            }
        }

    }

    public static void spawnSpicyParticles(Entity entity, int quantityIn)
    {
        // Does nothing for a null entity or one whose field_70128_L flag is set.
        if (entity == null || entity.field_70128_L)
        {
            return;
        }
        // A quantity of zero or less spawns nothing.
        for(int i = 0; i < quantityIn; i ++)
        {
            double posX = entity.field_70165_t;
            // Particles start at the entity's X and Z and at a random height above its Y, up to
            // field_70131_O / 1.3; a value of 1.8 gives up to about 1.38. Horizontal speeds fall
            // in [-0.1, 0.1) and vertical speed in [0, 0.1), so the smoke drifts sideways and only
            // rises.
            double posY = entity.field_70163_u + entity.field_70170_p.field_73012_v.nextDouble() * (double)entity.field_70131_O / 1.3;
            double posZ = entity.field_70161_v;
            double speedX = ((entity.field_70170_p.field_73012_v.nextDouble() * 0.2D) - 0.1D);
            double speedY = ((entity.field_70170_p.field_73012_v.nextDouble() * 0.1D));
            double speedZ = ((entity.field_70170_p.field_73012_v.nextDouble() * 0.2D) - 0.1D);

            // The proxy spawns directly on a client world and sends a packet to tracking players
            // on a server world.
            squidlyMinecraftMovieMod.proxy.spawnParticle(SMMMParticle.SPICY_SMOKE, entity.field_70170_p,
                    posX, posY, posZ, speedX, speedY, speedZ);
        }
    }

}
