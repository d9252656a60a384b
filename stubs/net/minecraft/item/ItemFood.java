// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/** Food: eaten over 32 ticks (EnumAction.EAT), then feeds the player's FoodStats and shrinks the stack. */
public class ItemFood extends Item
{
    public final int field_77855_a;
    private final int field_77853_b;
    private final float field_77854_c;
    private final boolean field_77856_bY;
    private boolean field_77852_bZ;

    public ItemFood(int amount, float saturation, boolean isWolfFood)
    {
        this.field_77855_a = 32;
        this.field_77853_b = amount;
        this.field_77854_c = saturation;
        this.field_77856_bY = isWolfFood;
        this.func_77637_a(CreativeTabs.field_78039_h);
    }

    public ItemFood(int amount, boolean isWolfFood)
    {
        this(amount, 0.6F, isWolfFood);
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving)
    {
        if (entityLiving instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entityLiving;
            // No burp sound, statistic or advancement trigger here, unlike the game.
            player.func_71024_bL().func_75122_a(this.func_150905_g(stack), this.func_150906_h(stack));
            this.func_77849_c(stack, worldIn, player);
        }
        stack.func_190918_g(1);
        return stack;
    }

    /**
     * Empty here; the game's version gives the food's potion effect, if one is set, by chance on
     * the server.
     */
    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
    {
    }

    @Override
    public int func_77626_a(ItemStack stack)
    {
        return 32;
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.EAT;
    }

    /** Starts eating when the player may eat (hungry, or always-edible food). */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack stack = playerIn.func_184586_b(handIn);
        if (playerIn.func_71043_e(this.field_77852_bZ))
        {
            playerIn.func_184598_c(handIn);
            return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
        }
        return new ActionResult<ItemStack>(EnumActionResult.FAIL, stack);
    }

    public int func_150905_g(ItemStack stack)
    {
        return this.field_77853_b;
    }

    public float func_150906_h(ItemStack stack)
    {
        return this.field_77854_c;
    }

    public ItemFood func_77848_i()
    {
        this.field_77852_bZ = true;
        return this;
    }
}
