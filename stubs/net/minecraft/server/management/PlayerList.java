// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class PlayerList
{
    private final MinecraftServer field_72400_f;
    private final List<EntityPlayerMP> field_72404_b = new ArrayList<EntityPlayerMP>();

    public PlayerList(MinecraftServer server)
    {
        this.field_72400_f = server;
    }

    /** Adds the player to the list and spawns it in its world. */
    public void func_72377_c(EntityPlayerMP playerIn)
    {
        this.field_72404_b.add(playerIn);
        playerIn.func_71121_q().func_72838_d(playerIn);
    }

    public List<EntityPlayerMP> func_181057_v()
    {
        return this.field_72404_b;
    }

    public int func_72394_k()
    {
        return this.field_72404_b.size();
    }

    @Nullable
    public EntityPlayerMP func_152612_a(String username)
    {
        for (EntityPlayerMP player : this.field_72404_b)
        {
            if (player.func_70005_c_().equalsIgnoreCase(username))
            {
                return player;
            }
        }
        return null;
    }

}
