// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.util.math;

import java.util.UUID;

public class MathHelper
{

    /**
     * Exact Math.sin and Math.cos here; Minecraft reads both from a precomputed table, so its
     * values differ slightly.
     */
    public static float func_76126_a(float value)
    {
        return (float)Math.sin((double)value);
    }

    public static float func_76134_b(float value)
    {
        return (float)Math.cos((double)value);
    }

    public static float func_76129_c(float value)
    {
        return (float)Math.sqrt((double)value);
    }

    public static float func_76133_a(double value)
    {
        return (float)Math.sqrt(value);
    }

    public static int func_76141_d(float value)
    {
        int i = (int)value;
        return value < (float)i ? i - 1 : i;
    }

    public static int func_76128_c(double value)
    {
        int i = (int)value;
        return value < (double)i ? i - 1 : i;
    }

    public static int func_76130_a(int value)
    {
        return value >= 0 ? value : -value;
    }

    public static int func_76123_f(float value)
    {
        int i = (int)value;
        return value > (float)i ? i + 1 : i;
    }

    public static int func_76143_f(double value)
    {
        int i = (int)value;
        return value > (double)i ? i + 1 : i;
    }

    public static int func_76125_a(int num, int min, int max)
    {
        return num < min ? min : (num > max ? max : num);
    }

    public static float func_76131_a(float num, float min, float max)
    {
        return num < min ? min : (num > max ? max : num);
    }

    public static double func_151237_a(double num, double min, double max)
    {
        return num < min ? min : (num > max ? max : num);
    }

    public static float func_76142_g(float value)
    {
        value = value % 360.0F;
        if (value >= 180.0F)
        {
            value -= 360.0F;
        }
        if (value < -180.0F)
        {
            value += 360.0F;
        }
        return value;
    }

    /**
     * Exact Math.atan2 here, unlike Minecraft's own faster approximation.
     */
    public static double func_181159_b(double y, double x)
    {
        return Math.atan2(y, x);
    }

    public static UUID func_188210_a()
    {
        return UUID.randomUUID();
    }
}
