// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

/**
 * A resource location with a variant, written "domain:path#variant".
 */
public class ModelResourceLocation extends ResourceLocation
{
    private final String field_177519_c;

    public ModelResourceLocation(ResourceLocation location, String variant)
    {
        super(location.func_110624_b(), location.func_110623_a());
        // Only a null variant becomes normal here; Minecraft also gives normal for an empty
        // variant, which this stub keeps empty.
        this.field_177519_c = variant == null ? "normal" : variant.toLowerCase(java.util.Locale.ROOT);
    }

    public ModelResourceLocation(String location, String variant)
    {
        this(new ResourceLocation(location), variant);
    }

    public ModelResourceLocation(String pathIn)
    {
        this(pathIn.indexOf('#') < 0 ? pathIn : pathIn.substring(0, pathIn.indexOf('#')), pathIn.indexOf('#') < 0 ? "normal" : pathIn.substring(pathIn.indexOf('#') + 1));
    }

    public String func_177518_c()
    {
        return this.field_177519_c;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof ModelResourceLocation && super.equals(other) && this.field_177519_c.equals(((ModelResourceLocation)other).field_177519_c);
    }

    @Override
    public int hashCode()
    {
        return 31 * super.hashCode() + this.field_177519_c.hashCode();
    }

    @Override
    public String toString()
    {
        return super.toString() + "#" + this.field_177519_c;
    }
}
