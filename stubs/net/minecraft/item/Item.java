// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;

import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** A kind of item, with vanilla's behaviour hooks (SRG names) and Forge's extension hooks (readable names). */
public class Item extends IForgeRegistryEntry.Impl<Item>
{
    public static final Map<Block, Item> field_179220_a = Maps.newHashMap();
    private static final IItemPropertyGetter field_185046_b = (stack, world, entity) -> stack.func_77951_h() ? 1.0F : 0.0F;
    private static final IItemPropertyGetter field_185047_c = (stack, world, entity) ->
        Math.max(0.0F, Math.min(1.0F, (float) stack.func_77952_i() / (float) stack.func_77958_k()));
    private static final IItemPropertyGetter field_185048_d = (stack, world, entity) ->
        entity != null && entity.func_184591_cq() != EnumHandSide.RIGHT ? 1.0F : 0.0F;
    private static final IItemPropertyGetter field_185049_e = (stack, world, entity) ->
        entity instanceof EntityPlayer ? ((EntityPlayer) entity).func_184811_cZ().func_185143_a(stack.func_77973_b(), 0.0F) : 0.0F;
    protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID field_185050_h = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    protected static Random field_77697_d = new Random();

    private final Map<ResourceLocation, IItemPropertyGetter> field_185051_m = Maps.newHashMap();
    private CreativeTabs field_77701_a;
    protected int field_77777_bU = 64;
    private int field_77699_b;
    protected boolean field_77789_bW;
    protected boolean field_77787_bX;
    private Item field_77700_c;
    private String field_77774_bZ;
    protected boolean canRepair = true;

    public Item()
    {
        this.func_185043_a(new ResourceLocation("lefthanded"), field_185048_d);
        this.func_185043_a(new ResourceLocation("cooldown"), field_185049_e);
    }

    // ---- registry and ids ----

    public static int func_150891_b(@Nullable Item itemIn)
    {
        return itemIn == null ? 0 : Math.max(0, ((ForgeRegistry<Item>) ForgeRegistries.ITEMS).getID(itemIn));
    }

    @Nullable
    public static Item func_150899_d(int id)
    {
        return ((ForgeRegistry<Item>) ForgeRegistries.ITEMS).getValue(id);
    }

    public static Item func_150898_a(Block blockIn)
    {
        Item item = field_179220_a.get(blockIn);
        return item == null ? Items.field_190931_a : item;
    }

