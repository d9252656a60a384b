// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.entity.ai.attributes;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

public abstract class AbstractAttributeMap
{
    protected final Map<IAttribute, IAttributeInstance> field_111154_a = new LinkedHashMap<IAttribute, IAttributeInstance>();
    /**
     * Keyed case-sensitively, whereas the game's name map ignores case, so lookups that differ
     * only in case fail here.
     */
    protected final Map<String, IAttributeInstance> field_111153_b = new HashMap<String, IAttributeInstance>();

    public IAttributeInstance func_111151_a(IAttribute attribute)
    {
        return this.field_111154_a.get(attribute);
    }

    @Nullable
    public IAttributeInstance func_111152_a(String attributeName)
    {
        return this.field_111153_b.get(attributeName);
    }

    public IAttributeInstance func_111150_b(IAttribute attribute)
    {
        if (this.field_111153_b.containsKey(attribute.func_111108_a()))
        {
            throw new IllegalArgumentException("Attribute is already registered!");
        }
        IAttributeInstance instance = this.func_180376_c(attribute);
        this.field_111153_b.put(attribute.func_111108_a(), instance);
        this.field_111154_a.put(attribute, instance);
        return instance;
    }

    protected abstract IAttributeInstance func_180376_c(IAttribute attribute);

    /**
     * Empty, and the AttributeMap stub does not override it, so changes mark nothing dirty, unlike
     * the game's AttributeMap.
     */
    public void func_180794_a(IAttributeInstance instance)
    {
    }

    /** Takes each named attribute's modifiers off (names this map does not know are skipped). */
    public void func_111148_a(Multimap<String, AttributeModifier> modifiers)
    {
        for (Map.Entry<String, AttributeModifier> e : modifiers.entries())
        {
            IAttributeInstance instance = this.func_111152_a(e.getKey());
            if (instance != null)
            {
                instance.func_111124_b(e.getValue());
            }
        }
    }

    /** Puts each named attribute's modifiers on, replacing one with the same id (unknown names are skipped). */
    public void func_111147_b(Multimap<String, AttributeModifier> modifiers)
    {
        for (Map.Entry<String, AttributeModifier> e : modifiers.entries())
        {
            IAttributeInstance instance = this.func_111152_a(e.getKey());
            if (instance != null)
            {
                instance.func_111124_b(e.getValue());
                instance.func_111121_a(e.getValue());
            }
        }
    }
}
