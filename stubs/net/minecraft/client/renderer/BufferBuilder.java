// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

/**
 * Collects vertices between begin and finishDrawing instead of filling a GL buffer.
 */
public class BufferBuilder
{
    /** One collected vertex: position (with the translation added), uv, colour, lightmap, normal. */
    public static class Vertex
    {
        public double x, y, z, u, v;
        public float red = 1.0F, green = 1.0F, blue = 1.0F, alpha = 1.0F;
        public int skyLight, blockLight;
        public float normalX, normalY, normalZ;
    }

    public final List<Vertex> vertices = new ArrayList<Vertex>();
    private Vertex current = new Vertex();
    private boolean field_179010_r;
    private int field_179006_k;
    private VertexFormat field_179011_q;
    private double field_179004_l, field_179005_m, field_179002_n;

    /**
     * The size is ignored in this stub, unlike Minecraft, which allocates a byte buffer of that
     * size.
     */
    public BufferBuilder(int bufferSize) {}

    public void func_181668_a(int drawMode, VertexFormat format)
    {
        if (this.field_179010_r)
        {
            throw new IllegalStateException("Already building!");
        }
        this.field_179010_r = true;
        this.field_179006_k = drawMode;
        this.field_179011_q = format;
        this.vertices.clear();
        this.current = new Vertex();
    }

    public void func_178977_d()
    {
        if (!this.field_179010_r)
        {
            throw new IllegalStateException("Not building!");
        }
        this.field_179010_r = false;
    }

    public void func_178965_a()
    {
        this.vertices.clear();
        this.current = new Vertex();
    }

    /**
     * Every vertex keeps all its fields whatever format begin was given, whereas Minecraft writes
     * only the elements its vertex format holds.
     */
    public BufferBuilder func_181662_b(double x, double y, double z)
    {
        this.current.x = x + this.field_179004_l;
        this.current.y = y + this.field_179005_m;
        this.current.z = z + this.field_179002_n;
        return this;
    }

    public BufferBuilder func_187315_a(double u, double v)
    {
        this.current.u = u;
        this.current.v = v;
        return this;
    }

    public BufferBuilder func_181666_a(float red, float green, float blue, float alpha)
    {
        this.current.red = red;
        this.current.green = green;
        this.current.blue = blue;
        this.current.alpha = alpha;
        return this;
    }

    public BufferBuilder func_181669_b(int red, int green, int blue, int alpha)
    {
        return this.func_181666_a(red / 255.0F, green / 255.0F, blue / 255.0F, alpha / 255.0F);
    }

    public BufferBuilder func_187314_a(int sky, int block)
    {
        this.current.skyLight = sky;
        this.current.blockLight = block;
        return this;
    }

    public BufferBuilder func_181663_c(float x, float y, float z)
    {
        this.current.normalX = x;
        this.current.normalY = y;
        this.current.normalZ = z;
        return this;
    }

    public void func_181675_d()
    {
        if (!this.field_179010_r)
        {
            throw new IllegalStateException("Not building!");
        }
        this.vertices.add(this.current);
        this.current = new Vertex();
    }

    public void func_178969_c(double x, double y, double z)
    {
        this.field_179004_l = x;
        this.field_179005_m = y;
        this.field_179002_n = z;
    }

    public int func_178989_h()
    {
        return this.vertices.size();
    }

    public int func_178979_i()
    {
        return this.field_179006_k;
    }

    public VertexFormat func_178973_g()
    {
        return this.field_179011_q;
    }

    /** Stand-in: whether begin has been called without finishDrawing. */
    public boolean isDrawing()
    {
        return this.field_179010_r;
    }
}
