// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.item;

import com.google.common.collect.Multimap;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentDurability;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A stack: item, count, damage (also the metadata) and an optional NBT tag. Enchantments live in the tag's
 * "ench" list of {id, lvl}. A stack with no item, the air item or a count of 0 or less is empty.
 */
public final class ItemStack
{
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item field_151002_e;
    private int field_77994_a;
    private int field_77991_e;
    private NBTTagCompound field_77990_d;
    private int field_77992_b;

    public ItemStack(Block blockIn)
    {
        this(blockIn, 1);
    }

    public ItemStack(Block blockIn, int amount)
    {
        this(blockIn, amount, 0);
    }

    public ItemStack(Block blockIn, int amount, int meta)
    {
        this(Item.func_150898_a(blockIn), amount, meta);
    }

    public ItemStack(Item itemIn)
    {
        this(itemIn, 1);
    }

    public ItemStack(Item itemIn, int amount)
    {
        this(itemIn, amount, 0);
    }

    public ItemStack(Item itemIn, int amount, int meta)
    {
        this.field_151002_e = itemIn;
        this.field_77994_a = amount;
        this.field_77991_e = Math.max(0, meta);
    }

    /** Reads a stack written by func_77955_b. */
    public ItemStack(NBTTagCompound compound)
    {
        // No ForgeCaps are read here, nor written, copied or compared below, unlike Forge.
        this.field_151002_e = compound.func_150297_b("id", 8) ? Item.func_111206_d(compound.func_74779_i("id")) : null;
        this.field_77994_a = compound.func_74771_c("Count");
        this.field_77991_e = Math.max(0, compound.func_74765_d("Damage"));
        if (compound.func_150297_b("tag", 10))
        {
            this.field_77990_d = compound.func_74775_l("tag");
        }
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt)
    {
        Item item = this.func_77973_b();
        nbt.func_74778_a("id", item == null || item.getRegistryName() == null ? "minecraft:air" : item.getRegistryName().toString());
        nbt.func_74774_a("Count", (byte) this.field_77994_a);
        nbt.func_74777_a("Damage", (short) this.field_77991_e);
        if (this.field_77990_d != null)
        {
            nbt.func_74782_a("tag", this.field_77990_d);
        }
        return nbt;
    }

    // ---- item and count ----

    public boolean func_190926_b()
    {
        return this == field_190927_a || this.field_151002_e == null || this.field_151002_e instanceof ItemAir
            || this.field_77994_a <= 0 || this.field_77991_e < -32768 || this.field_77991_e > 65535;
    }

    public Item func_77973_b()
    {
        return this.func_190926_b() ? Items.field_190931_a : this.field_151002_e;
    }

    public int func_190916_E()
    {
        return this.func_190926_b() ? 0 : this.field_77994_a;
    }

    public void func_190920_e(int size)
    {
        this.field_77994_a = size;
    }

    public void func_190917_f(int quantity)
    {
        this.func_190920_e(this.field_77994_a + quantity);
    }

    public void func_190918_g(int quantity)
    {
        this.func_190917_f(-quantity);
    }

    public ItemStack func_77979_a(int amount)
    {
        int i = Math.min(amount, this.field_77994_a);
        ItemStack split = this.func_77946_l();
        split.func_190920_e(i);
        this.func_190918_g(i);
        return split;
    }

    public int func_77976_d()
    {
        return this.func_190926_b() ? 64 : this.field_151002_e.getItemStackLimit(this);
    }

    public boolean func_77985_e()
    {
        return this.func_77976_d() > 1 && (!this.func_77984_f() || !this.func_77951_h());
    }

    // ---- damage ----

    public boolean func_77984_f()
    {
        if (this.func_190926_b() || this.field_151002_e.getMaxDamage(this) <= 0)
        {
            return false;
        }
        return !this.func_77942_o() || !this.func_77978_p().func_74767_n("Unbreakable");
    }

