// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.math.MathHelper;

/** Per-item cooldowns counted in this tracker's own ticks (the owner calls func_185144_a each tick). */
public class CooldownTracker
{
    private final Map<Item, Cooldown> field_185147_a = new HashMap<Item, Cooldown>();
    private int field_185148_b;

    public boolean func_185141_a(Item itemIn)
    {
        return this.func_185143_a(itemIn, 0.0F) > 0.0F;
    }

    public float func_185143_a(Item itemIn, float partialTicks)
    {
        Cooldown c = this.field_185147_a.get(itemIn);
        if (c == null)
        {
            return 0.0F;
        }
        float total = (float)(c.expireTicks - c.createTicks);
        float left = (float)c.expireTicks - ((float)this.field_185148_b + partialTicks);
        return MathHelper.func_76131_a(left / total, 0.0F, 1.0F);
    }

    public void func_185144_a()
    {
        ++this.field_185148_b;
        Iterator<Map.Entry<Item, Cooldown>> it = this.field_185147_a.entrySet().iterator();
        while (it.hasNext())
        {
            Map.Entry<Item, Cooldown> e = it.next();
            if (e.getValue().expireTicks <= this.field_185148_b)
            {
                it.remove();
                this.func_185146_c(e.getKey());
            }
        }
    }

    public void func_185145_a(Item itemIn, int ticksIn)
    {
        this.field_185147_a.put(itemIn, new Cooldown(this.field_185148_b, this.field_185148_b + ticksIn));
        this.func_185140_b(itemIn, ticksIn);
    }

    protected void func_185140_b(Item itemIn, int ticksIn)
    {
    }

    protected void func_185146_c(Item itemIn)
    {
    }

    static final class Cooldown
    {
        final int createTicks;
        final int expireTicks;

        Cooldown(int createTicksIn, int expireTicksIn)
        {
            this.createTicks = createTicksIn;
            this.expireTicks = expireTicksIn;
        }
    }
}
