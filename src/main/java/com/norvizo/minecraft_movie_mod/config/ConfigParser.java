/*
 * Turns config strings into game objects. breakupConfigArrays parses each potato launcher ammo
 * entry into an item stack, numeric settings, a behavior and a render stack, then registers it
 * with ItemPotatoLauncher.PotatoLauncherAmmo. The two helpers resolve "modid:name[:meta]" strings
 * against the Forge registries, one into a single ItemStack and the other into a list of block
 * states with "*" as wildcard meta, so the items and blocks named must already be registered. Bad
 * pieces of an ammo entry are logged and replaced by defaults rather than ending the loop.
 */
package com.norvizo.minecraft_movie_mod.config;

import com.google.common.collect.ImmutableList;
import com.norvizo.minecraft_movie_mod.common.items.ItemPotatoLauncher;
import com.norvizo.minecraft_movie_mod.squidlyMinecraftMovieMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ConfigParser
{


    /**
     * Reads through all the potato launcher ammo strings in the configuration and registers each as ammo.
     */
    public static void breakupConfigArrays()
    {
        // Entry format is
        // item-damage-maxChargeQueued-velocity-inaccuracy-knockback-behavior-renderItem; item
        // parts use ":" internally, so they do not clash with the "-" separator, and modid:item-4
        // gives damage 4.0 with every other setting at its default.
        for (String ammoEntry : Config.item.potatoLauncher.ammoTypes)
        {
            // As with the spear materials, an entry of just "-" splits to length 0 and is skipped.
            String[] split = ammoEntry.split("-");
            if (split.length >= 1)
            {
                ItemStack stack = getItemStackFromString(split[0]);
                // An unresolved item is only logged; parsing and registration continue with the
                // empty stack.
                if (stack.func_190926_b())
                    squidlyMinecraftMovieMod.LOGGER.error(split[0] + " is not a proper itemStack!");

                float damage = 0.0F;
                int maxChargeQueued = 5;
                float velocity = 2.25F;
                float inaccuracy = 1.0F;
                float knockback = 1.0F;
                // renderStack starts as func_77946_l() of the ammo stack and is replaced only when
                // field 7 resolves to a non-empty stack.
                ItemStack renderStack = stack.func_77946_l();
                ItemPotatoLauncher.PotatoLauncherAmmo.Behavior behavior = ItemPotatoLauncher.PotatoLauncherAmmo.Behavior.DEFAULT;

                if (split.length > 1) {
                    try { damage = Float.parseFloat(split[1]); } catch (Exception ignored) {
                        squidlyMinecraftMovieMod.LOGGER.error(split[1] + " is invalid damage.");
                }  }

                if (split.length > 2) {
                    try { maxChargeQueued = Integer.parseInt(split[2]); } catch (Exception ignored) {
                        squidlyMinecraftMovieMod.LOGGER.error(split[2] + " is invalid max charge quantity.");
                }  }

                if (split.length > 3) {
                    try { velocity = Float.parseFloat(split[3]); } catch (Exception ignored) {
                        squidlyMinecraftMovieMod.LOGGER.error(split[3] + " is invalid velocity.");
                }  }

                if (split.length > 4) {
                    try { inaccuracy = Float.parseFloat(split[4]); } catch (Exception ignored) {
                        squidlyMinecraftMovieMod.LOGGER.error(split[4] + " is invalid inaccuracy.");
                }  }

                if (split.length > 5) {
                    try { knockback = Float.parseFloat(split[5]); } catch (Exception ignored) {
                        squidlyMinecraftMovieMod.LOGGER.error(split[5] + " is invalid knockback.");
                }  }

            if (split.length > 6) {
                // Behavior names are upper-cased before valueOf, so case in the config does not
                // matter; an unknown name logs an error and leaves DEFAULT.
                try { behavior = ItemPotatoLauncher.PotatoLauncherAmmo.Behavior.valueOf(split[6].toUpperCase()); } catch (Exception e) {
                    squidlyMinecraftMovieMod.LOGGER.error(split[6] + " is not a valid behavior!");
            }  }

            if (split.length > 7) {
                ItemStack writtenRenderStack = getItemStackFromString(split[7]);
                if (writtenRenderStack.func_190926_b())
                    squidlyMinecraftMovieMod.LOGGER.error(split[7] + " is not a proper itemStack!");
                else
                    renderStack = writtenRenderStack.func_77946_l();
            }

            ItemPotatoLauncher.PotatoLauncherAmmo.register(stack, damage, maxChargeQueued, velocity, inaccuracy, knockback, behavior, renderStack);
        }   }

    }


    //====================================================================================HELPER METHODS====================================================================================//

    public static ItemStack getItemStackFromString(String string)
    {
        // Expects modid:name with an optional integer meta; fewer parts, an unknown item or a
        // non-numeric meta give an empty stack.
        String[] ripString = string.split(":");
        if (ripString.length < 2)
        {
            return ItemStack.field_190927_a;
        }
        Item item = GameRegistry.findRegistry(Item.class).getValue(new ResourceLocation(ripString[0], ripString[1]));

        if (item == null) {
            return ItemStack.field_190927_a;
        }
        else {
            int meta = 0;

            // For example, modid:name:3 gives meta 3, while modid:name:x gives the empty stack
            // rather than meta 0.
            if (ripString.length > 2)
                try { meta = Integer.parseInt(ripString[2]); } catch (NumberFormatException e) { return ItemStack.field_190927_a; }

            // The resolved stack always has a count of 1.
            return new ItemStack(item, 1, meta);
    }   }

    /**Takes a string and spits out a list of IBlockStates based on if metadata is wildcarded.*/
    public static List<IBlockState> getBlockStatesFromString(String string)
    {
        // Every failure before the meta is parsed returns this empty list, never null.
        List<IBlockState> states = new ArrayList<>();
        String[] ripString = string.split(":");
        if (ripString.length < 2)
            return states;

        Block block = GameRegistry.findRegistry(Block.class).getValue(new ResourceLocation(ripString[0], ripString[1]));

        // Blocks.field_150350_a is rejected the same way as an unknown block, giving an empty
        // list.
        if (block == null || block == Blocks.field_150350_a)
            return states;

        else
        {
            if (ripString.length > 2)
            {
                Integer meta;
                // "*" is turned into -1, so a literal meta of -1 also takes the wildcard branch.
                if (ripString[2].equals("*"))
                    meta = -1;
                else
                    meta = Integer.parseInt(ripString[2]);

                if (meta == -1)
                {
                    ImmutableList<IBlockState> wildcardList = block.func_176194_O().func_177619_a();   // WILDCARD METADATA!
                    states.addAll(wildcardList);
                }
                else
                    states.add(block.func_176203_a(meta));
            }
            else
                states.add(block.func_176223_P());
            return states;
    }   }

}
