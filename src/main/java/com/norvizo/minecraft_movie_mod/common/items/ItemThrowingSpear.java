/*
 * Defines a spear item that can be swung in melee or, when the config flag allows, held and
 * released to throw an EntitySpearProjectile, with every combat number taken from a
 * ThrowingSpearMaterial. The nested material class parses config strings into named materials kept
 * in a static, insertion-ordered map. An item instance holds one such material plus a
 * ToolMaterial, and in this class the ToolMaterial is read only for enchantability and repair
 * matching. func_77659_a starts the hold, func_77615_a measures how long it lasted and spawns the
 * projectile on the server, and func_111205_h exposes melee and thrown damage as main-hand
 * attribute modifiers.
 */
package com.norvizo.minecraft_movie_mod.common.items;

import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.norvizo.minecraft_movie_mod.common.entity.projectile.EntitySpearProjectile;
import com.norvizo.minecraft_movie_mod.config.Config;
import com.norvizo.minecraft_movie_mod.config.ConfigCache;
import com.norvizo.minecraft_movie_mod.init.SMMMSounds;
import com.norvizo.minecraft_movie_mod.squidlyMinecraftMovieMod;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

public class ItemThrowingSpear extends Item
{
    /**
     * Source of durability, melee and thrown numbers; it is final, so each item instance stays
     * tied to one material for its whole life.
     */
    private final ThrowingSpearMaterial spearMaterial;
    protected ToolMaterial toolMaterial;
    /**
     * Fixed UUID for the thrown-damage modifier; the same UUID is reused every time func_111205_h
     * builds its map.
     */
    protected static final UUID THROW_DAMAGE_MODIFIER = UUID.fromString("1FC7A864-0038-4A4C-80F8-A8D6A15ABCB2");

