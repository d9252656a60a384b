// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.common;

/** The kinds of plant a block can sustain (Block.canSustainPlant asks IPlantable.getPlantType). */
public enum EnumPlantType
{
    Plains, Desert, Beach, Cave, Water, Nether, Crop
}
