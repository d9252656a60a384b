// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation>
{
    protected final String field_110626_a;
    protected final String field_110625_b;

    public ResourceLocation(String resourceName)
    {
        this(func_177516_a(resourceName));
    }

    public ResourceLocation(String domain, String path)
    {
        this(new String[] {domain, path});
    }

    protected ResourceLocation(String[] parts)
    {
        this.field_110626_a = parts[0] == null || parts[0].isEmpty() ? "minecraft" : parts[0].toLowerCase(java.util.Locale.ROOT);
        this.field_110625_b = parts[1].toLowerCase(java.util.Locale.ROOT);
    }

    /** Splits "domain:path"; a name without a colon gets the "minecraft" domain. */
    protected static String[] func_177516_a(String name)
    {
        String[] parts = new String[] {"minecraft", name};
        int i = name.indexOf(':');
        if (i >= 0)
        {
            parts[1] = name.substring(i + 1);
            if (i > 1)
            {
                parts[0] = name.substring(0, i);
            }
        }
        return parts;
    }

    public String func_110623_a()
    {
        return this.field_110625_b;
    }

    public String func_110624_b()
    {
        return this.field_110626_a;
    }

    @Override
    public String toString()
    {
        return this.field_110626_a + ':' + this.field_110625_b;
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof ResourceLocation))
        {
            return false;
        }
        ResourceLocation r = (ResourceLocation)o;
        return this.field_110626_a.equals(r.field_110626_a) && this.field_110625_b.equals(r.field_110625_b);
    }

    @Override
    public int hashCode()
    {
        return 31 * this.field_110626_a.hashCode() + this.field_110625_b.hashCode();
    }

    @Override
    public int compareTo(ResourceLocation o)
    {
        int i = this.field_110626_a.compareTo(o.field_110626_a);
        return i != 0 ? i : this.field_110625_b.compareTo(o.field_110625_b);
    }
}
