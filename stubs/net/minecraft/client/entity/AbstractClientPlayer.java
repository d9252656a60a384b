// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * A player as the client sees it. Stand-in constructor by name instead of a GameProfile.
 */
public abstract class AbstractClientPlayer extends EntityPlayer
{
    private static final ResourceLocation DEFAULT_SKIN = new ResourceLocation("textures/entity/steve.png");

    public AbstractClientPlayer(World worldIn, String name)
    {
        super(worldIn, name);
    }

    public boolean func_175149_v()
    {
        return false;
    }

    public boolean func_184812_l_()
    {
        return this.field_71075_bZ.field_75098_d;
    }

    public ResourceLocation func_110306_p()
    {
        return DEFAULT_SKIN;
    }

    public String func_175154_l()
    {
        return "default";
    }
}
