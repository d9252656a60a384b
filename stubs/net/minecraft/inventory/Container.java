// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.inventory;

/** Only what a crafting grid reports back to (no slots or GUI here). */
public abstract class Container
{
    public void func_75130_a(IInventory inventoryIn)
    {
    }
}
