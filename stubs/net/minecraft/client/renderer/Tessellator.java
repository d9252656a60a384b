// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.renderer;

/**
 * One shared BufferBuilder; draw() finishes it and counts what was "drawn".
 */
public class Tessellator
{
    private static final Tessellator field_78398_a = new Tessellator(2097152);
    private final BufferBuilder field_178183_a;
    /** Stand-in: draw calls and vertices drawn so far. */
    public int drawCalls;
    public int drawnVertices;

    public Tessellator(int bufferSize)
    {
        this.field_178183_a = new BufferBuilder(bufferSize);
    }

    public static Tessellator func_178181_a()
    {
        return field_78398_a;
    }

    public void func_78381_a()
    {
        this.field_178183_a.func_178977_d();
        this.drawCalls++;
        this.drawnVertices += this.field_178183_a.func_178989_h();
    }

    public BufferBuilder func_178180_c()
    {
        return this.field_178183_a;
    }
}
