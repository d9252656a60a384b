// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.entity;

public enum MoverType
{
    SELF,
    PLAYER,
    PISTON,
    SHULKER_BOX,
    SHULKER;
}
