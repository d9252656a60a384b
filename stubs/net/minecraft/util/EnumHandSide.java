// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.util;

public enum EnumHandSide
{
    LEFT("options.mainHand.left"),
    RIGHT("options.mainHand.right");

    private final String field_188471_c;

    EnumHandSide(String handName)
    {
        this.field_188471_c = handName;
    }

    public EnumHandSide func_188468_a()
    {
        return this == LEFT ? RIGHT : LEFT;
    }
}