    public boolean func_77951_h()
    {
        return this.func_77984_f() && this.field_77991_e > 0;
    }

    public int func_77952_i()
    {
        // Reads the field directly; Forge asks the item (getDamage), so item overrides are
        // bypassed here, as also in getMetadata and setItemDamage below.
        return this.field_77991_e;
    }

    public int func_77960_j()
    {
        return this.field_77991_e;
    }

    public void func_77964_b(int meta)
    {
        this.field_77991_e = Math.max(0, meta);
    }

    public int func_77958_k()
    {
        return this.func_190926_b() ? 0 : this.field_151002_e.getMaxDamage(this);
    }

    /**
     * Adds damage; each point may be cancelled by Unbreaking (EnchantmentDurability). True when the damage
     * now passes the maximum, i.e. the stack breaks.
     */
    public boolean func_96631_a(int amount, Random rand, @Nullable EntityPlayerMP damager)
    {
        if (!this.func_77984_f())
        {
            return false;
        }
        if (amount > 0)
        {
            int level = EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, this);
            int negated = 0;
            for (int k = 0; level > 0 && k < amount; k++)
            {
                if (EnchantmentDurability.func_92097_a(this, level, rand))
                {
                    negated++;
                }
            }
            amount -= negated;
            if (amount <= 0)
            {
                return false;
            }
        }
        // The damager is unused here; the game fires the item-durability advancement trigger for
        // it before applying the damage.
        this.func_77964_b(this.field_77991_e + amount);
        return this.field_77991_e > this.func_77958_k();
    }

    /** Damages the stack as the entity uses it (never for creative players); a broken stack shrinks by one. */
    public void func_77972_a(int amount, EntityLivingBase entityIn)
    {
        if (entityIn instanceof EntityPlayer && ((EntityPlayer) entityIn).field_71075_bZ.field_75098_d)
        {
            return;
        }
        if (this.func_77984_f())
        {
            // A null entity falls back to the shared item random here; the game calls getRNG on it
            // unchecked.
            Random rand = entityIn != null ? entityIn.func_70681_au() : Item.field_77697_d;
            if (this.func_96631_a(amount, rand, entityIn instanceof EntityPlayerMP ? (EntityPlayerMP) entityIn : null))
            {
                if (entityIn != null)
                {
                    entityIn.func_70669_a(this);
                }
                // The game also records a break statistic for players here.
                this.func_190918_g(1);
                this.field_77991_e = 0;
            }
        }
    }

    // ---- NBT and enchantments ----

    public boolean func_77942_o()
    {
        return !this.func_190926_b() && this.field_77990_d != null;
    }

    @Nullable
    public NBTTagCompound func_77978_p()
    {
        return this.field_77990_d;
    }

    public void func_77982_d(@Nullable NBTTagCompound nbt)
    {
        this.field_77990_d = nbt;
    }

    public NBTTagList func_77986_q()
    {
        return this.field_77990_d == null ? new NBTTagList() : this.field_77990_d.func_150295_c("ench", 10);
    }

    public void func_77966_a(Enchantment ench, int level)
    {
        if (this.field_77990_d == null)
        {
            this.field_77990_d = new NBTTagCompound();
        }
        NBTTagCompound entry = new NBTTagCompound();
        entry.func_74777_a("id", (short) Enchantment.func_185258_b(ench));
        entry.func_74777_a("lvl", (short) (byte) level);
        NBTTagList list = this.field_77990_d.func_150295_c("ench", 10);
        list.func_74742_a(entry);
        this.field_77990_d.func_74782_a("ench", list);
    }

    // ---- use, delegated to the item ----

    public ActionResult<ItemStack> func_77957_a(World worldIn, EntityPlayer playerIn, EnumHand hand)
    {
        return this.func_77973_b().func_77659_a(worldIn, playerIn, hand);
    }

    public EnumActionResult func_179546_a(EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ)
    {
        // Calls the item directly; Forge sends server-side use through its placement hook (block
        // snapshots and place events) and the game counts a use statistic on success.
        return this.func_77973_b().func_180614_a(playerIn, worldIn, pos, hand, side, hitX, hitY, hitZ);
    }

    public ItemStack func_77950_b(World worldIn, EntityLivingBase entityLiving)
    {
        return this.func_77973_b().func_77654_b(this, worldIn, entityLiving);
    }

    public void func_77974_b(World worldIn, EntityLivingBase entityLiving, int timeLeft)
    {
        this.func_77973_b().func_77615_a(this, worldIn, entityLiving, timeLeft);
    }

    public int func_77988_m()
    {
        return this.func_77973_b().func_77626_a(this);
    }

    public EnumAction func_77975_n()
    {
        return this.func_77973_b().func_77661_b(this);
    }

    public void func_77961_a(EntityLivingBase entityIn, EntityPlayer playerIn)
    {
        // The game counts a use statistic when the item reports a hit.
        this.func_77973_b().func_77644_a(this, entityIn, playerIn);
    }

    public void func_77945_a(World worldIn, Entity entityIn, int inventorySlot, boolean isCurrentItem)
    {
        if (this.field_77992_b > 0)
        {
            this.field_77992_b--;
        }
        if (!this.func_190926_b())
        {
            this.field_151002_e.func_77663_a(this, worldIn, entityIn, inventorySlot, isCurrentItem);
        }
    }

    public Multimap<String, AttributeModifier> func_111283_C(EntityEquipmentSlot equipmentSlot)
    {
        // Ignores an "AttributeModifiers" list in the tag, which Forge reads in place of the
        // item's modifiers when present.
        return this.func_77973_b().getAttributeModifiers(equipmentSlot, this);
    }

    // ---- copies and comparisons ----

    public ItemStack func_77946_l()
    {
        ItemStack copy = new ItemStack(this.field_151002_e, this.field_77994_a, this.field_77991_e);
        copy.field_77992_b = this.field_77992_b;
        if (this.field_77990_d != null)
        {
            copy.field_77990_d = (NBTTagCompound) this.field_77990_d.func_74737_b();
        }
        return copy;
    }

    public static boolean func_77970_a(ItemStack stackA, ItemStack stackB)
    {
        if (stackA.func_190926_b() && stackB.func_190926_b())
        {
            return true;
        }
        if (stackA.func_190926_b() || stackB.func_190926_b())
        {
            return false;
        }
        NBTTagCompound a = stackA.field_77990_d;
        NBTTagCompound b = stackB.field_77990_d;
        return a == null ? b == null : a.equals(b);
    }

    public static boolean func_77989_b(ItemStack stackA, ItemStack stackB)
    {
        if (stackA.func_190926_b() && stackB.func_190926_b())
        {
            return true;
        }
        return !stackA.func_190926_b() && !stackB.func_190926_b() && stackA.func_77959_d(stackB);
    }

    private boolean func_77959_d(ItemStack other)
    {
        return this.field_77994_a == other.field_77994_a && this.func_77973_b() == other.func_77973_b()
            && this.field_77991_e == other.field_77991_e && func_77970_a(this, other);
    }

    public static boolean func_179545_c(ItemStack stackA, ItemStack stackB)
    {
        return stackA == stackB || (!stackA.func_190926_b() && !stackB.func_190926_b() && stackA.func_77969_a(stackB));
    }

    public boolean func_77969_a(ItemStack other)
    {
        return !other.func_190926_b() && this.func_77973_b() == other.func_77973_b() && this.field_77991_e == other.field_77991_e;
    }

    @Override
    public String toString()
    {
        return this.field_77994_a + "x" + (this.field_151002_e == null ? "air" : this.field_151002_e.func_77658_a()) + "@" + this.field_77991_e;
    }
}
