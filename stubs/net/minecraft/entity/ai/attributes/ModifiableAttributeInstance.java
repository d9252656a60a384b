// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

public class ModifiableAttributeInstance implements IAttributeInstance
{
    private final AbstractAttributeMap field_111138_a;
    private final IAttribute field_111136_b;
    private final Map<Integer, Set<AttributeModifier>> field_111137_c = new HashMap<Integer, Set<AttributeModifier>>();
    private final Map<UUID, AttributeModifier> field_111135_e = new HashMap<UUID, AttributeModifier>();
    private double field_111132_f;

    public ModifiableAttributeInstance(AbstractAttributeMap attributeMapIn, IAttribute genericAttributeIn)
    {
        this.field_111138_a = attributeMapIn;
        this.field_111136_b = genericAttributeIn;
        this.field_111132_f = genericAttributeIn.func_111110_b();
        for (int i = 0; i < 3; ++i)
        {
            this.field_111137_c.put(i, new LinkedHashSet<AttributeModifier>());
        }
    }

    @Override
    public IAttribute func_111123_a()
    {
        return this.field_111136_b;
    }

    @Override
    public double func_111125_b()
    {
        return this.field_111132_f;
    }

    @Override
    public void func_111128_a(double baseValue)
    {
        if (baseValue != this.field_111132_f)
        {
            this.field_111132_f = baseValue;
            this.func_111131_f();
        }
    }

    @Override
    public Collection<AttributeModifier> func_111130_a(int operation)
    {
        return this.field_111137_c.get(operation);
    }

    @Override
    public Collection<AttributeModifier> func_111122_c()
    {
        List<AttributeModifier> list = new ArrayList<AttributeModifier>();
        for (int i = 0; i < 3; ++i)
        {
            list.addAll(this.field_111137_c.get(i));
        }
        return list;
    }

    @Override
    @Nullable
    public AttributeModifier func_111127_a(UUID uuid)
    {
        return this.field_111135_e.get(uuid);
    }

    @Override
    public boolean func_180374_a(AttributeModifier modifier)
    {
        return this.field_111135_e.get(modifier.func_111167_a()) != null;
    }

    @Override
    public void func_111121_a(AttributeModifier modifier)
    {
        if (this.func_111127_a(modifier.func_111167_a()) != null)
        {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        // The game also indexes each modifier by name; this stub keeps only the operation and id
        // maps.
        this.field_111137_c.get(modifier.func_111169_c()).add(modifier);
        this.field_111135_e.put(modifier.func_111167_a(), modifier);
        this.func_111131_f();
    }

    /**
     * Only tells the map; the game also marks its cached value stale here.
     */
    protected void func_111131_f()
    {
        this.field_111138_a.func_180794_a(this);
    }

    @Override
    public void func_111124_b(AttributeModifier modifier)
    {
        for (int i = 0; i < 3; ++i)
        {
            this.field_111137_c.get(i).remove(modifier);
        }
        this.field_111135_e.remove(modifier.func_111167_a());
        this.func_111131_f();
    }

    @Override
    public void func_188479_b(UUID uuid)
    {
        AttributeModifier modifier = this.func_111127_a(uuid);
        if (modifier != null)
        {
            this.func_111124_b(modifier);
        }
    }

    @Override
    public void func_142049_d()
    {
        for (AttributeModifier modifier : this.func_111122_c())
        {
            this.func_111124_b(modifier);
        }
    }

    @Override
    public double func_111126_e()
    {
        // Recomputed on every call, whereas the game caches the result and recomputes only after a
        // change flags it stale.
        return this.func_111129_g();
    }

    /** Base, plus operation 0 amounts, plus operation 1 shares of that, times each (1 + operation 2 amount), clamped. */
    private double func_111129_g()
    {
        double d0 = this.field_111132_f;
        for (AttributeModifier m : this.func_180375_b(0))
        {
            d0 += m.func_111164_d();
        }
        double d1 = d0;
        for (AttributeModifier m : this.func_180375_b(1))
        {
            d1 += d0 * m.func_111164_d();
        }
        for (AttributeModifier m : this.func_180375_b(2))
        {
            d1 *= 1.0D + m.func_111164_d();
        }
        return this.field_111136_b.func_111109_a(d1);
    }

    /** This attribute's modifiers of the operation, then those of its parent attribute's instance. */
    private Collection<AttributeModifier> func_180375_b(int operation)
    {
        Set<AttributeModifier> set = new LinkedHashSet<AttributeModifier>(this.func_111130_a(operation));
        for (IAttribute parent = this.field_111136_b.func_180372_d(); parent != null; parent = parent.func_180372_d())
        {
            IAttributeInstance instance = this.field_111138_a.func_111151_a(parent);
            if (instance != null)
            {
                set.addAll(instance.func_111130_a(operation));
            }
        }
        return set;
    }
}
