// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.entity.player;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

/**
 * Server player. Stand-in: made from a world and a name; it runs the whole player tick itself (no client
 * sends its movement), and has no respawn invulnerability.
 */
public class EntityPlayerMP extends EntityPlayer
{
    public NetHandlerPlayServer field_71135_a;
    public final MinecraftServer field_71133_b;
    public final PlayerInteractionManager field_71134_c;

    public EntityPlayerMP(WorldServer worldIn, String name)
    {
        super(worldIn, name);
        this.field_71133_b = worldIn.func_73046_m();
        this.field_71134_c = new PlayerInteractionManager(worldIn);
        this.field_71134_c.field_73090_b = this;
    }

    public WorldServer func_71121_q()
    {
        return (WorldServer)this.field_70170_p;
    }

    @Override
    public void func_70071_h_()
    {
        this.field_71134_c.func_73075_a();
        super.func_70071_h_();
    }

    @Override
    public void func_184609_a(EnumHand hand)
    {
        super.func_184609_a(hand);
        this.func_184821_cY();
    }

    @Override
    public BlockPos func_180425_c()
    {
        return new BlockPos(this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v);
    }

    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        compound.func_74768_a("playerGameType", this.field_71075_bZ.field_75098_d ? 1 : 0);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        if (compound.func_74764_b("playerGameType"))
        {
            this.field_71075_bZ.field_75098_d = compound.func_74762_e("playerGameType") == 1;
        }
    }
}
