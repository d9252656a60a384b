// Stand-in of Minecraft 1.12.2 (with Forge's dimension id) for running the mod here, not the real thing.
package net.minecraft.world;

/** Holds the dimension id of its world. */
public class WorldProvider
{
    protected World field_76579_a;
    private int dimension;

    public final void func_76558_a(World worldIn)
    {
        this.field_76579_a = worldIn;
    }

    public int getDimension()
    {
        return this.dimension;
    }

    public void setDimension(int dim)
    {
        this.dimension = dim;
    }

    public boolean func_76569_d()
    {
        return this.dimension == 0;
    }
}
