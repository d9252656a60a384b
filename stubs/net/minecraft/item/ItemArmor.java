// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.item;

import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/** Armour for one slot: durability, armour points and toughness from its material. */
public class ItemArmor extends Item
{
    private static final int[] field_77882_bY = new int[] {13, 15, 16, 11};
    private static final UUID[] field_185084_n = new UUID[] {UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"),
        UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"),
        UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")};

    public final EntityEquipmentSlot field_77881_a;
    public final int field_77879_b;
    public final float field_189415_e;
    public final int field_77880_c;
    private final ArmorMaterial field_77878_bZ;

    public ItemArmor(ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn)
    {
        this.field_77878_bZ = materialIn;
        this.field_77881_a = equipmentSlotIn;
        this.field_77880_c = renderIndexIn;
        this.field_77879_b = materialIn.func_78044_b(equipmentSlotIn);
        this.func_77656_e(materialIn.func_78046_a(equipmentSlotIn));
        this.field_189415_e = materialIn.func_189416_e();
        this.field_77777_bU = 1;
        // Vanilla's constructor also registers a dispenser behaviour that puts the armour on a
        // nearby entity; none is registered here.
        this.func_77637_a(CreativeTabs.field_78037_j);
    }

    @Override
    public int func_77619_b()
    {
        return this.field_77878_bZ.func_78045_a();
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
    {
        ItemStack mat = this.field_77878_bZ.getRepairItemStack();
        if (!mat.func_190926_b() && net.minecraftforge.oredict.OreDictionary.itemMatches(mat, repair, false))
        {
            return true;
        }
        return super.func_82789_a(toRepair, repair);
    }

    /** Puts the armour on when its slot is empty. */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack stack = playerIn.func_184586_b(handIn);
        if (playerIn.func_184582_a(this.field_77881_a).func_190926_b())
        {
            playerIn.func_184201_a(this.field_77881_a, stack.func_77946_l());
            stack.func_190920_e(0);
            return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
        }
        return new ActionResult<ItemStack>(EnumActionResult.FAIL, stack);
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot)
    {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        if (equipmentSlot == this.field_77881_a)
        {
            UUID id = field_185084_n[equipmentSlot.func_188454_b()];
            multimap.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(id, "Armor modifier", this.field_77879_b, 0));
            multimap.put(SharedMonsterAttributes.field_189429_h.func_111108_a(), new AttributeModifier(id, "Armor toughness", this.field_189415_e, 0));
        }
        return multimap;
    }

    /**
     * Armour materials. A plain class rather than vanilla's enum, so that EnumHelper.addArmorMaterial can make
     * new ones without reflection. The stand-in defines no vanilla materials (the mod uses none).
     */
    public static class ArmorMaterial
    {
        private final String enumName;
        /**
         * Texture name and sound are stored but no method here returns them, unlike vanilla's
         * getName and getSoundEvent.
         */
        private final String field_179243_f;
        private final int field_78048_f;
        private final int[] field_78049_g;
        private final int field_78055_h;
        private final SoundEvent field_185020_j;
        private final float field_189417_k;
        private ItemStack repairMaterial = ItemStack.field_190927_a;

        /** Used by EnumHelper.addArmorMaterial. Reductions run feet, legs, chest, head. */
        public ArmorMaterial(String enumName, String textureName, int maxDamageFactor, int[] damageReductionAmountArray, int enchantability, SoundEvent soundEvent, float toughness)
        {
            this.enumName = enumName;
            this.field_179243_f = textureName;
            this.field_78048_f = maxDamageFactor;
            this.field_78049_g = damageReductionAmountArray;
            this.field_78055_h = enchantability;
            this.field_185020_j = soundEvent;
            this.field_189417_k = toughness;
        }

        public String name()
        {
            return enumName;
        }

        public int func_78046_a(EntityEquipmentSlot armorType)
        {
            return field_77882_bY[armorType.func_188454_b()] * this.field_78048_f;
        }

        public int func_78044_b(EntityEquipmentSlot armorType)
        {
            return this.field_78049_g[armorType.func_188454_b()];
        }

        public int func_78045_a()
        {
            return this.field_78055_h;
        }

        public float func_189416_e()
        {
            return this.field_189417_k;
        }

        public ArmorMaterial setRepairItem(ItemStack stack)
        {
            if (!this.repairMaterial.func_190926_b())
            {
                throw new RuntimeException("Repair material has already been set");
            }
            this.repairMaterial = stack;
            return this;
        }

        /**
         * Gives only a stack set through setRepairItem; Forge's version first falls back to a
         * vanilla material's own repair item.
         */
        public ItemStack getRepairItemStack()
        {
            return this.repairMaterial;
        }

        @Override
        public String toString()
        {
            return enumName;
        }
    }
}
