// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.network.datasync;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public class DataSerializers
{
    /**
     * These serializers cannot write, read or copy a value here, unlike the game's.
     */
    public static final DataSerializer<Byte> field_187191_a = new DataSerializer<Byte>() {};
    public static final DataSerializer<Integer> field_187192_b = new DataSerializer<Integer>() {};
    public static final DataSerializer<Float> field_187193_c = new DataSerializer<Float>() {};
    public static final DataSerializer<ItemStack> field_187196_f = new DataSerializer<ItemStack>() {};
    public static final DataSerializer<Boolean> field_187198_h = new DataSerializer<Boolean>() {};
    public static final DataSerializer<BlockPos> field_187200_j = new DataSerializer<BlockPos>() {};
}
