// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.renderer;

/**
 * Only the lightmap: setting its coordinates remembers them in Forge's lastBrightnessX/Y.
 */
public class OpenGlHelper
{
    public static int field_77478_a = 33984;
    public static int field_77476_b = 33985;
    public static float lastBrightnessX = 0.0F;
    public static float lastBrightnessY = 0.0F;

    public static void func_77475_a(int target, float x, float y)
    {
        if (target == field_77476_b)
        {
            lastBrightnessX = x;
            lastBrightnessY = y;
        }
    }

    public static void func_77473_a(int texture) {}
}
