/*
 * Defines a configurable axe weapon with two extra attacks, whose durability, damage, speed,
 * knockback and cooldown come from a BattleaxeMaterial. Right-clicking performs a sweep. It puts
 * every battleaxe on one shared cooldown, plays a sound and has the server spawn a particle. It
 * then damages and lifts living entities near and in front of the player, and records a 12-tick
 * animation window that is also sent to tracking clients. A fully charged melee hit, caught
 * through the Forge AttackEntityEvent, calls preformSwingAttack, which knocks back entities in the
 * same facing cone. BattleaxeMaterial.readFromConfig turns config strings into a shared registry
 * keyed by name.
 */
package com.norvizo.minecraft_movie_mod.common.items;

import com.google.common.collect.Maps;
import com.norvizo.minecraft_movie_mod.client.particle.SMMMParticle;
import com.norvizo.minecraft_movie_mod.common.capabilities.CapabilityAnimations;
import com.norvizo.minecraft_movie_mod.config.Config;
import com.norvizo.minecraft_movie_mod.config.ConfigCache;
import com.norvizo.minecraft_movie_mod.init.SMMMItems;
import com.norvizo.minecraft_movie_mod.init.SMMMSounds;
import com.norvizo.minecraft_movie_mod.network.SMMMPacketBattleaxeSpecial;
import com.norvizo.minecraft_movie_mod.network.SMMMPacketHandler;
import com.norvizo.minecraft_movie_mod.squidlyMinecraftMovieMod;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber
public class ItemBattleaxe extends ItemAxe
{
    /**
     * Source of this item's durability, the knockback multiplier used by preformSwingAttack and
     * the sweep cooldown.
     */
    private final BattleaxeMaterial axeMaterial;

    public ItemBattleaxe(Item.ToolMaterial material, BattleaxeMaterial battleaxeMaterialIn)
    {
        // The player's base attack damage is 1 and base attack speed is 4, so subtracting them
        // makes the totals equal the configured values; for example, a configured speed of 1.2
        // becomes a modifier of -2.8.
        super(material, battleaxeMaterialIn.damage - 1.0f, battleaxeMaterialIn.attackSpeed - 4.0f);
        // Durability comes from the battleaxe material rather than the tool material passed in.
        this.func_77656_e(battleaxeMaterialIn.durability);
        this.axeMaterial = battleaxeMaterialIn;
        this.func_77637_a(CreativeTabs.field_78037_j);
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
        // Each melee hit costs one point of durability, and the method reports the hit as handled.
        stack.func_77972_a(1, attacker);
        return true;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_77662_d()
    {
        return true;
    }

    public float func_150893_a(ItemStack stack, IBlockState state)
    {
        Material material = state.func_185904_a();
        // For the three listed block materials the item mines at its full efficiency value; every
        // other block falls back to the parent axe's speed.
        return material != Material.field_151575_d && material != Material.field_151585_k && material != Material.field_151582_l ? super.func_150893_a(stack, state) : this.field_77864_a;
    }

    public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving)
    {
        // Blocks that break instantly (hardness 0) cost no durability; all others cost two points.
        if ((double)state.func_185887_b(worldIn, pos) != 0.0D)
        {
            stack.func_77972_a(2, entityLiving);
        }

        return true;
    }

    public boolean canDestroyBlockInCreative(World world, BlockPos pos, ItemStack stack, EntityPlayer player){
        // Returning false stops the held battleaxe from breaking blocks in creative mode.
        return false;
    }

