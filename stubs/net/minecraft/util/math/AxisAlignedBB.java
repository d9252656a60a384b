// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.util.math;

import javax.annotation.Nullable;

import net.minecraft.util.EnumFacing;

public class AxisAlignedBB
{
    public final double field_72340_a;
    public final double field_72338_b;
    public final double field_72339_c;
    public final double field_72336_d;
    public final double field_72337_e;
    public final double field_72334_f;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2)
    {
        this.field_72340_a = Math.min(x1, x2);
        this.field_72338_b = Math.min(y1, y2);
        this.field_72339_c = Math.min(z1, z2);
        this.field_72336_d = Math.max(x1, x2);
        this.field_72337_e = Math.max(y1, y2);
        this.field_72334_f = Math.max(z1, z2);
    }

    public AxisAlignedBB(BlockPos pos)
    {
        this((double)pos.func_177958_n(), (double)pos.func_177956_o(), (double)pos.func_177952_p(), (double)(pos.func_177958_n() + 1), (double)(pos.func_177956_o() + 1), (double)(pos.func_177952_p() + 1));
    }

    public AxisAlignedBB(BlockPos pos1, BlockPos pos2)
    {
        this((double)pos1.func_177958_n(), (double)pos1.func_177956_o(), (double)pos1.func_177952_p(), (double)pos2.func_177958_n(), (double)pos2.func_177956_o(), (double)pos2.func_177952_p());
    }

    public AxisAlignedBB(Vec3d min, Vec3d max)
    {
        this(min.field_72450_a, min.field_72448_b, min.field_72449_c, max.field_72450_a, max.field_72448_b, max.field_72449_c);
    }

    /** Extends the box toward the given direction (1.12.2 calls this expand). */
    public AxisAlignedBB func_72321_a(double x, double y, double z)
    {
        return new AxisAlignedBB(x < 0.0D ? this.field_72340_a + x : this.field_72340_a, y < 0.0D ? this.field_72338_b + y : this.field_72338_b, z < 0.0D ? this.field_72339_c + z : this.field_72339_c, x > 0.0D ? this.field_72336_d + x : this.field_72336_d, y > 0.0D ? this.field_72337_e + y : this.field_72337_e, z > 0.0D ? this.field_72334_f + z : this.field_72334_f);
    }

    /** Grows every side by the given amounts (1.12.2 calls this grow). */
    public AxisAlignedBB func_72314_b(double x, double y, double z)
    {
        return new AxisAlignedBB(this.field_72340_a - x, this.field_72338_b - y, this.field_72339_c - z, this.field_72336_d + x, this.field_72337_e + y, this.field_72334_f + z);
    }

    public AxisAlignedBB func_186662_g(double value)
    {
        return this.func_72314_b(value, value, value);
    }

    public AxisAlignedBB func_186664_h(double value)
    {
        return this.func_186662_g(-value);
    }

    public AxisAlignedBB func_72317_d(double x, double y, double z)
    {
        return new AxisAlignedBB(this.field_72340_a + x, this.field_72338_b + y, this.field_72339_c + z, this.field_72336_d + x, this.field_72337_e + y, this.field_72334_f + z);
    }

    public AxisAlignedBB func_186670_a(BlockPos pos)
    {
        return this.func_72317_d((double)pos.func_177958_n(), (double)pos.func_177956_o(), (double)pos.func_177952_p());
    }

    public boolean func_72326_a(AxisAlignedBB other)
    {
        return this.func_186668_a(other.field_72340_a, other.field_72338_b, other.field_72339_c, other.field_72336_d, other.field_72337_e, other.field_72334_f);
    }

    public boolean func_186668_a(double x1, double y1, double z1, double x2, double y2, double z2)
    {
        return this.field_72340_a < x2 && this.field_72336_d > x1 && this.field_72338_b < y2 && this.field_72337_e > y1 && this.field_72339_c < z2 && this.field_72334_f > z1;
    }

    /**
     * Where the segment from start to end first enters this box through one of its faces, with that face,
     * or null when it never crosses a face (a segment that starts inside is not a hit).
     */
    @Nullable
    public RayTraceResult func_72327_a(Vec3d start, Vec3d end)
    {
        Vec3d best = null;
        EnumFacing side = null;
        Vec3d[] hits = new Vec3d[] {
            start.func_72429_b(end, this.field_72340_a), start.func_72429_b(end, this.field_72336_d),
            start.func_72435_c(end, this.field_72338_b), start.func_72435_c(end, this.field_72337_e),
            start.func_72434_d(end, this.field_72339_c), start.func_72434_d(end, this.field_72334_f)};
        EnumFacing[] faces = new EnumFacing[] {EnumFacing.WEST, EnumFacing.EAST, EnumFacing.DOWN, EnumFacing.UP, EnumFacing.NORTH, EnumFacing.SOUTH};
        for (int i = 0; i < 6; ++i)
        {
            Vec3d v = hits[i];
            boolean inside = v != null && (i < 2 || v.field_72450_a >= this.field_72340_a && v.field_72450_a <= this.field_72336_d)
                && (i == 2 || i == 3 || v.field_72448_b >= this.field_72338_b && v.field_72448_b <= this.field_72337_e)
                && (i > 3 || v.field_72449_c >= this.field_72339_c && v.field_72449_c <= this.field_72334_f);
            if (inside && (best == null || start.func_72436_e(v) < start.func_72436_e(best)))
            {
                best = v;
                side = faces[i];
            }
        }
        return best == null ? null : new RayTraceResult(best, side);
    }

    @Override
    public String toString()
    {
        return "box[" + this.field_72340_a + ", " + this.field_72338_b + ", " + this.field_72339_c + " -> " + this.field_72336_d + ", " + this.field_72337_e + ", " + this.field_72334_f + "]";
    }
}