    public ItemThrowingSpear(ToolMaterial material, ThrowingSpearMaterial spearMaterialIn)
    {
        this.field_77777_bU = 1;
        this.toolMaterial = material;
        this.spearMaterial = spearMaterialIn;
        // Durability comes from the spear material, not the ToolMaterial, so two spears sharing a
        // ToolMaterial can still wear at different rates.
        this.func_77656_e(spearMaterial.durability);
        this.func_77637_a(CreativeTabs.field_78037_j);

        // Property "model" returns the float tag named projectile when the stack carries it, so a
        // stored 2.0 gives 2.0; without the tag it gives 0.0 when there is no world and 1.0 inside
        // a world.
        this.func_185043_a(new ResourceLocation("model"), new IItemPropertyGetter()
        {
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn)
            {
                NBTTagCompound nbttagcompound = stack.func_77978_p();
                if (nbttagcompound != null && nbttagcompound.func_74764_b("projectile"))
                {
                    return nbttagcompound.func_74760_g("projectile");
                }
                else
                {
                    return worldIn == null ? 0.0F : 1.0F;
                }
            }
        });
    }

    /** Spears can't break blocks in creative. */
    public boolean canDestroyBlockInCreative(World world, BlockPos pos, ItemStack stack, EntityPlayer player)
    { return false; }


    /** Returns the time the spear can be held charging a throw */
    public int func_77626_a(ItemStack stack)
    {
        // 72000 is the starting value that func_77615_a subtracts timeLeft from, so chargeTime
        // counts the held time upward from zero.
        return 72000;
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // Only starts the hold with this hand and always reports SUCCESS; the throw itself is done
        // in func_77615_a.
        playerIn.func_184598_c(handIn);
        return new ActionResult<>(EnumActionResult.SUCCESS, itemstack);
    }

    /** Fires the throwing spear as an entitySpearProjectile */
    @Override
    public void func_77615_a(ItemStack stack, net.minecraft.world.World worldIn, EntityLivingBase living, int timeLeft)
    {
        // Throwing can be switched off globally; with the flag false the hold ends with no sound,
        // no projectile and no change to the stack.
        if (!ConfigCache.throwingSpearEnableThrowing)
            return;

        // Only players throw; any other EntityLivingBase reaching this method does nothing.
        if (living instanceof EntityPlayer)
        {
            // Worked example: a timeLeft of 71995 gives chargeTime 5, which returns early; 71985
            // gives 15 and proceeds, so at least 10 units of hold are needed.
            int chargeTime = this.func_77626_a(stack) - timeLeft;
            if (chargeTime < 10) return;

            // The sound and the hand call run before the side check, so they happen on both client
            // and server, while spawning and stack changes are server-only.
            living.field_70170_p.func_184133_a(null, living.func_180425_c(), SMMMSounds.ITEM_SPEAR_THROW, living.func_184176_by(), 1.0F, 1.0F);
            if (living instanceof EntityPlayer && !((EntityPlayer)living).field_71075_bZ.field_75098_d)
                living.func_184609_a(EnumHand.MAIN_HAND);

            if (!worldIn.field_72995_K)
            {
                // setProjectileItemStack is handed the stack before func_190918_g is called on it
                // below; keep that order.
                EntitySpearProjectile spearEntity = new EntitySpearProjectile(worldIn, living);
                spearEntity.setProjectileItemStack(stack, true);
                // Aim uses the thrower's field_70125_A and field_70177_z with the material's
                // velocity and inaccuracy, which default to 1.75 and 0 when the config omits them.
                spearEntity.func_184547_a(living, living.field_70125_A, living.field_70177_z, 0.0F, spearMaterial.thrownVelocity, spearMaterial.thrownInaccuracy);
                // When the player's field_75098_d flag is set, pickup becomes CREATIVE_ONLY and
                // the stack is left untouched below.
                if (living instanceof EntityPlayer && ((EntityPlayer)living).field_71075_bZ.field_75098_d)
                    spearEntity.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;

                // Thrown damage is set directly from the material and does not depend on the melee
                // modifier.
                spearEntity.setDamage(spearMaterial.thrownDamage);
                living.field_70170_p.func_72838_d(spearEntity);

                if (living instanceof EntityPlayer && !((EntityPlayer)living).field_71075_bZ.field_75098_d)
                    stack.func_190918_g(1);

            }
    }  }


    /** Hitting mobs costs 2 durability */
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
        stack.func_77972_a(2, attacker); return true;
    }


    @SideOnly(Side.CLIENT)
    public boolean func_77662_d()
    { return true; }

    /** Enchantability is dependant on the tool material */
    public int func_77619_b()
    { return this.toolMaterial.func_77995_e(); }


    public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
    {
        // A non-empty repair stack from the ToolMaterial is compared with non-strict OreDictionary
        // matching; an empty one, or no match, falls back to Item's own check.
        ItemStack mat = this.toolMaterial.getRepairItemStack();
        if (!mat.func_190926_b() && OreDictionary.itemMatches(mat, repair, false))
            return true;

        return super.func_82789_a(toRepair, repair);
    }

    /** Adds melee and thrown damage modifiers when held in the main hand */
    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot)
    {
        // Starts from the inherited map so whatever the superclass supplies is kept; only the main
        // hand gets the three extra entries.
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);

        if (equipmentSlot == EntityEquipmentSlot.MAINHAND)
        {
            // Stored values are offsets: a material damage of 6.0 becomes +5.0, and an attack
            // speed of 0.8 becomes 0.8 - 4.0 = -3.2, both with operation 0.
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", spearMaterial.damage - 1.0F, 0));
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", spearMaterial.attackSpeed - 4.0F, 0));
            // The thrown-damage entry uses a custom attribute name and THROW_DAMAGE_MODIFIER with
            // no offset, so the default 12.0 stays 12.0.
            multimap.put("squidly_minecraft_movie_mod.thrownDamage", new AttributeModifier(THROW_DAMAGE_MODIFIER, "Tool modifier", spearMaterial.thrownDamage, 0));
        }
        return multimap;
    }


    public static class ThrowingSpearMaterial
    {
        /**
         * Keyed by material name; LinkedHashMap keeps registration order, so getAll returns
         * materials in config order.
         */
        private static final LinkedHashMap<String, ThrowingSpearMaterial> MATERIALS = Maps.<String, ThrowingSpearMaterial>newLinkedHashMap();
        private final String name;
        private final int durability;
        private final float damage;
        private final float attackSpeed;
        private final float thrownDamage;
        private final float thrownVelocity;
        private final float thrownInaccuracy;

        /**
         * Reads the config file string-by-string
         */
        public static void readFromConfig()
        {
            // Each entry reads
            // name-durability-damage-attackSpeed-thrownDamage-velocity-inaccuracy; for example
            // iron-250-7 gives durability 250, damage 7.0 and the defaults below for the rest.
            for (String entry : Config.item.throwingSpear.spearTypes)
            {
                // Because "-" is the separator, a name containing "-" spills into the numeric
                // fields, and a negative number cannot be written.
                String[] split = entry.split("-");
                // String.split drops trailing empty strings, so an entry of just "-" yields length
                // 0 and is skipped.
                if (split.length >= 1)
                {
                    String name = split[0];
                    int durability = 16;
                    float damage = 6.0F, attackSpeed = 0.8F;
                    float thrownDamage = 12.0F, thrownVelocity = 1.75F, thrownInaccuracy = 0;

                    if (split.length > 1) {
                        // A field that fails to parse is logged and keeps its default; later
                        // fields are still read, so one bad value does not drop the entry.
                        try { durability = Integer.parseInt(split[1]); } catch (Exception ignored) {
                            squidlyMinecraftMovieMod.LOGGER.error(split[1] + " is invalid durability.");
                    }  }

                    if (split.length > 2) {
                        try { damage = Float.parseFloat(split[2]); } catch (Exception ignored) {
                            squidlyMinecraftMovieMod.LOGGER.error(split[2] + " is invalid damage.");
                    }  }

                    if (split.length > 3) {
                        try { attackSpeed = Float.parseFloat(split[3]); } catch (Exception ignored) {
                            squidlyMinecraftMovieMod.LOGGER.error(split[3] + " is invalid attack speed.");
                    }  }

                    if (split.length > 4) {
                        try { thrownDamage = Float.parseFloat(split[4]); } catch (Exception ignored) {
                            squidlyMinecraftMovieMod.LOGGER.error(split[4] + " is invalid thrown damage.");
                    }  }

                    if (split.length > 5) {
                        try { thrownVelocity = Float.parseFloat(split[5]); } catch (Exception ignored) {
                            squidlyMinecraftMovieMod.LOGGER.error(split[5] + " is invalid velocity.");
                    }  }

                    if (split.length > 6) {
                        try { thrownInaccuracy = Float.parseFloat(split[6]); } catch (Exception ignored) {
                            squidlyMinecraftMovieMod.LOGGER.error(split[6] + " is invalid inaccuracy.");
                    }  }

                    // Duplicate names also reach register, which keeps only the first one stored.
                    ThrowingSpearMaterial.register(name, durability, damage, attackSpeed, thrownDamage, thrownVelocity, thrownInaccuracy);
        }   }   }


        public static ThrowingSpearMaterial register(String name, int durabilityIn, float damageIn, float attackSpeedIn,
                                             float thrownDamageIn, float thrownVelocityIn, float thrownInaccuracyIn)
        {
            ThrowingSpearMaterial material = new ThrowingSpearMaterial(name, durabilityIn, damageIn, attackSpeedIn, thrownDamageIn, thrownVelocityIn, thrownInaccuracyIn);

            // First registration wins: a repeated name still returns a new material, but get(name)
            // and getAll keep the earlier one.
            if (!MATERIALS.containsKey(name))
                MATERIALS.put(name, material);

            return material;
        }


        /**
         * get returns null for an unregistered name; getAll returns the map's live values view,
         * not a copy.
         */
        public static ThrowingSpearMaterial get(String name) { return MATERIALS.get(name); }
        public static Collection<ThrowingSpearMaterial> getAll() { return MATERIALS.values(); }

        /**
         * Private, so register is the only way to create a material.
         */
        private ThrowingSpearMaterial(String name, int durabilityIn, float damageIn, float attackSpeedIn,
                                      float thrownDamageIn, float thrownVelocityIn, float thrownInaccuracyIn)
        {
            this.name = name;
            this.durability = durabilityIn;
            this.damage = damageIn;
            this.attackSpeed = attackSpeedIn;
            this.thrownDamage = thrownDamageIn;
            this.thrownVelocity = thrownVelocityIn;
            this.thrownInaccuracy = thrownInaccuracyIn;
       }

        public String getName()
        {
            return name;
        }
    }

}
