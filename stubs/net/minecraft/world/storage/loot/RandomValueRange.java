// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.world.storage.loot;

import java.util.Random;

/** A number drawn uniformly between min and max. */
public class RandomValueRange
{
    private final float field_186514_a;
    private final float field_186515_b;

    public RandomValueRange(float minIn, float maxIn)
    {
        this.field_186514_a = minIn;
        this.field_186515_b = maxIn;
    }

    public RandomValueRange(float value)
    {
        this(value, value);
    }

    public int func_186511_a(Random rand)
    {
        int min = (int) Math.floor(this.field_186514_a);
        int max = (int) Math.floor(this.field_186515_b);
        return min >= max ? min : min + rand.nextInt(max - min + 1);
    }

    public float func_186507_b(Random rand)
    {
        return this.field_186514_a >= this.field_186515_b ? this.field_186514_a
            : this.field_186514_a + rand.nextFloat() * (this.field_186515_b - this.field_186514_a);
    }
}
