// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.item;

import net.minecraft.block.Block;

/** The item of the air block; a stack of it is empty. */
public class ItemAir extends Item
{
    private final Block field_190904_a;

    public ItemAir(Block blockIn)
    {
        this.field_190904_a = blockIn;
    }

    @Override
    public String func_77658_a()
    {
        return this.field_190904_a.func_149739_a();
    }

    @Override
    public String func_77667_c(ItemStack stack)
    {
        return this.field_190904_a.func_149739_a();
    }
}
