// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.IThreadListener;
import net.minecraft.util.math.BlockPos;

/**
 * Server world: scheduled tasks run at once; its tick also runs due scheduled block updates and random block
 * ticks (each block that ticks randomly has a 3 in 4096 chance per tick, as with randomTickSpeed 3).
 */
public class WorldServer extends World implements IThreadListener
{
    private final MinecraftServer field_73061_a;
    private final List<Object[]> scheduledUpdates = new ArrayList<Object[]>();

    public WorldServer(MinecraftServer server, int dimension)
    {
        super(false, dimension);
        this.field_73061_a = server;
    }

    @Override
    public MinecraftServer func_73046_m()
    {
        return this.field_73061_a;
    }

    @Override
    public ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule)
    {
        // Runs the task at once on the calling thread and returns a finished future, whereas the
        // game's server world passes it to the server, which queues it unless called from the
        // server thread.
        runnableToSchedule.run();
        return Futures.<Object>immediateFuture(null);
    }

    @Override
    public boolean func_152345_ab()
    {
        // Always true here; the game's server world asks its server whether the caller is on the
        // server thread.
        return true;
    }

    /** Refuses an entity that is already in this world. */
    @Override
    public boolean func_72838_d(Entity entityIn)
    {
        if (this.field_72996_f.contains(entityIn) || this.entitiesById.get(entityIn.func_145782_y()) != null && !this.entitiesById.get(entityIn.func_145782_y()).field_70128_L)
        {
            return false;
        }
        return super.func_72838_d(entityIn);
    }

    /** As World's, but a non-smoking explosion leaves every block (its affected list is cleared). */
    @Override
    public Explosion func_72885_a(@Nullable Entity entityIn, double x, double y, double z, float strength, boolean isFlaming, boolean isSmoking)
    {
        Explosion explosion = super.func_72885_a(entityIn, x, y, z, strength, isFlaming, isSmoking);
        if (!isSmoking)
        {
            explosion.func_180342_d();
        }
        return explosion;
    }

    public void func_175739_a(EnumParticleTypes particleType, double xCoord, double yCoord, double zCoord, int numberOfParticles, double xOffset, double yOffset, double zOffset, double particleSpeed, int... particleArguments)
    {
        this.func_180505_a(particleType, false, xCoord, yCoord, zCoord, numberOfParticles, xOffset, yOffset, zOffset, particleSpeed, particleArguments);
    }

    public void func_180505_a(EnumParticleTypes particleType, boolean longDistance, double xCoord, double yCoord, double zCoord, int numberOfParticles, double xOffset, double yOffset, double zOffset, double particleSpeed, int... particleArguments)
    {
        // Only records the particles in this world's list and ignores longDistance, unlike the
        // game, which sends them to nearby players.
        this.spawnedParticles.add(new World.Particle(particleType, xCoord, yCoord, zCoord, numberOfParticles, xOffset, yOffset, zOffset, particleSpeed, particleArguments));
    }

    @Override
    public void func_175684_a(BlockPos pos, Block blockIn, int delay)
    {
        // Each call adds an entry, even one duplicating a pending position and block, which the
        // game's server world ignores.
        this.scheduledUpdates.add(new Object[] {pos, blockIn, Long.valueOf(this.totalTime + delay)});
    }

    @Override
    public void func_72835_b()
    {
        super.func_72835_b();
        List<Object[]> due = new ArrayList<Object[]>();
        for (Iterator<Object[]> it = this.scheduledUpdates.iterator(); it.hasNext();)
        {
            Object[] update = it.next();
            if (((Long)update[2]).longValue() <= this.totalTime)
            {
                due.add(update);
                it.remove();
            }
        }
        for (Object[] update : due)
        {
            BlockPos pos = (BlockPos)update[0];
            IBlockState state = this.func_180495_p(pos);
            if (state.func_177230_c() == update[1])
            {
                state.func_177230_c().func_180650_b(this, pos, state, this.field_73012_v);
            }
        }
        int speed = this.func_82736_K().func_180263_c("randomTickSpeed");
        for (Long k : new ArrayList<Long>(this.blocks.keySet()))
        {
            IBlockState state = this.blocks.get(k);
            if (state != null && state.func_177230_c().func_149653_t() && this.field_73012_v.nextInt(4096) < speed)
            {
                state.func_177230_c().func_180650_b(this, unkey(k.longValue()), state, this.field_73012_v);
            }
        }
    }
}