    @Nullable
    public static Item func_111206_d(String id)
    {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null)
        {
            try
            {
                return func_150899_d(Integer.parseInt(id));
            }
            catch (NumberFormatException ignored)
            {
            }
        }
        return item;
    }

    /** Registers the vanilla items the mod and the host use (the blocks must be registered first). */
    public static void func_150900_l()
    {
        func_179214_a(Block.func_149684_b("air"), new ItemAir(Block.func_149684_b("air")));
        for (String name : new String[] {"stone", "grass", "dirt", "cobblestone", "planks", "sand", "gravel", "log", "leaves", "web", "wool", "tnt", "obsidian", "cactus"})
        {
            // Every listed block gets a plain ItemBlock here; vanilla gives several of them, such
            // as stone, leaves and wool, their own item classes with metadata variants, so those
            // variants have no separate names or subtypes here.
            func_179216_c(Block.func_149684_b(name));
        }
        // A plain Item here; vanilla's arrow is an ItemArrow, which is the item class a bow looks
        // for as ammunition.
        func_179217_a(262, "arrow", new Item().func_77655_b("arrow").func_77637_a(CreativeTabs.field_78037_j));
        func_179217_a(264, "diamond", new Item().func_77655_b("diamond").func_77637_a(CreativeTabs.field_78035_l));
        func_179217_a(265, "iron_ingot", new Item().func_77655_b("ingotIron").func_77637_a(CreativeTabs.field_78035_l));
        func_179217_a(266, "gold_ingot", new Item().func_77655_b("ingotGold").func_77637_a(CreativeTabs.field_78035_l));
        func_179217_a(280, "stick", new Item().func_77664_n().func_77655_b("stick").func_77637_a(CreativeTabs.field_78035_l));
        func_179217_a(287, "string", new Item().func_77655_b("string").func_77637_a(CreativeTabs.field_78035_l));
        func_179217_a(288, "feather", new Item().func_77655_b("feather").func_77637_a(CreativeTabs.field_78035_l));
        func_179217_a(297, "bread", new ItemFood(5, 0.6F, false).func_77655_b("bread"));
        // Snowball, egg, ender pearl and fire charge are plain Items here, so using them does
        // nothing, whereas vanilla's own item classes throw the projectile or, for the fire
        // charge, set fire on a block.
        func_179217_a(332, "snowball", new Item().func_77625_d(16).func_77655_b("snowball").func_77637_a(CreativeTabs.field_78026_f));
        func_179217_a(344, "egg", new Item().func_77625_d(16).func_77655_b("egg").func_77637_a(CreativeTabs.field_78035_l));
        func_179217_a(352, "bone", new Item().func_77664_n().func_77655_b("bone").func_77637_a(CreativeTabs.field_78026_f));
        func_179217_a(359, "shears", new ItemShears().func_77655_b("shears"));
        func_179217_a(368, "ender_pearl", new Item().func_77625_d(16).func_77655_b("enderPearl").func_77637_a(CreativeTabs.field_78026_f));
        func_179217_a(385, "fire_charge", new Item().func_77655_b("fireball").func_77637_a(CreativeTabs.field_78026_f));
        // A plain ItemFood here; vanilla's potato is an ItemSeedFood that can also be planted on
        // farmland.
        func_179217_a(392, "potato", new ItemFood(1, 0.3F, false).func_77655_b("potato"));
        // Vanilla also gives this food a 60% chance of poisoning the eater; here no potion effect
        // is set.
        func_179217_a(394, "poisonous_potato", new ItemFood(2, 0.3F, false).func_77655_b("potatoPoisonous"));
    }

    protected static void func_179216_c(Block blockIn)
    {
        func_179214_a(blockIn, new ItemBlock(blockIn));
    }

    protected static void func_179214_a(Block blockIn, Item itemIn)
    {
        func_179219_a(Block.func_149682_b(blockIn), blockIn.getRegistryName(), itemIn);
        field_179220_a.put(blockIn, itemIn);
    }

    /** Vanilla's fixed id is not kept: Forge's registry numbers items in registration order. */
    private static void func_179217_a(int id, String textualID, Item itemIn)
    {
        func_179219_a(id, new ResourceLocation(textualID), itemIn);
    }

    private static void func_179219_a(int id, ResourceLocation textualID, Item itemIn)
    {
        if (itemIn.getRegistryName() == null)
        {
            itemIn.setRegistryName(textualID);
        }
        ForgeRegistries.ITEMS.register(itemIn);
    }

    // ---- settings ----

    public final void func_185043_a(ResourceLocation key, IItemPropertyGetter getter)
    {
        this.field_185051_m.put(key, getter);
    }

    @Nullable
    public IItemPropertyGetter func_185045_a(ResourceLocation key)
    {
        return this.field_185051_m.get(key);
    }

    public Item func_77625_d(int maxStackSize)
    {
        this.field_77777_bU = maxStackSize;
        return this;
    }

    @Deprecated
    public int func_77639_j()
    {
        return field_77777_bU;
    }

    public int getItemStackLimit(ItemStack stack)
    {
        return this.func_77639_j();
    }

    public Item func_77656_e(int maxDamageIn)
    {
        this.field_77699_b = maxDamageIn;
        if (maxDamageIn > 0)
        {
            this.func_185043_a(new ResourceLocation("damaged"), field_185046_b);
            this.func_185043_a(new ResourceLocation("damage"), field_185047_c);
        }
        return this;
    }

    @Deprecated
    public int func_77612_l()
    {
        return field_77699_b;
    }

    public int getMaxDamage(ItemStack stack)
    {
        return this.func_77612_l();
    }

    public boolean func_77645_m()
    {
        return this.field_77699_b > 0 && (!this.field_77787_bX || this.field_77777_bU == 1);
    }

    public int func_77647_b(int damage)
    {
        return 0;
    }

    public Item func_77664_n()
    {
        this.field_77789_bW = true;
        return this;
    }

    public boolean func_77662_d()
    {
        return field_77789_bW;
    }

    public Item func_77655_b(String unlocalizedName)
    {
        this.field_77774_bZ = unlocalizedName;
        return this;
    }

    public String func_77658_a()
    {
        return "item." + field_77774_bZ;
    }

    public String func_77667_c(ItemStack stack)
    {
        return this.func_77658_a();
    }

    public Item func_77637_a(CreativeTabs tab)
    {
        this.field_77701_a = tab;
        return this;
    }

    @Nullable
    public CreativeTabs func_77640_w()
    {
        return field_77701_a;
    }

    public Item func_77642_a(Item containerItem)
    {
        this.field_77700_c = containerItem;
        return this;
    }

    @Nullable
    public Item func_77668_q()
    {
        return field_77700_c;
    }

    @Deprecated
    public boolean func_77634_r()
    {
        return field_77700_c != null;
    }

    public boolean hasContainerItem(ItemStack stack)
    {
        return this.func_77634_r();
    }

    public ItemStack getContainerItem(ItemStack itemStack)
    {
        return this.hasContainerItem(itemStack) ? new ItemStack(this.func_77668_q()) : ItemStack.field_190927_a;
    }

    // ---- vanilla behaviour ----

    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        return new ActionResult<ItemStack>(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
    }

    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        return EnumActionResult.PASS;
    }

    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving)
    {
        return stack;
    }

    public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft)
    {
    }

    public int func_77626_a(ItemStack stack)
    {
        return 0;
    }

    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.NONE;
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
        return false;
    }

    public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving)
    {
        return false;
    }

    public float func_150893_a(ItemStack stack, IBlockState state)
    {
        return 1.0F;
    }

    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
    {
    }

    public int func_77619_b()
    {
        return 0;
    }

    public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
    {
        return false;
    }

    @Deprecated
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot)
    {
        return HashMultimap.<String, AttributeModifier>create();
    }

    // ---- Forge hooks ----

    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack)
    {
        return this.func_111205_h(slot);
    }

    public int getEntityLifespan(ItemStack itemStack, World world)
    {
        return 6000;
    }

    public boolean hasCustomEntity(ItemStack stack)
    {
        return false;
    }

    @Nullable
    public Entity createEntity(World world, Entity location, ItemStack itemstack)
    {
        return null;
    }

    public boolean onEntityItemUpdate(EntityItem entityItem)
    {
        return false;
    }

    public void onUsingTick(ItemStack stack, EntityLivingBase player, int count)
    {
    }

    public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack)
    {
        return false;
    }

    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
    {
        return false;
    }

    public boolean canContinueUsing(ItemStack oldStack, ItemStack newStack)
    {
        return oldStack.equals(newStack);
    }

    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged)
    {
        return !oldStack.equals(newStack);
    }

    public boolean canDestroyBlockInCreative(World world, BlockPos pos, ItemStack stack, EntityPlayer player)
    {
        return true;
    }

    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack)
    {
    }

    @Nullable
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type)
    {
        return null;
    }

    @Nullable
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default)
    {
        return null;
    }

    public boolean isRepairable()
    {
        return canRepair && this.func_77645_m();
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment)
    {
        return enchantment.field_77351_y.func_77557_a(stack.func_77973_b());
    }

    @Override
    public String toString()
    {
        return "Item{" + getRegistryName() + "}";
    }

    /**
     * Tool tiers. A plain class rather than vanilla's enum, so that EnumHelper can add tiers without
     * reflection; the vanilla tiers keep their order (ordinal) and names.
     */
    public static class ToolMaterial
    {
        public static final ToolMaterial WOOD = new ToolMaterial("WOOD", 0, 59, 2.0F, 0.0F, 15).repairWith("minecraft:planks");
        public static final ToolMaterial STONE = new ToolMaterial("STONE", 1, 131, 4.0F, 1.0F, 5).repairWith("minecraft:cobblestone");
        public static final ToolMaterial IRON = new ToolMaterial("IRON", 2, 250, 6.0F, 2.0F, 14).repairWith("minecraft:iron_ingot");
        public static final ToolMaterial DIAMOND = new ToolMaterial("DIAMOND", 3, 1561, 8.0F, 3.0F, 10).repairWith("minecraft:diamond");
        public static final ToolMaterial GOLD = new ToolMaterial("GOLD", 0, 32, 12.0F, 0.0F, 22).repairWith("minecraft:gold_ingot");
        private static int count;

        private final String name;
        private final int ordinal;
        /**
         * Harvest level is stored but no method here returns it, unlike vanilla's getHarvestLevel.
         */
        private final int field_78001_f;
        private final int field_78002_g;
        private final float field_78010_h;
        private final float field_78011_i;
        private final int field_78008_j;
        private String repairName;
        private ItemStack repairMaterial = ItemStack.field_190927_a;

        /** Used by EnumHelper.addToolMaterial. */
        public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damageVsEntity, int enchantability)
        {
            this.name = name;
            this.ordinal = count++;
            this.field_78001_f = harvestLevel;
            this.field_78002_g = maxUses;
            this.field_78010_h = efficiency;
            this.field_78011_i = damageVsEntity;
            this.field_78008_j = enchantability;
        }

        private ToolMaterial repairWith(String itemName)
        {
            this.repairName = itemName;
            return this;
        }

        public String name()
        {
            return name;
        }

        public int ordinal()
        {
            return ordinal;
        }

        public int func_77997_a()
        {
            return field_78002_g;
        }

        public float func_77998_b()
        {
            return field_78010_h;
        }

        public float func_78000_c()
        {
            return field_78011_i;
        }

        public int func_77995_e()
        {
            return field_78008_j;
        }

        @Deprecated
        @Nullable
        public Item func_150995_f()
        {
            return repairName == null ? null : Item.func_111206_d(repairName);
        }

        public ToolMaterial setRepairItem(ItemStack stack)
        {
            // Forge also rejects any change to the five vanilla tiers; here a vanilla tier's
            // repair stack can be set once like any other.
            if (!this.repairMaterial.func_190926_b())
            {
                throw new RuntimeException("Repair material has already been set");
            }
            this.repairMaterial = stack;
            return this;
        }

        /** The repair stack; a vanilla tier's is its item at wildcard metadata. */
        public ItemStack getRepairItemStack()
        {
            if (this.repairMaterial.func_190926_b())
            {
                Item item = this.func_150995_f();
                if (item != null)
                {
                    this.repairMaterial = new ItemStack(item, 1, OreDictionary.WILDCARD_VALUE);
                }
            }
            return this.repairMaterial;
        }

        @Override
        public String toString()
        {
            return name;
        }
    }
}
