// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Hunger: food level 0-20, saturation up to the food level, exhaustion that uses saturation then food (4 per
 * point), healing 1 every 80 ticks at 18+ food (costing 6 exhaustion) and starving damage at 0 food.
 */
public class FoodStats
{
    private int field_75127_a = 20;
    private float field_75125_b = 5.0F;
    private float field_75126_c;
    private int field_75123_d;

    public void func_75122_a(int foodLevelIn, float foodSaturationModifier)
    {
        this.field_75127_a = Math.min(foodLevelIn + this.field_75127_a, 20);
        this.field_75125_b = Math.min(this.field_75125_b + (float)foodLevelIn * foodSaturationModifier * 2.0F, (float)this.field_75127_a);
    }

    public void func_151686_a(ItemFood foodItem, ItemStack stack)
    {
        this.func_75122_a(foodItem.func_150905_g(stack), foodItem.func_150906_h(stack));
    }

    public void func_75118_a(EntityPlayer player)
    {
        if (this.field_75126_c > 4.0F)
        {
            this.field_75126_c -= 4.0F;
            if (this.field_75125_b > 0.0F)
            {
                this.field_75125_b = Math.max(this.field_75125_b - 1.0F, 0.0F);
            }
            else
            {
                this.field_75127_a = Math.max(this.field_75127_a - 1, 0);
            }
        }
        boolean regen = player.field_70170_p.func_82736_K().func_82766_b("naturalRegeneration");
        // Unlike Minecraft, this stub ignores difficulty and has no quicker saturation healing at
        // full food, so regen here rests only on the rule, 18+ food and the heal check.
        if (regen && this.field_75127_a >= 18 && player.func_70996_bM())
        {
            if (++this.field_75123_d >= 80)
            {
                player.func_70691_i(1.0F);
                this.func_75113_a(6.0F);
                this.field_75123_d = 0;
            }
        }
        else if (this.field_75127_a <= 0)
        {
            if (++this.field_75123_d >= 80)
            {
                // Starving here hurts only above 10 health; Minecraft also lets normal difficulty
                // go down to 1 and hard down to death.
                if (player.func_110143_aJ() > 10.0F)
                {
                    player.func_70097_a(DamageSource.field_76366_f, 1.0F);
                }
                this.field_75123_d = 0;
            }
        }
        else
        {
            this.field_75123_d = 0;
        }
    }

    public void func_75112_a(NBTTagCompound compound)
    {
        if (compound.func_74764_b("foodLevel"))
        {
            this.field_75127_a = compound.func_74762_e("foodLevel");
            this.field_75123_d = compound.func_74762_e("foodTickTimer");
            this.field_75125_b = compound.func_74760_g("foodSaturationLevel");
            this.field_75126_c = compound.func_74760_g("foodExhaustionLevel");
        }
    }

    public void func_75117_b(NBTTagCompound compound)
    {
        compound.func_74768_a("foodLevel", this.field_75127_a);
        compound.func_74768_a("foodTickTimer", this.field_75123_d);
        compound.func_74776_a("foodSaturationLevel", this.field_75125_b);
        compound.func_74776_a("foodExhaustionLevel", this.field_75126_c);
    }

    public int func_75116_a() { return this.field_75127_a; }

    public boolean func_75121_c() { return this.field_75127_a < 20; }

    public void func_75113_a(float exhaustion) { this.field_75126_c = Math.min(this.field_75126_c + exhaustion, 40.0F); }

    public float func_75115_e() { return this.field_75125_b; }
}
