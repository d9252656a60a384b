// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.util.math;

public class Vec3d
{
    public static final Vec3d field_186680_a = new Vec3d(0.0D, 0.0D, 0.0D);
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vec3d(double x, double y, double z)
    {
        // -0.0 becomes 0.0, as in vanilla
        this.field_72450_a = x == -0.0D ? 0.0D : x;
        this.field_72448_b = y == -0.0D ? 0.0D : y;
        this.field_72449_c = z == -0.0D ? 0.0D : z;
    }

    public Vec3d(Vec3i vector)
    {
        this((double)vector.func_177958_n(), (double)vector.func_177956_o(), (double)vector.func_177952_p());
    }

    public Vec3d func_72432_b()
    {
        double d0 = (double)MathHelper.func_76133_a(this.field_72450_a * this.field_72450_a + this.field_72448_b * this.field_72448_b + this.field_72449_c * this.field_72449_c);
        return d0 < 1.0E-4D ? field_186680_a : new Vec3d(this.field_72450_a / d0, this.field_72448_b / d0, this.field_72449_c / d0);
    }

    public double func_72430_b(Vec3d vec)
    {
        return this.field_72450_a * vec.field_72450_a + this.field_72448_b * vec.field_72448_b + this.field_72449_c * vec.field_72449_c;
    }

    public Vec3d func_72431_c(Vec3d vec)
    {
        return new Vec3d(this.field_72448_b * vec.field_72449_c - this.field_72449_c * vec.field_72448_b, this.field_72449_c * vec.field_72450_a - this.field_72450_a * vec.field_72449_c, this.field_72450_a * vec.field_72448_b - this.field_72448_b * vec.field_72450_a);
    }

    public Vec3d func_178788_d(Vec3d vec)
    {
        return this.func_178786_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
    }

    public Vec3d func_178786_a(double x, double y, double z)
    {
        return this.func_72441_c(-x, -y, -z);
    }

    public Vec3d func_178787_e(Vec3d vec)
    {
        return this.func_72441_c(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
    }

    public Vec3d func_72441_c(double x, double y, double z)
    {
        return new Vec3d(this.field_72450_a + x, this.field_72448_b + y, this.field_72449_c + z);
    }

    public double func_72436_e(Vec3d vec)
    {
        return this.func_186679_c(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
    }

    public double func_186679_c(double x, double y, double z)
    {
        double dx = x - this.field_72450_a;
        double dy = y - this.field_72448_b;
        double dz = z - this.field_72449_c;
        return dx * dx + dy * dy + dz * dz;
    }

    public Vec3d func_186678_a(double factor)
    {
        return new Vec3d(this.field_72450_a * factor, this.field_72448_b * factor, this.field_72449_c * factor);
    }

    public double func_72433_c()
    {
        return (double)MathHelper.func_76133_a(this.func_189985_c());
    }

    public double func_189985_c()
    {
        return this.field_72450_a * this.field_72450_a + this.field_72448_b * this.field_72448_b + this.field_72449_c * this.field_72449_c;
    }

    /** The point on the segment to vec whose x is the given value, or null when it lies outside the segment. */
    public Vec3d func_72429_b(Vec3d vec, double x)
    {
        return this.intermediate(vec, vec.field_72450_a - this.field_72450_a, x - this.field_72450_a);
    }

    public Vec3d func_72435_c(Vec3d vec, double y)
    {
        return this.intermediate(vec, vec.field_72448_b - this.field_72448_b, y - this.field_72448_b);
    }

    public Vec3d func_72434_d(Vec3d vec, double z)
    {
        return this.intermediate(vec, vec.field_72449_c - this.field_72449_c, z - this.field_72449_c);
    }

    private Vec3d intermediate(Vec3d vec, double span, double part)
    {
        if (span * span < 1.0000000116860974E-7D)
        {
            return null;
        }
        double t = part / span;
        return t >= 0.0D && t <= 1.0D ? new Vec3d(this.field_72450_a + (vec.field_72450_a - this.field_72450_a) * t, this.field_72448_b + (vec.field_72448_b - this.field_72448_b) * t, this.field_72449_c + (vec.field_72449_c - this.field_72449_c) * t) : null;
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof Vec3d))
        {
            return false;
        }
        Vec3d v = (Vec3d)o;
        return Double.compare(v.field_72450_a, this.field_72450_a) == 0 && Double.compare(v.field_72448_b, this.field_72448_b) == 0 && Double.compare(v.field_72449_c, this.field_72449_c) == 0;
    }

    @Override
    public int hashCode()
    {
        long j = Double.doubleToLongBits(this.field_72450_a);
        int i = (int)(j ^ j >>> 32);
        j = Double.doubleToLongBits(this.field_72448_b);
        i = 31 * i + (int)(j ^ j >>> 32);
        j = Double.doubleToLongBits(this.field_72449_c);
        return 31 * i + (int)(j ^ j >>> 32);
    }

    @Override
    public String toString()
    {
        return "(" + this.field_72450_a + ", " + this.field_72448_b + ", " + this.field_72449_c + ")";
    }
}
