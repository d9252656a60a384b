// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** Every state of a block: one per combination of its properties' values; the first is the base state. */
public class BlockStateContainer
{
    private final Block field_177627_c;
    private final ImmutableMap<String, IProperty<?>> field_177624_d;
    private final ImmutableList<IBlockState> field_177625_e;

    public BlockStateContainer(Block blockIn, IProperty<?>... properties)
    {
        this.field_177627_c = blockIn;
        // Properties keep the order they are passed in, so func_177623_d and the order of
        // func_177619_a follow that order; the 1.12.2 container sorts properties by name, so with
        // two or more properties these orders can differ, though the first state still takes each
        // property's first value.
        Map<String, IProperty<?>> byName = new LinkedHashMap<String, IProperty<?>>();
        List<List<Comparable<?>>> valueLists = new ArrayList<List<Comparable<?>>>();
        // No property is checked here, while the 1.12.2 container rejects a property whose name
        // does not fit its pattern or that has fewer than two values.
        for (IProperty<?> property : properties)
        {
            byName.put(property.func_177701_a(), property);
            valueLists.add(new ArrayList<Comparable<?>>(property.func_177700_c()));
        }
        this.field_177624_d = ImmutableMap.copyOf(byName);
        Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> table = new HashMap<Map<IProperty<?>, Comparable<?>>, StateImplementation>();
        ImmutableList.Builder<IBlockState> states = ImmutableList.builder();
        for (List<Comparable<?>> combination : Lists.cartesianProduct(valueLists))
        {
            ImmutableMap.Builder<IProperty<?>, Comparable<?>> values = ImmutableMap.builder();
            for (int i = 0; i < properties.length; i++)
            {
                values.put(properties[i], combination.get(i));
            }
            StateImplementation state = new StateImplementation(blockIn, values.build(), table);
            table.put(state.func_177228_b(), state);
            states.add(state);
        }
        this.field_177625_e = states.build();
    }

    public ImmutableList<IBlockState> func_177619_a()
    {
        return field_177625_e;
    }

    public IBlockState func_177621_b()
    {
        return field_177625_e.get(0);
    }

    public Block func_177622_c()
    {
        return field_177627_c;
    }

    public Collection<IProperty<?>> func_177623_d()
    {
        return field_177624_d.values();
    }

    @Override
    public String toString()
    {
        return "BlockStateContainer{block=" + field_177627_c.getRegistryName() + ", properties=" + field_177624_d.keySet() + "}";
    }

    /** The plain state: its values, and the shared table to find the state with one value changed. */
    public static class StateImplementation implements IBlockState
    {
        private final Block field_177239_a;
        private final ImmutableMap<IProperty<?>, Comparable<?>> field_177237_b;
        private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> table;

        protected StateImplementation(Block blockIn, ImmutableMap<IProperty<?>, Comparable<?>> propertiesIn,
            Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> table)
        {
            this.field_177239_a = blockIn;
            this.field_177237_b = propertiesIn;
            this.table = table;
        }

        @Override
        public Collection<IProperty<?>> func_177227_a()
        {
            return field_177237_b.keySet();
        }

        @Override
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property)
        {
            Comparable<?> value = field_177237_b.get(property);
            if (value == null)
            {
                throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_177239_a.func_176194_O());
            }
            return property.func_177699_b().cast(value);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value)
        {
            Comparable<?> current = field_177237_b.get(property);
            if (current == null)
            {
                throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + field_177239_a.func_176194_O());
            }
            if (!property.func_177700_c().contains(value))
            {
                throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + field_177239_a.getRegistryName() + ", it is not an allowed value");
            }
            if (current.equals(value))
            {
                return this;
            }
            // Finds the changed state by building the wanted value map and looking it up in the
            // shared table on each call; a 1.12.2 state instead reads a per-state table of all
            // properties and values built once.
            Map<IProperty<?>, Comparable<?>> wanted = new HashMap<IProperty<?>, Comparable<?>>(field_177237_b);
            wanted.put(property, value);
            return table.get(wanted);
        }

        @Override
        public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b()
        {
            return field_177237_b;
        }

        @Override
        public Block func_177230_c()
        {
            return field_177239_a;
        }

        @Override
        public Material func_185904_a()
        {
            return field_177239_a.func_149688_o(this);
        }

        @Override
        public boolean func_185917_h()
        {
            return field_177239_a.func_149686_d(this);
        }

        @Override
        public boolean func_185914_p()
        {
            return field_177239_a.func_149662_c(this);
        }

        @Override
        public float func_185887_b(World worldIn, BlockPos pos)
        {
            return field_177239_a.func_176195_g(this, worldIn, pos);
        }

        @Override
        @Nullable
        public AxisAlignedBB func_185890_d(IBlockAccess worldIn, BlockPos pos)
        {
            return field_177239_a.func_180646_a(this, worldIn, pos);
        }

        @Override
        public AxisAlignedBB func_185900_c(IBlockAccess blockAccess, BlockPos pos)
        {
            return field_177239_a.func_185496_a(this, blockAccess, pos);
        }

        @Override
        public void func_189546_a(World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
        {
            field_177239_a.func_189540_a(this, worldIn, pos, blockIn, fromPos);
        }

        @Override
        public String toString()
        {
            StringBuilder sb = new StringBuilder(String.valueOf(field_177239_a.getRegistryName()));
            if (!field_177237_b.isEmpty())
            {
                sb.append('[');
                boolean first = true;
                for (Map.Entry<IProperty<?>, Comparable<?>> e : field_177237_b.entrySet())
                {
                    sb.append(first ? "" : ",").append(e.getKey().func_177701_a()).append('=').append(e.getValue());
                    first = false;
                }
                sb.append(']');
            }
            return sb.toString();
        }
    }
}
