// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

/**
 * The client's own player. Stand-in constructor: the world and the player's name;
 * Minecraft.connect makes it with the server player's id and position.
 */
public class EntityPlayerSP extends AbstractClientPlayer
{
    protected final Minecraft field_71159_c;

    public EntityPlayerSP(World worldIn, String name)
    {
        super(worldIn, name);
        this.field_71159_c = Minecraft.func_71410_x();
    }

    public boolean func_175144_cb()
    {
        return true;
    }
}
