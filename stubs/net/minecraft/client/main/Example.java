// Stand-in host of Minecraft 1.12.2 for running the mod here, not the real thing: the start's example session.
package net.minecraft.client.main;

import com.norvizo.minecraft_movie_mod.common.entity.projectile.EntityPotatoProjectile;
import com.norvizo.minecraft_movie_mod.init.SMMMItems;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * The start's example, the host's part only: a player holding the potato launcher with tater tots, a zombie
 * four blocks in front; the player charges 22 ticks and lets go (a burst), 40 ticks pass; it prints the
 * shots spawned and the zombie's health before and after.
 */
public class Example
{
    public static void main(String[] args)
    {
        EntityPlayerMP player = Main.joinWorld("Player");
        Minecraft mc = Minecraft.func_71410_x();
        MinecraftServer server = mc.func_71401_C();
        World world = player.field_70170_p;

        // A stone floor under the player and the zombie.
        for (int x = -3; x <= 3; x++)
        {
            for (int z = -2; z <= 8; z++)
            {
                world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
            }
        }

        // Facing south (+z), level.
        player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        ItemStack launcher = new ItemStack(SMMMItems.POTATO_LAUNCHER);
        player.func_184611_a(EnumHand.MAIN_HAND, launcher);
        player.field_71071_by.field_70462_a.set(1, new ItemStack(SMMMItems.TATER_TOTS, 16));

        EntityZombie zombie = new EntityZombie(world);
        zombie.func_70012_b(0.5D, 64.0D, 4.5D, 180.0F, 0.0F);
        world.func_72838_d(zombie);
        float healthBefore = zombie.func_110143_aJ();

        ShotCounter shots = new ShotCounter();
        MinecraftForge.EVENT_BUS.register(shots);

        // Charge: the server handles the right click, the launcher starts being used.
        player.field_71134_c.func_187250_a(player, world, launcher, EnumHand.MAIN_HAND);
        tick(server, mc, 22);
        // Let go with 3 of its 25 use ticks left: a charge over 20 ticks queues a burst.
        player.func_184597_cx();
        tick(server, mc, 40);
        MinecraftForge.EVENT_BUS.unregister(shots);

        System.out.println("Potato launcher example");
        System.out.println("  shots spawned:           " + shots.count);
        System.out.println("  tater tots left:         " + countTaterTots(player) + " of 16");
        System.out.println("  launcher damage:         " + launcher.func_77952_i());
        System.out.println("  zombie health before:    " + healthBefore);
        System.out.println("  zombie health after:     " + zombie.func_110143_aJ() + (zombie.field_70128_L ? " (dead)" : ""));
    }

    private static void tick(MinecraftServer server, Minecraft mc, int ticks)
    {
        for (int i = 0; i < ticks; i++)
        {
            server.func_71217_p();
            mc.func_71407_l();
        }
    }

    private static int countTaterTots(EntityPlayerMP player)
    {
        int count = 0;
        for (ItemStack stack : player.field_71071_by.field_70462_a)
        {
            if (stack.func_77973_b() == SMMMItems.TATER_TOTS)
            {
                count += stack.func_190916_E();
            }
        }
        return count;
    }

    /** Counts the potato projectiles that join the server's world. */
    public static class ShotCounter
    {
        public int count;

        @SubscribeEvent
        public void onJoin(EntityJoinWorldEvent event)
        {
            if (event.getEntity() instanceof EntityPotatoProjectile && !event.getWorld().field_72995_K)
            {
                count++;
            }
        }
    }
}
