// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.model;

import net.minecraft.client.renderer.BufferBuilder;

/**
 * An axis-aligned box of a model part; rendering puts its six faces (24 vertices) in the buffer.
 */
public class ModelBox
{
    /** Corner indices of each face (bit 0: x, bit 1: y, bit 2: z) and the face normals. */
    private static final int[][] FACES = {{0, 4, 6, 2}, {5, 1, 3, 7}, {4, 0, 1, 5}, {2, 6, 7, 3}, {1, 0, 2, 3}, {4, 5, 7, 6}};
    private static final float[][] NORMALS = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};

    public final float field_78252_a, field_78250_b, field_78251_c, field_78248_d, field_78249_e, field_78246_f;
    public String field_78247_g;
    private final float u0, v0, u1, v1;

    public ModelBox(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta)
    {
        this(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    public ModelBox(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror)
    {
        float x1 = x - delta;
        float x2 = x + dx + delta;
        this.field_78252_a = mirror ? x2 : x1;
        this.field_78248_d = mirror ? x1 : x2;
        this.field_78250_b = y - delta;
        this.field_78249_e = y + dy + delta;
        this.field_78251_c = z - delta;
        this.field_78246_f = z + dz + delta;
        // The box's whole texture strip: 2 * (depth + width) wide, depth + height tall.
        this.u0 = texU / renderer.field_78801_a;
        this.v0 = texV / renderer.field_78799_b;
        this.u1 = (texU + 2 * (dz + dx)) / renderer.field_78801_a;
        this.v1 = (texV + dz + dy) / renderer.field_78799_b;
    }

    public void func_178780_a(BufferBuilder buffer, float scale)
    {
        for (int face = 0; face < 6; ++face)
        {
            for (int i = 0; i < 4; ++i)
            {
                int c = FACES[face][i];
                float x = (c & 1) == 0 ? this.field_78252_a : this.field_78248_d;
                float y = (c & 2) == 0 ? this.field_78250_b : this.field_78249_e;
                float z = (c & 4) == 0 ? this.field_78251_c : this.field_78246_f;
                buffer.func_181662_b(x * scale, y * scale, z * scale)
                      .func_187315_a(i == 0 || i == 3 ? this.u0 : this.u1, i < 2 ? this.v0 : this.v1)
                      .func_181663_c(NORMALS[face][0], NORMALS[face][1], NORMALS[face][2])
                      .func_181675_d();
            }
        }
    }

    public ModelBox func_78244_a(String name)
    {
        this.field_78247_g = name;
        return this;
    }
}
