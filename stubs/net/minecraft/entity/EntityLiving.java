// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.entity;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

/** A mob without AI: holds its hand and armour stacks. */
public abstract class EntityLiving extends EntityLivingBase
{
    private final NonNullList<ItemStack> field_184656_bv = NonNullList.<ItemStack>func_191197_a(2, ItemStack.field_190927_a);
    private final NonNullList<ItemStack> field_184657_bw = NonNullList.<ItemStack>func_191197_a(4, ItemStack.field_190927_a);

    public EntityLiving(World worldIn)
    {
        super(worldIn);
    }

    @Override
    public Iterable<ItemStack> func_184214_aD() { return this.field_184656_bv; }

    @Override
    public Iterable<ItemStack> func_184193_aE() { return this.field_184657_bw; }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slotIn)
    {
        if (this.field_184656_bv == null)
        {
            return ItemStack.field_190927_a;
        }
        NonNullList<ItemStack> list = slotIn.func_188453_a() == EntityEquipmentSlot.Type.HAND ? this.field_184656_bv : this.field_184657_bw;
        return list.get(slotIn.func_188454_b());
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack)
    {
        NonNullList<ItemStack> list = slotIn.func_188453_a() == EntityEquipmentSlot.Type.HAND ? this.field_184656_bv : this.field_184657_bw;
        list.set(slotIn.func_188454_b(), stack);
    }

    /**
     * Left-handedness is a plain field in this stub, whereas in Minecraft it is a bit of a
     * data-manager flag that is synced to clients and saved to NBT.
     */
    private boolean leftHanded;

    public void func_184641_n(boolean leftHanded) { this.leftHanded = leftHanded; }

    @Override
    public EnumHandSide func_184591_cq() { return this.leftHanded ? EnumHandSide.LEFT : EnumHandSide.RIGHT; }
}
