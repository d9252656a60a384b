// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.fml.common.network;

import java.util.HashSet;
import java.util.Set;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry
{
    INSTANCE;

    private final Set<String> channels = new HashSet<String>();

    /** Where a message is aimed: a dimension, a point and a range around it. */
    public static class TargetPoint
    {
        public final double x;
        public final double y;
        public final double z;
        public final double range;
        public final int dimension;

        public TargetPoint(int dimension, double x, double y, double z, double range)
        {
            this.x = x;
            this.y = y;
            this.z = z;
            this.range = range;
            this.dimension = dimension;
        }
    }

    /** Channel names are unique and at most 20 characters, as in Forge. */
    public synchronized SimpleNetworkWrapper newSimpleChannel(String name)
    {
        if (name == null || name.isEmpty() || name.length() > 20)
        {
            throw new RuntimeException("Channel name is invalid: " + name);
        }
        if (!channels.add(name))
        {
            throw new RuntimeException("Channel " + name + " already registered");
        }
        return new SimpleNetworkWrapper(name);
    }
}
