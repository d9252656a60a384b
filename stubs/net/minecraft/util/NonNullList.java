// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A list that refuses nulls; lists made with a default element are fixed in size and clear back to it. */
public class NonNullList<E> extends AbstractList<E>
{
    private final List<E> field_191198_a;
    private final E field_191199_b;

    protected NonNullList()
    {
        this(new ArrayList<E>(), null);
    }

    protected NonNullList(List<E> delegateIn, E listType)
    {
        this.field_191198_a = delegateIn;
        this.field_191199_b = listType;
    }

    public static <E> NonNullList<E> func_191196_a()
    {
        return new NonNullList<E>();
    }

    @SuppressWarnings("unchecked")
    public static <E> NonNullList<E> func_191197_a(int size, E fill)
    {
        if (fill == null)
        {
            throw new NullPointerException();
        }
        Object[] aobject = new Object[size];
        Arrays.fill(aobject, fill);
        return new NonNullList<E>(Arrays.asList((E[])aobject), fill);
    }

    @Override
    public E get(int index)
    {
        return this.field_191198_a.get(index);
    }

    @Override
    public E set(int index, E element)
    {
        if (element == null)
        {
            throw new NullPointerException();
        }
        return this.field_191198_a.set(index, element);
    }

    @Override
    public void add(int index, E element)
    {
        if (element == null)
        {
            throw new NullPointerException();
        }
        this.field_191198_a.add(index, element);
    }

    @Override
    public E remove(int index)
    {
        return this.field_191198_a.remove(index);
    }

    @Override
    public int size()
    {
        return this.field_191198_a.size();
    }

    @Override
    public void clear()
    {
        if (this.field_191199_b == null)
        {
            super.clear();
        }
        else
        {
            for (int i = 0; i < this.size(); ++i)
            {
                this.set(i, this.field_191199_b);
            }
        }
    }
}
