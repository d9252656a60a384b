// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.util.math;

/**
 * Holds only the coordinate getters and the squared distance to a point; the game's class also has
 * its zero-vector constant, cross product and other distance forms.
 */
public class Vec3i implements Comparable<Vec3i>
{
    private final int field_177962_a;
    private final int field_177960_b;
    private final int field_177961_c;

    public Vec3i(int xIn, int yIn, int zIn)
    {
        this.field_177962_a = xIn;
        this.field_177960_b = yIn;
        this.field_177961_c = zIn;
    }

    public Vec3i(double xIn, double yIn, double zIn)
    {
        this(MathHelper.func_76128_c(xIn), MathHelper.func_76128_c(yIn), MathHelper.func_76128_c(zIn));
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof Vec3i))
        {
            return false;
        }
        Vec3i v = (Vec3i)o;
        return this.func_177958_n() == v.func_177958_n() && this.func_177956_o() == v.func_177956_o() && this.func_177952_p() == v.func_177952_p();
    }

    @Override
    public int hashCode()
    {
        return (this.func_177956_o() + this.func_177952_p() * 31) * 31 + this.func_177958_n();
    }

    @Override
    public int compareTo(Vec3i o)
    {
        if (this.func_177956_o() != o.func_177956_o())
        {
            return this.func_177956_o() - o.func_177956_o();
        }
        return this.func_177952_p() == o.func_177952_p() ? this.func_177958_n() - o.func_177958_n() : this.func_177952_p() - o.func_177952_p();
    }

    public int func_177958_n()
    {
        return this.field_177962_a;
    }

    public int func_177956_o()
    {
        return this.field_177960_b;
    }

    public int func_177952_p()
    {
        return this.field_177961_c;
    }

    public double func_177954_c(double toX, double toY, double toZ)
    {
        double dx = (double)this.func_177958_n() - toX;
        double dy = (double)this.func_177956_o() - toY;
        double dz = (double)this.func_177952_p() - toZ;
        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    public String toString()
    {
        return "Vec3i{x=" + this.func_177958_n() + ", y=" + this.func_177956_o() + ", z=" + this.func_177952_p() + "}";
    }
}
