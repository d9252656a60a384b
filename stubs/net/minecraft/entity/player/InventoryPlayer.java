// Stand-in of Minecraft 1.12.2 (with Forge's armour tick) for running the mod here, not the real thing.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

/** Slots 0-35 main (0-8 hotbar), 36-39 armour (feet first), 40 off hand. */
public class InventoryPlayer implements IInventory
{
    public final NonNullList<ItemStack> field_70462_a = NonNullList.<ItemStack>func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.<ItemStack>func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.<ItemStack>func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> field_184440_g = Arrays.<NonNullList<ItemStack>>asList(this.field_70462_a, this.field_70460_b, this.field_184439_c);
    public int field_70461_c;
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer playerIn)
    {
        this.field_70458_d = playerIn;
    }

    public static boolean func_184435_e(int index) { return index >= 0 && index < 9; }

    public ItemStack func_70448_g()
    {
        return func_184435_e(this.field_70461_c) ? this.field_70462_a.get(this.field_70461_c) : ItemStack.field_190927_a;
    }

    public int func_70447_i()
    {
        for (int i = 0; i < this.field_70462_a.size(); ++i)
        {
            if (this.field_70462_a.get(i).func_190926_b())
            {
                return i;
            }
        }
        return -1;
    }

    /** Merges into matching stacks first, then fills empty slots; the given stack shrinks by what was taken. */
    public boolean func_70441_a(ItemStack stack)
    {
        if (stack.func_190926_b())
        {
            return false;
        }
        // Only main slots 0-35 are merged into, in index order, while Minecraft first tries the
        // selected hotbar slot and then the off hand.
        for (int i = 0; i < this.field_70462_a.size() && !stack.func_190926_b(); ++i)
        {
            ItemStack slot = this.field_70462_a.get(i);
            if (!slot.func_190926_b() && slot.func_77985_e() && ItemStack.func_179545_c(slot, stack) && ItemStack.func_77970_a(slot, stack))
            {
                int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
                if (moved > 0)
                {
                    slot.func_190917_f(moved);
                    stack.func_190918_g(moved);
                }
            }
        }
        while (!stack.func_190926_b())
        {
            int free = this.func_70447_i();
            if (free < 0)
            {
                // Returns false once anything is left over, even if some items were already moved;
                // Minecraft returns true when any items were taken, and for a creative-mode player
                // it empties the stack and returns true.
                return false;
            }
            this.field_70462_a.set(free, stack.func_77946_l());
            stack.func_190920_e(0);
        }
        return true;
    }

    /** Ticks every stack (onUpdate with its slot index) and, as Forge does, onArmorTick for worn armour. */
    public void func_70429_k()
    {
        for (NonNullList<ItemStack> list : this.field_184440_g)
        {
            for (int i = 0; i < list.size(); ++i)
            {
                if (!list.get(i).func_190926_b())
                {
                    list.get(i).func_77945_a(this.field_70458_d.field_70170_p, this.field_70458_d, i, this.field_70461_c == i);
                }
            }
        }
        for (ItemStack armor : this.field_70460_b)
        {
            if (!armor.func_190926_b())
            {
                armor.func_77973_b().onArmorTick(this.field_70458_d.field_70170_p, this.field_70458_d, armor);
            }
        }
    }

    private NonNullList<ItemStack> listFor(int index)
    {
        return index < 36 ? this.field_70462_a : index < 40 ? this.field_70460_b : this.field_184439_c;
    }

    private static int offset(int index)
    {
        return index < 36 ? index : index < 40 ? index - 36 : index - 40;
    }

    @Override
    public int func_70302_i_() { return 41; }

    @Override
    public ItemStack func_70301_a(int index)
    {
        // A negative index gives the empty stack here, while Minecraft's lookup throws for it.
        return index < 0 || index >= 41 ? ItemStack.field_190927_a : this.listFor(index).get(offset(index));
    }

    @Override
    public ItemStack func_70298_a(int index, int count)
    {
        ItemStack stack = this.func_70301_a(index);
        if (stack.func_190926_b() || count <= 0)
        {
            return ItemStack.field_190927_a;
        }
        ItemStack split = stack.func_77979_a(count);
        if (stack.func_190926_b())
        {
            this.listFor(index).set(offset(index), ItemStack.field_190927_a);
        }
        return split;
    }

    @Override
    public ItemStack func_70304_b(int index)
    {
        ItemStack stack = this.func_70301_a(index);
        if (index >= 0 && index < 41)
        {
            this.listFor(index).set(offset(index), ItemStack.field_190927_a);
        }
        return stack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack)
    {
        if (index >= 0 && index < 41)
        {
            this.listFor(index).set(offset(index), stack);
        }
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) { return !this.field_70458_d.field_70128_L; }

    /** Writes each non-empty stack with its "Slot" byte (0-35 main, 100-103 armour, 150 off hand). */
    public NBTTagList func_70442_a(NBTTagList nbtTagListIn)
    {
        for (int i = 0; i < 41; ++i)
        {
            ItemStack stack = this.func_70301_a(i);
            if (!stack.func_190926_b())
            {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74774_a("Slot", (byte)(i < 36 ? i : i < 40 ? i - 36 + 100 : 150));
                stack.func_77955_b(tag);
                nbtTagListIn.func_74742_a(tag);
            }
        }
        return nbtTagListIn;
    }

    public void func_70443_b(NBTTagList nbtTagListIn)
    {
        this.func_174888_l();
        for (int i = 0; i < nbtTagListIn.func_74745_c(); ++i)
        {
            NBTTagCompound tag = nbtTagListIn.func_150305_b(i);
            int slot = tag.func_74771_c("Slot") & 255;
            ItemStack stack = new ItemStack(tag);
            if (slot < 36)
            {
                this.field_70462_a.set(slot, stack);
            }
            else if (slot >= 100 && slot < 104)
            {
                this.field_70460_b.set(slot - 100, stack);
            }
            else if (slot == 150)
            {
                this.field_184439_c.set(0, stack);
            }
        }
    }
}