    @Override
    /**Activates Sweep Attack**/
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);

        if(!ConfigCache.battleaxeEnableSpecialAttack){
            // PASS leaves the click to normal handling, and no cooldown, sound or damage is
            // applied.
            return new ActionResult<>(EnumActionResult.PASS, stack);
        }

        // Each level of the enchantment read here shortens the cooldown by
        // battleaxeSweepingCooldownTicks; for example, 80 - 2 * 15 = 50 ticks.
        int cooldown = axeMaterial.secondaryAttackCooldownTicks - EnchantmentHelper.func_77506_a(Enchantments.field_191530_r, stack) * ConfigCache.battleaxeSweepingCooldownTicks;
        // The cooldown is put on every registered battleaxe, so switching to an axe of another
        // material does not skip it.
        for(ItemBattleaxe axe : SMMMItems.BATTLE_AXES.values()){
            playerIn.func_184811_cZ().func_185145_a(axe, cooldown);
        }

        playerIn.field_70170_p.func_184133_a(null, playerIn.func_180425_c(), SMMMSounds.ITEM_BATTLEAXE_SWIPE, SoundCategory.PLAYERS, 1.0F, 1.0F);

        if(!playerIn.field_70170_p.field_72995_K)
        {
            // The side of the body holding this stack: the primary hand side if the stack is in
            // the main hand, otherwise the opposite side; handValue is 1 for right.
            EnumHandSide hand = playerIn.func_184614_ca() == stack ? playerIn.func_184591_cq() : playerIn.func_184591_cq().func_188468_a();
            int handValue = hand == EnumHandSide.RIGHT ? 1 : 0;

            // Yaw in degrees is turned into radians (0.017453292 is pi/180) to get a one-block
            // offset in the horizontal facing direction; at yaw 0 this gives offsetX 0 and offsetZ
            // 1.
            double offsetX = -MathHelper.func_76126_a(playerIn.field_70177_z * 0.017453292F) * 1.0D;
            double offsetZ = MathHelper.func_76134_b(playerIn.field_70177_z * 0.017453292F) * 1.0D;

            // The particle sits at three quarters of the player's height, and the whole-degree yaw
            // and hand side are passed along with it.
            squidlyMinecraftMovieMod.proxy.spawnParticle(SMMMParticle.BATTLEAXE_SWEEP, playerIn.field_70170_p, playerIn.field_70165_t + offsetX, playerIn.field_70163_u + playerIn.field_70131_O * (double)0.75F, playerIn.field_70161_v + offsetZ, 0.0D, -0.05F, 0.0D, (int) playerIn.field_70177_z, handValue);
        }

        // The player's total attack damage attribute, read once and reused for every target.
        float attackDamage = (float) playerIn.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();

        // Candidates lie in the player's bounding box grown by 3 blocks on every side; the cone
        // test below then narrows them down.
        AxisAlignedBB box = playerIn.func_174813_aQ().func_186662_g(3.0D);
        List<EntityLivingBase> allNearby = playerIn.field_70170_p.func_72872_a(EntityLivingBase.class, box);
        for (EntityLivingBase nearbyEntity : allNearby)
        {
            // Sight is not required, so targets behind blocks are still hit if they lie within the
            // cone.
            if (nearbyEntity != playerIn && isEntityInPlayerView(nearbyEntity, playerIn, false))
            {
                // The enchantment bonus against the target's creature type is read from the
                // main-hand item.
                float damageToTHISEntity = attackDamage + EnchantmentHelper.func_152377_a(playerIn.func_184614_ca(), nearbyEntity.func_70668_bt());

                nearbyEntity.func_70097_a(DamageSource.func_76365_a(playerIn), damageToTHISEntity);
                // When enabled, each entity hit costs one durability point, so a sweep that hits
                // four entities costs four.
                if(ConfigCache.battleaxeDamageItemPerSwipeHit) stack.func_77972_a(1, playerIn);

                // Adds upward motion directly, on top of any knockback from the damage.
                nearbyEntity.field_70181_x += 0.6;
            }
        }

        if(playerIn.hasCapability(CapabilityAnimations.ANIM_CAP, null)){
            int animationDuration = 12; // Length in Ticks
            CapabilityAnimations.ICapabilityAnimations anim = playerIn.getCapability(CapabilityAnimations.ANIM_CAP, null);
            // The window runs from the player's current tick count to 12 ticks later.
            anim.setBattleaxeSpecialStartTime(playerIn.field_70173_aa);
            anim.setBattleaxeSpecialEndTime(playerIn.field_70173_aa + animationDuration);

            // Sent from the server to the players tracking the swinging player, so nearby clients
            // play the same 12-tick animation.
            if(!playerIn.field_70170_p.field_72995_K) SMMMPacketHandler.CHANNEL.sendToAllTracking(new SMMMPacketBattleaxeSpecial(playerIn.func_145782_y(), animationDuration),
                    new NetworkRegistry.TargetPoint(playerIn.field_70170_p.field_73011_w.getDimension(), playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, 0D));
        }

        // SUCCESS is returned whenever the special attack is enabled, even if no entity was hit.
        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }

    @SubscribeEvent
    /**Handles the Normal Attack**/
    public static void onAttack(AttackEntityEvent event){
        EntityPlayer player = event.getEntityPlayer();
        // Charge from 0 to 1 for the current swing; only a nearly full charge, above 0.9, adds the
        // knockback swing.
        float strength = player.func_184825_o(0.0F);
        ItemStack held = player.func_184614_ca();// We check to make sure the player is holding a Battleaxe
        // Only the main-hand item is checked, and the event is not cancelled, so the normal hit
        // still happens.
        if(!(held.func_77973_b() instanceof ItemBattleaxe)) return;

        if(strength > 0.9F && event.getTarget() instanceof EntityLivingBase){
            preformSwingAttack(player, held, (EntityLivingBase) event.getTarget());
        }
    }

    @Override
