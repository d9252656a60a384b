// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.entity.ai.attributes;

public class AttributeMap extends AbstractAttributeMap
{
    @Override
    protected IAttributeInstance func_180376_c(IAttribute attribute)
    {
        return new ModifiableAttributeInstance(this, attribute);
    }
}
