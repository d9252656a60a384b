// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.util;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;

import java.util.Iterator;

import javax.annotation.Nullable;

public enum EnumFacing implements IStringSerializable
{
    DOWN(1, "down", EnumFacing.AxisDirection.NEGATIVE, EnumFacing.Axis.Y),
    UP(0, "up", EnumFacing.AxisDirection.POSITIVE, EnumFacing.Axis.Y),
    NORTH(3, "north", EnumFacing.AxisDirection.NEGATIVE, EnumFacing.Axis.Z),
    SOUTH(2, "south", EnumFacing.AxisDirection.POSITIVE, EnumFacing.Axis.Z),
    WEST(5, "west", EnumFacing.AxisDirection.NEGATIVE, EnumFacing.Axis.X),
    EAST(4, "east", EnumFacing.AxisDirection.POSITIVE, EnumFacing.Axis.X);

    private final int field_176759_h;
    private final String field_176757_j;
    private final EnumFacing.Axis field_176758_k;
    private final EnumFacing.AxisDirection field_176755_l;

    EnumFacing(int oppositeIn, String nameIn, EnumFacing.AxisDirection axisDirectionIn, EnumFacing.Axis axisIn)
    {
        this.field_176759_h = oppositeIn;
        this.field_176757_j = nameIn;
        this.field_176758_k = axisIn;
        this.field_176755_l = axisDirectionIn;
    }

    public EnumFacing func_176734_d()
    {
        return values()[this.field_176759_h];
    }

    public int func_82601_c()
    {
        return this.field_176758_k == EnumFacing.Axis.X ? this.field_176755_l.func_179524_a() : 0;
    }

    public int func_96559_d()
    {
        return this.field_176758_k == EnumFacing.Axis.Y ? this.field_176755_l.func_179524_a() : 0;
    }

    public int func_82599_e()
    {
        return this.field_176758_k == EnumFacing.Axis.Z ? this.field_176755_l.func_179524_a() : 0;
    }

    public EnumFacing.Axis func_176740_k()
    {
        return this.field_176758_k;
    }

    @Override
    public String toString()
    {
        return this.field_176757_j;
    }

    @Override
    public String func_176610_l()
    {
        return this.field_176757_j;
    }

    public enum Axis implements Predicate<EnumFacing>
    {
        X(EnumFacing.Plane.HORIZONTAL),
        Y(EnumFacing.Plane.VERTICAL),
        Z(EnumFacing.Plane.HORIZONTAL);

        private final EnumFacing.Plane field_176723_f;

        Axis(EnumFacing.Plane plane)
        {
            this.field_176723_f = plane;
        }

        public EnumFacing.Plane func_176716_d()
        {
            return this.field_176723_f;
        }

        @Override
        public boolean apply(@Nullable EnumFacing facing)
        {
            return facing != null && facing.func_176740_k() == this;
        }
    }

    public enum AxisDirection
    {
        POSITIVE(1),
        NEGATIVE(-1);

        private final int field_179528_c;

        AxisDirection(int offset)
        {
            this.field_179528_c = offset;
        }

        public int func_179524_a()
        {
            return this.field_179528_c;
        }
    }

    public enum Plane implements Predicate<EnumFacing>, Iterable<EnumFacing>
    {
        HORIZONTAL,
        VERTICAL;

        public EnumFacing[] func_179516_a()
        {
            return this == HORIZONTAL ? new EnumFacing[] {EnumFacing.NORTH, EnumFacing.EAST, EnumFacing.SOUTH, EnumFacing.WEST} : new EnumFacing[] {EnumFacing.UP, EnumFacing.DOWN};
        }

        @Override
        public boolean apply(@Nullable EnumFacing facing)
        {
            return facing != null && facing.func_176740_k().func_176716_d() == this;
        }

        @Override
        public Iterator<EnumFacing> iterator()
        {
            return Iterators.forArray(this.func_179516_a());
        }
    }
}