// We allow the battleaxe to be enchanted with Sword Enchants.
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // With the config option on, weapon-type enchantments are also allowed; otherwise only the
        // parent's rule applies.
        return (ConfigCache.battleaxeAcceptSwordEnchants && enchantment.field_77351_y == EnumEnchantmentType.WEAPON) || super.canApplyAtEnchantingTable(stack, enchantment);
    }

    /**Knocks back the entities in front of the player**/
    public static void preformSwingAttack(EntityPlayer player, ItemStack axeItem, EntityLivingBase target){

        // Setup
        ItemBattleaxe battleaxe = (ItemBattleaxe)axeItem.func_77973_b();
        // Level is 1, plus the player's knockback enchantment level, plus 1 when sprinting;
        // Knockback II while sprinting gives 4.
        float baseKnockbackLevel = (float)(1 + EnchantmentHelper.func_77501_a(player) + (player.func_70051_ag() ? 1 : 0));

        // Effects
        player.field_70170_p.func_184133_a(null, player.func_180425_c(), SMMMSounds.ITEM_BATTLEAXE_KNOCKBACK, SoundCategory.PLAYERS, 1.0F, 1.0F);
        if(!player.field_70170_p.field_72995_K)
        {
            EnumHandSide hand = player.func_184591_cq();
            int handValue = hand == EnumHandSide.RIGHT ? 0 : 1;

            // The particle appears 1.5 blocks along the look direction from eye height.
            Vec3d lookVector = player.func_70040_Z().func_186678_a(1.5D);

            squidlyMinecraftMovieMod.proxy.spawnParticle(SMMMParticle.BATTLEAXE_SWEEP, player.field_70170_p, player.field_70165_t + lookVector.field_72450_a, player.field_70163_u + player.func_70047_e() + lookVector.field_72448_b, player.field_70161_v + lookVector.field_72449_c, 0.0D, -0.05F, 0.0D, (int) player.field_70177_z, handValue);

        }

        // A wider reach than the sweep: 5 blocks on every side before the cone test.
        AxisAlignedBB box = player.func_174813_aQ().func_186662_g(5.0D);
        List<EntityLivingBase> allNearby = player.field_70170_p.func_72872_a(EntityLivingBase.class, box);
        for (EntityLivingBase nearbyEntity : allNearby)
        {
            if (nearbyEntity != player && isEntityInPlayerView(nearbyEntity, player,false))
            {
                // Each airborne target adds 2 for itself alone. Example: base 1 gives 3 to every
                // airborne target.
                float level = baseKnockbackLevel + (nearbyEntity.field_70122_E ? 0 : 2);

                // Strength is the level times the material's knockback value, for example 3 * 0.5
                // = 1.5; the sine and negative cosine of the yaw push targets along the player's
                // facing.
                nearbyEntity.func_70653_a(player, level * battleaxe.axeMaterial.normalAttackKnockbak, MathHelper.func_76126_a(player.field_70177_z * 0.017453292F), -MathHelper.func_76134_b(player.field_70177_z * 0.017453292F));
            }
        }
    }

    /**Returns if an Entity is within the Player's field of view
     *
     * @param entity The Entity to check for view
     * @param player The Player to check for viewing
     * @param requiresSight Does this Entity have to be visible?
     * @return true if the Entity is in front of the Player
     */
    public static boolean isEntityInPlayerView(Entity entity, EntityPlayer player, boolean requiresSight)
    {
        //Calculate player's facing direction
        Vec3d playerLook = player.func_70676_i(1.0F).func_72432_b();

        // Points from the player's eyes to the vertical middle of the entity's bounding box.
        Vec3d toEntity = new Vec3d(entity.field_70165_t - player.field_70165_t, (entity.func_174813_aQ().field_72338_b + (double)(entity.field_70131_O / 2.0F)) - (player.field_70163_u + (double)player.func_70047_e()), entity.field_70161_v - player.field_70161_v);
        // With both vectors at unit length, the dot product is the cosine of the angle between
        // them.
        toEntity = toEntity.func_72432_b();

        // A dot product above 0.75 means the entity is roughly in front of the player
        double lookDot = playerLook.func_72430_b(toEntity);
        // 0.75 is a cosine of about 41 degrees, so the cone is roughly 82 degrees wide.
        return lookDot > 0.75D && (!requiresSight || player.func_70685_l(entity));
    }


    /**
     * Immutable stat record, plus a static registry of every material read from config or
     * registered in code.
     */
    public static class BattleaxeMaterial {

        /**
         * Insertion order is kept for getAll; registering a name again replaces its entry but
         * keeps its original position.
         */
        private static final LinkedHashMap<String, BattleaxeMaterial> MATERIALS = Maps.newLinkedHashMap();
        public static void readFromConfig(){
            for(String entry : Config.item.battleaxe.battleaxeTypes){
                // Entries look like name-durability-damage-speed with optional
                // -knockback-cooldown; "iron-500-8-0.9" gets knockback 0.5 and a cooldown of 80.
                String[] split = entry.split("-");
                if(split.length < 4) continue;

                String name = split[0];
                int durability = 1;
                float damage = 1;
                float attackSpeed = 1;
                float normalAttackKnockback = 0.5F;
                int secondaryAttackCooldownTicks = 80;

                // A part that cannot be parsed keeps the default shown above without any error.
                try{durability = Integer.parseInt(split[1]);}catch (Exception ignored){}
                try{damage = Float.parseFloat(split[2]);}catch (Exception ignored){}
                try{attackSpeed = Float.parseFloat(split[3]);}catch (Exception ignored){}

                // With exactly five parts, reading split[5] throws; the catch swallows it, so the
                // cooldown stays at 80.
                if(split.length > 4){
                    try{normalAttackKnockback = Float.parseFloat(split[4]);}catch (Exception ignored){}
                    try{secondaryAttackCooldownTicks = Integer.parseInt(split[5]);}catch (Exception ignored){}
                }

                register(name, durability, damage, attackSpeed, normalAttackKnockback, secondaryAttackCooldownTicks);
            }
        }

        public static BattleaxeMaterial register(String name, int durability, float damage, float attackSpeed, float normalAttackKnockbak, int secondaryAttackCooldownTicks){
            BattleaxeMaterial material = new BattleaxeMaterial(name, durability, damage, attackSpeed, normalAttackKnockbak, secondaryAttackCooldownTicks);
            // Replaces any material already registered under the same name.
            BattleaxeMaterial.MATERIALS.put(name, material);
            return material;
        }

        public static BattleaxeMaterial get(String name){
            // Returns null for a name that was never registered.
            return BattleaxeMaterial.MATERIALS.get(name);
        }

        public static Collection<BattleaxeMaterial> getAll(){
            // A live view of the registry, so later registrations show up in it.
            return BattleaxeMaterial.MATERIALS.values();
        }

        private final String name;
        private final int durability;
        private final float damage;
        private final float attackSpeed;
        private final float normalAttackKnockbak;
        private final int secondaryAttackCooldownTicks;

        private BattleaxeMaterial(String name, int durabilityIn, float damageIn, float attackSpeedIn, float normalAttackKnockbackIn, int secondaryAttackCooldownTicksIn)
        {
            this.name = name;
            this.durability = durabilityIn;
            this.damage = damageIn;
            this.attackSpeed = attackSpeedIn;
            this.normalAttackKnockbak = normalAttackKnockbackIn;
            this.secondaryAttackCooldownTicks = secondaryAttackCooldownTicksIn;
        }

        public String getName(){
            return name;
        }
    }

}
