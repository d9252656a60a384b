// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.item;

/** How an item is used while the use key is held. */
public enum EnumAction
{
    NONE,
    EAT,
    DRINK,
    BLOCK,
    BOW;
}
