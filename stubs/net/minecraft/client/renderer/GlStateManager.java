// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.renderer;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * No GL here: keeps a model-view matrix stack (column-major 4x4, as GL does) and a few flags;
 * other state calls are accepted and ignored.
 */
public class GlStateManager
{
    private static final Deque<float[]> STACK = new ArrayDeque<float[]>();
    private static float[] matrix = identity();
    public static boolean lighting = true;
    public static boolean blend = false;
    public static float[] color = {1.0F, 1.0F, 1.0F, 1.0F};

    private static float[] identity()
    {
        return new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
    }

    /** Stand-in: a copy of the current matrix. */
    public static float[] getMatrix()
    {
        return matrix.clone();
    }

    /** Stand-in: how many matrices are pushed. */
    public static int getStackDepth()
    {
        return STACK.size();
    }

    /** Stand-in: back to identity with an empty stack. */
    public static void reset()
    {
        STACK.clear();
        matrix = identity();
        lighting = true;
        blend = false;
    }

    /** Stand-in: a point moved by the current matrix. */
    public static float[] transform(float x, float y, float z)
    {
        float[] m = matrix;
        return new float[] {m[0] * x + m[4] * y + m[8] * z + m[12], m[1] * x + m[5] * y + m[9] * z + m[13], m[2] * x + m[6] * y + m[10] * z + m[14]};
    }

    private static void multiply(float[] r)
    {
        float[] out = new float[16];
        for (int col = 0; col < 4; ++col)
        {
            for (int row = 0; row < 4; ++row)
            {
                float sum = 0.0F;
                for (int k = 0; k < 4; ++k)
                {
                    sum += matrix[k * 4 + row] * r[col * 4 + k];
                }
                out[col * 4 + row] = sum;
            }
        }
        matrix = out;
    }

    /**
     * At 32 pushed matrices this stub throws; Minecraft hands the call to GL, which signals an
     * overflow as a GL error, not an exception.
     */
    public static void func_179094_E()
    {
        if (STACK.size() >= 32)
        {
            throw new IllegalStateException("Matrix stack overflow");
        }
        STACK.push(matrix.clone());
    }

    /**
     * Popping an empty stack throws here, where GL would report an underflow error instead.
     */
    public static void func_179121_F()
    {
        if (STACK.isEmpty())
        {
            throw new IllegalStateException("Matrix stack underflow");
        }
        matrix = STACK.pop();
    }

    /**
     * With no matrix mode kept, this always resets the one model-view matrix, where GL resets the
     * matrix of the current mode.
     */
    public static void func_179096_D()
    {
        matrix = identity();
    }

    public static void func_179109_b(float x, float y, float z)
    {
        float[] t = identity();
        t[12] = x;
        t[13] = y;
        t[14] = z;
        multiply(t);
    }

    public static void func_179137_b(double x, double y, double z)
    {
        func_179109_b((float)x, (float)y, (float)z);
    }

    public static void func_179152_a(float x, float y, float z)
    {
        float[] s = identity();
        s[0] = x;
        s[5] = y;
        s[10] = z;
        multiply(s);
    }

    public static void func_179139_a(double x, double y, double z)
    {
        func_179152_a((float)x, (float)y, (float)z);
    }

    /** Rotates by angle degrees about the axis (x, y, z), as glRotatef. */
    public static void func_179114_b(float angle, float x, float y, float z)
    {
        float len = (float)Math.sqrt(x * x + y * y + z * z);
        if (len == 0.0F)
        {
            return;
        }
        x /= len;
        y /= len;
        z /= len;
        float rad = (float)Math.toRadians(angle);
        float c = (float)Math.cos(rad);
        float s = (float)Math.sin(rad);
        float t = 1.0F - c;
        multiply(new float[] {
            t * x * x + c, t * x * y + s * z, t * x * z - s * y, 0,
            t * x * y - s * z, t * y * y + c, t * y * z + s * x, 0,
            t * x * z + s * y, t * y * z - s * x, t * z * z + c, 0,
            0, 0, 0, 1});
    }

    public static void func_179140_f()
    {
        lighting = false;
    }

    public static void func_179145_e()
    {
        lighting = true;
    }

    public static void func_179147_l()
    {
        blend = true;
    }

    public static void func_179084_k()
    {
        blend = false;
    }

    public static void func_179131_c(float r, float g, float b, float a)
    {
        color = new float[] {r, g, b, a};
    }

    public static void func_179124_c(float r, float g, float b)
    {
        func_179131_c(r, g, b, 1.0F);
    }

    public static void func_179117_G()
    {
        func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * From here on each call takes its arguments and does nothing, while Minecraft's versions
     * change GL state such as blending, alpha test, depth, culling and texturing.
     */
    public static void func_179112_b(int src, int dst) {}
    public static void func_179120_a(int srcRgb, int dstRgb, int srcA, int dstA) {}
    public static void func_179092_a(int func, float ref) {}
    public static void func_179132_a(boolean flag) {}
    public static void func_179141_d() {}
    public static void func_179118_c() {}
    public static void func_179089_o() {}
    public static void func_179129_p() {}
    public static void func_179091_B() {}
    public static void func_179101_C() {}
    public static void func_179126_j() {}
    public static void func_179097_i() {}
    public static void func_179098_w() {}
    public static void func_179090_x() {}
    public static void func_179103_j(int mode) {}
    public static void func_179108_z() {}
    public static void func_179133_A() {}
    public static void func_187432_a(float x, float y, float z) {}
}
