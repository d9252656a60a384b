// Stand-in of Minecraft 1.12.2 (with Forge's world hooks) for running the mod here, not the real thing.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import com.google.common.base.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/**
 * A world without chunks: block states in a map by position (air when absent, and outside y 0..255), entities
 * in a list and by id. What is played or shown is recorded for reading back, oldest first:
 * {@link #playedSounds} (every playSound), {@link #spawnedParticles} (spawnParticle of World and WorldServer;
 * for World's form count is 0 and speed 1, so dx/dy/dz are the velocity), {@link #worldEvents} (playEvent),
 * {@link #entityStates} (setEntityState: type is the state byte) and {@link #explosions}.
 * A WorldClient made after a WorldServer of the same dimension shares that server world's blocks (as chunk
 * sync would); entities are not mirrored.
 */
public abstract class World implements IBlockAccess
{
    public static final class Sound
    {
        @Nullable public final EntityPlayer player;
        public final double x, y, z;
        public final SoundEvent sound;
        public final SoundCategory category;
        public final float volume, pitch;

        public Sound(@Nullable EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch)
        {
            this.player = player;
            this.x = x;
            this.y = y;
            this.z = z;
            this.sound = sound;
            this.category = category;
            this.volume = volume;
            this.pitch = pitch;
        }

        @Override
        public String toString()
        {
            return "Sound[" + (sound == null ? null : sound.getRegistryName()) + " " + category + " at " + x + "," + y + "," + z + " vol=" + volume + " pitch=" + pitch + "]";
        }
    }

    public static final class Particle
    {
        public final EnumParticleTypes type;
        public final double x, y, z, dx, dy, dz, speed;
        public final int count;
        public final int[] params;

        public Particle(EnumParticleTypes type, double x, double y, double z, int count, double dx, double dy, double dz, double speed, int[] params)
        {
            this.type = type;
            this.x = x;
            this.y = y;
            this.z = z;
            this.count = count;
            this.dx = dx;
            this.dy = dy;
            this.dz = dz;
            this.speed = speed;
            this.params = params;
        }

        @Override
        public String toString()
        {
            return "Particle[" + type + " x" + count + " at " + x + "," + y + "," + z + " d=" + dx + "," + dy + "," + dz + " speed=" + speed + " params=" + Arrays.toString(params) + "]";
        }
    }

    public static final class Event
    {
        public final int type;
        @Nullable public final BlockPos pos;
        public final int data;
        @Nullable public final Entity entity;

        public Event(int type, @Nullable BlockPos pos, int data, @Nullable Entity entity)
        {
            this.type = type;
            this.pos = pos;
            this.data = data;
            this.entity = entity;
        }

        @Override
        public String toString()
        {
            return "Event[" + type + " at " + pos + " data=" + data + " entity=" + entity + "]";
        }
    }

    private static final Map<Integer, Map<Long, IBlockState>> SERVER_BLOCKS = new HashMap<Integer, Map<Long, IBlockState>>();

    public final List<Sound> playedSounds = new ArrayList<Sound>();
    public final List<Particle> spawnedParticles = new ArrayList<Particle>();
    public final List<Event> worldEvents = new ArrayList<Event>();
    public final List<Event> entityStates = new ArrayList<Event>();
    public final List<Explosion> explosions = new ArrayList<Explosion>();

    public final boolean field_72995_K;
    public final WorldProvider field_73011_w;
    public final Random field_73012_v = new Random();
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
    protected final Map<Integer, Entity> entitiesById = new HashMap<Integer, Entity>();
    protected final Map<Long, IBlockState> blocks;
    protected long totalTime;
    protected long dayTime;
    private final GameRules gameRules = new GameRules();

    protected World(boolean isRemote, int dimension)
    {
        this.field_72995_K = isRemote;
        this.field_73011_w = new WorldProvider();
        this.field_73011_w.setDimension(dimension);
        this.field_73011_w.func_76558_a(this);
        if (isRemote)
        {
            Map<Long, IBlockState> shared = SERVER_BLOCKS.get(dimension);
            this.blocks = shared != null ? shared : new HashMap<Long, IBlockState>();
        }
        else
        {
            this.blocks = new HashMap<Long, IBlockState>();
            SERVER_BLOCKS.put(dimension, this.blocks);
        }
    }

    // ---- blocks ----

    protected static long key(int x, int y, int z)
    {
        return ((long)x & 0x3FFFFFFL) << 38 | ((long)y & 0xFFFL) << 26 | ((long)z & 0x3FFFFFFL);
    }

    protected static BlockPos unkey(long k)
    {
        return new BlockPos((int)(k >> 38), (int)(k << 26 >> 52), (int)(k << 38 >> 38));
    }

    public static boolean func_189509_E(BlockPos pos)
    {
        return pos.func_177956_o() < 0 || pos.func_177956_o() >= 256;
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos)
    {
        IBlockState state = func_189509_E(pos) ? null : this.blocks.get(key(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    public boolean func_175656_a(BlockPos pos, IBlockState newState)
    {
        return this.func_180501_a(pos, newState, 3);
    }

    /** Stores the state (air removes the entry); false outside the build height or when nothing changes. */
    public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags)
    {
        // flags is ignored: unlike the game, no neighbour is notified, no light or client update
        // is made and no block add or break callback runs.
        if (func_189509_E(pos) || this.func_180495_p(pos) == newState)
        {
            return false;
        }
        long k = key(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        if (newState == null || newState.func_185904_a() == Material.field_151579_a)
        {
            this.blocks.remove(k);
        }
        else
        {
            this.blocks.put(k, newState);
        }
        return true;
    }

    public boolean func_175698_g(BlockPos pos)
    {
        return this.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    /** Breaks the block with its break event (2001); no item is dropped here. */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock)
    {
        IBlockState state = this.func_180495_p(pos);
        if (state.func_185904_a() == Material.field_151579_a)
        {
            return false;
        }
        this.func_175718_b(2001, pos, Block.func_176210_f(state));
        return this.func_175698_g(pos);
    }

    @Override
    public boolean func_175623_d(BlockPos pos)
    {
        return this.func_180495_p(pos).func_185904_a() == Material.field_151579_a;
    }

    /** Sky light is always 15 here; block light is the given minimum. */
    @Override
    public int func_175626_b(BlockPos pos, int lightValue)
    {
        return 15 << 20 | Math.max(0, Math.min(15, lightValue)) << 4;
    }

    /**
     * Does nothing here; the game's server world queues a tick for the block after delay ticks.
     */
    public void func_175684_a(BlockPos pos, Block blockIn, int delay)
    {
    }

    /** Stand-in helper: positions of the non-air blocks that the box touches. */
    public List<BlockPos> blocksIn(AxisAlignedBB box)
    {
        int x0 = MathHelper.func_76128_c(box.field_72340_a);
        int y0 = Math.max(0, MathHelper.func_76128_c(box.field_72338_b));
        int z0 = MathHelper.func_76128_c(box.field_72339_c);
        int x1 = MathHelper.func_76143_f(box.field_72336_d) - 1;
        int y1 = Math.min(255, MathHelper.func_76143_f(box.field_72337_e) - 1);
        int z1 = MathHelper.func_76143_f(box.field_72334_f) - 1;
        List<BlockPos> found = new ArrayList<BlockPos>();
        double volume = (double)(x1 - x0 + 1) * (double)(y1 - y0 + 1) * (double)(z1 - z0 + 1);
        if (volume <= 0.0D)
        {
            return found;
        }
        if (volume > this.blocks.size())
        {
            for (long k : new ArrayList<Long>(this.blocks.keySet()))
            {
                BlockPos p = unkey(k);
                if (p.func_177958_n() >= x0 && p.func_177958_n() <= x1 && p.func_177956_o() >= y0 && p.func_177956_o() <= y1 && p.func_177952_p() >= z0 && p.func_177952_p() <= z1)
                {
                    found.add(p);
                }
            }
            return found;
        }
        for (int x = x0; x <= x1; ++x)
        {
            for (int y = y0; y <= y1; ++y)
            {
                for (int z = z0; z <= z1; ++z)
                {
                    if (this.blocks.containsKey(key(x, y, z)))
                    {
                        found.add(new BlockPos(x, y, z));
                    }
                }
            }
        }
        return found;
    }

    private static AxisAlignedBB at(AxisAlignedBB b, BlockPos pos)
    {
        return new AxisAlignedBB(b.field_72340_a + pos.func_177958_n(), b.field_72338_b + pos.func_177956_o(), b.field_72339_c + pos.func_177952_p(), b.field_72336_d + pos.func_177958_n(), b.field_72337_e + pos.func_177956_o(), b.field_72334_f + pos.func_177952_p());
    }

    private static boolean overlaps(AxisAlignedBB a, AxisAlignedBB b)
    {
        return a.field_72340_a < b.field_72336_d && a.field_72336_d > b.field_72340_a && a.field_72338_b < b.field_72337_e && a.field_72337_e > b.field_72338_b && a.field_72339_c < b.field_72334_f && a.field_72334_f > b.field_72339_c;
    }

    /** Collision boxes of blocks (and of entities that have one) meeting the box. */
    public List<AxisAlignedBB> func_184144_a(@Nullable Entity entityIn, AxisAlignedBB box)
    {
        List<AxisAlignedBB> list = new ArrayList<AxisAlignedBB>();
        AxisAlignedBB area = new AxisAlignedBB(box.field_72340_a - 1.0D, box.field_72338_b - 1.0D, box.field_72339_c - 1.0D, box.field_72336_d + 1.0D, box.field_72337_e + 1.0D, box.field_72334_f + 1.0D);
        for (BlockPos pos : this.blocksIn(area))
        {
            // Each block gives at most one box, its collision bounding box; the game lets a block
            // add several through addCollisionBoxToList and also adds world border boxes.
            AxisAlignedBB cb = this.func_180495_p(pos).func_185890_d(this, pos);
            if (cb != Block.field_185506_k && cb != null)
            {
                AxisAlignedBB placed = at(cb, pos);
                if (overlaps(placed, box))
                {
                    list.add(placed);
                }
            }
        }
        if (entityIn != null)
        {
            for (Entity other : this.func_72839_b(entityIn, box))
            {
                AxisAlignedBB eb = other.func_70046_E();
                if (eb != null && overlaps(eb, box))
                {
                    list.add(eb);
                }
            }
        }
        return list;
    }

    public boolean func_184143_b(AxisAlignedBB box)
    {
        return !this.func_184144_a(null, box).isEmpty();
    }

    public boolean func_72875_a(AxisAlignedBB box, Material materialIn)
    {
        // Only stored non-air blocks are tested, so asking for air gives false, while the game
        // tests every position in the box.
        for (BlockPos pos : this.blocksIn(box))
        {
            if (this.func_180495_p(pos).func_185904_a() == materialIn)
            {
                return true;
            }
        }
        return false;
    }

    /** True when fire or lava is inside the box. */
    public boolean func_147470_e(AxisAlignedBB box)
    {
        for (BlockPos pos : this.blocksIn(box))
        {
            Material m = this.func_180495_p(pos).func_185904_a();
            if (m == Material.field_151581_o || m == Material.field_151587_i)
            {
                return true;
            }
        }
        return false;
    }

    // ---- ray traces ----

    @Nullable
    public RayTraceResult func_72933_a(Vec3d start, Vec3d end)
    {
        return this.func_147447_a(start, end, false, false, false);
    }

    /**
     * Steps through the block positions from start to end (at most 200) and returns the first block hit:
     * non-air, passing canCollideCheck, and (when asked) with a collision box; its collision box (a full cube
     * when it has none) gives the hit point and side. With returnLastUncollidableBlock a miss returns the last
     * position passed as a MISS.
     */
    @Nullable
    public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock)
    {
        double sx = start.field_72450_a, sy = start.field_72448_b, sz = start.field_72449_c;
        double dx = end.field_72450_a - sx, dy = end.field_72448_b - sy, dz = end.field_72449_c - sz;
        if (Double.isNaN(sx + sy + sz + dx + dy + dz))
        {
            return null;
        }
        int x = MathHelper.func_76128_c(sx), y = MathHelper.func_76128_c(sy), z = MathHelper.func_76128_c(sz);
        int ex = MathHelper.func_76128_c(end.field_72450_a), ey = MathHelper.func_76128_c(end.field_72448_b), ez = MathHelper.func_76128_c(end.field_72449_c);
        int stepX = dx > 0 ? 1 : dx < 0 ? -1 : 0, stepY = dy > 0 ? 1 : dy < 0 ? -1 : 0, stepZ = dz > 0 ? 1 : dz < 0 ? -1 : 0;
        double tMaxX = stepX == 0 ? Double.POSITIVE_INFINITY : ((stepX > 0 ? x + 1 : x) - sx) / dx;
        double tMaxY = stepY == 0 ? Double.POSITIVE_INFINITY : ((stepY > 0 ? y + 1 : y) - sy) / dy;
        double tMaxZ = stepZ == 0 ? Double.POSITIVE_INFINITY : ((stepZ > 0 ? z + 1 : z) - sz) / dz;
        double tDeltaX = stepX == 0 ? 0 : stepX / dx, tDeltaY = stepY == 0 ? 0 : stepY / dy, tDeltaZ = stepZ == 0 ? 0 : stepZ / dz;
        EnumFacing entered = EnumFacing.UP;
        RayTraceResult lastMiss = null;
        for (int i = 0; i <= 200; ++i)
        {
            BlockPos pos = new BlockPos(x, y, z);
            IBlockState state = this.func_180495_p(pos);
            AxisAlignedBB cb = state.func_185890_d(this, pos);
            boolean hasBox = cb != Block.field_185506_k && cb != null;
            if (state.func_185904_a() != Material.field_151579_a && (!ignoreBlockWithoutBoundingBox || hasBox) && state.func_177230_c().func_176209_a(state, stopOnLiquid))
            {
                AxisAlignedBB box = at(hasBox ? cb : new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D), pos);
                // The hit is tested against the collision box; the game calls the block's
                // collisionRayTrace, which by default uses its selection bounding box.
                RayTraceResult hit = box.func_72327_a(start, end);
                if (hit != null)
                {
                    return new RayTraceResult(hit.field_72307_f, hit.field_178784_b, pos);
                }
            }
            double t = Math.min(Math.min(tMaxX, tMaxY), Math.min(tMaxZ, 1.0D));
            lastMiss = new RayTraceResult(RayTraceResult.Type.MISS, new Vec3d(sx + dx * t, sy + dy * t, sz + dz * t), entered, pos);
            if (x == ex && y == ey && z == ez)
            {
                break;
            }
            if (tMaxX <= tMaxY && tMaxX <= tMaxZ)
            {
                if (tMaxX > 1.0D)
                {
                    break;
                }
                x += stepX;
                tMaxX += tDeltaX;
                entered = stepX > 0 ? EnumFacing.WEST : EnumFacing.EAST;
            }
            else if (tMaxY <= tMaxZ)
            {
                if (tMaxY > 1.0D)
                {
                    break;
                }
                y += stepY;
                tMaxY += tDeltaY;
                entered = stepY > 0 ? EnumFacing.DOWN : EnumFacing.UP;
            }
            else
            {
                if (tMaxZ > 1.0D)
                {
                    break;
                }
                z += stepZ;
                tMaxZ += tDeltaZ;
                entered = stepZ > 0 ? EnumFacing.NORTH : EnumFacing.SOUTH;
            }
        }
        return returnLastUncollidableBlock ? lastMiss : null;
    }

    /** Share of sample points of the box that see vec without a block in between. */
    public float func_72842_a(Vec3d vec, AxisAlignedBB bb)
    {
        double stepX = 1.0D / ((bb.field_72336_d - bb.field_72340_a) * 2.0D + 1.0D);
        double stepY = 1.0D / ((bb.field_72337_e - bb.field_72338_b) * 2.0D + 1.0D);
        double stepZ = 1.0D / ((bb.field_72334_f - bb.field_72339_c) * 2.0D + 1.0D);
        int seen = 0;
        int total = 0;
        for (double fx = 0.0D; fx <= 1.0D; fx += stepX)
        {
            for (double fy = 0.0D; fy <= 1.0D; fy += stepY)
            {
                for (double fz = 0.0D; fz <= 1.0D; fz += stepZ)
                {
                    // Samples start at the box's minimum corner; the game shifts the x and z
                    // samples by half the leftover step so they sit centred.
                    Vec3d p = new Vec3d(bb.field_72340_a + (bb.field_72336_d - bb.field_72340_a) * fx, bb.field_72338_b + (bb.field_72337_e - bb.field_72338_b) * fy, bb.field_72339_c + (bb.field_72334_f - bb.field_72339_c) * fz);
                    if (this.func_72933_a(p, vec) == null)
                    {
                        ++seen;
                    }
                    ++total;
                }
            }
        }
        return total == 0 ? 0.0F : (float)seen / (float)total;
    }

    // ---- entities ----

    /** Posts EntityJoinWorldEvent; a cancelled join leaves the entity out (players always join). */
    public boolean func_72838_d(Entity entityIn)
    {
        boolean isPlayer = entityIn instanceof EntityPlayer;
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entityIn, this)) && !isPlayer)
        {
            return false;
        }
        entityIn.field_70170_p = this;
        if (isPlayer)
        {
            this.field_73010_i.add((EntityPlayer)entityIn);
        }
        this.field_72996_f.add(entityIn);
        this.entitiesById.put(entityIn.func_145782_y(), entityIn);
        return true;
    }

    public void func_72900_e(Entity entityIn)
    {
        // Unlike the game, passengers and mounts are not detached here; the entity stays in the
        // lists until the next func_72939_s pass drops it as dead.
        entityIn.func_70106_y();
        if (entityIn instanceof EntityPlayer)
        {
            this.field_73010_i.remove(entityIn);
        }
    }

    @Nullable
    public Entity func_73045_a(int id)
    {
        return this.entitiesById.get(id);
    }

    public List<Entity> func_72910_y()
    {
        return this.field_72996_f;
    }

    public void func_72835_b()
    {
        ++this.totalTime;
        // dayTime always advances; the game's server world advances it only while doDaylightCycle
        // is on.
        ++this.dayTime;
    }

    /** Updates every entity (lastTickPos, ticksExisted, onUpdate), dropping dead ones; new ones join this pass. */
    public void func_72939_s()
    {
        for (int i = 0; i < this.field_72996_f.size(); ++i)
        {
            Entity entity = this.field_72996_f.get(i);
            if (!entity.field_70128_L)
            {
                // Passengers are ticked directly like any entity; the game skips a passenger whose
                // mount is alive and ticks it through the mount with updateRidden.
                this.func_72866_a(entity, true);
            }
            if (entity.field_70128_L)
            {
                this.field_72996_f.remove(i--);
                this.field_73010_i.remove(entity);
                if (this.entitiesById.get(entity.func_145782_y()) == entity)
                {
                    this.entitiesById.remove(entity.func_145782_y());
                }
            }
        }
    }

    public void func_72866_a(Entity entityIn, boolean forceUpdate)
    {
        entityIn.field_70142_S = entityIn.field_70165_t;
        entityIn.field_70137_T = entityIn.field_70163_u;
        entityIn.field_70136_U = entityIn.field_70161_v;
        entityIn.field_70126_B = entityIn.field_70177_z;
        entityIn.field_70127_C = entityIn.field_70125_A;
        if (forceUpdate)
        {
            ++entityIn.field_70173_aa;
            entityIn.func_70071_h_();
        }
    }

    public List<Entity> func_72839_b(@Nullable Entity entityIn, AxisAlignedBB bb)
    {
        return this.func_175674_a(entityIn, bb, null);
    }

    public List<Entity> func_175674_a(@Nullable Entity entityIn, AxisAlignedBB boundingBox, @Nullable Predicate<? super Entity> predicate)
    {
        List<Entity> list = new ArrayList<Entity>();
        for (Entity e : new ArrayList<Entity>(this.field_72996_f))
        {
            // Each entity's own box is tested; the game also returns the parts of multi-part
            // entities.
            if (e != entityIn && overlaps(e.func_174813_aQ(), boundingBox) && (predicate == null || predicate.apply(e)))
            {
                list.add(e);
            }
        }
        return list;
    }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> classEntity, AxisAlignedBB bb)
    {
        return this.<T>func_175647_a(classEntity, bb, null);
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB aabb, @Nullable Predicate<? super T> filter)
    {
        List<T> list = new ArrayList<T>();
        for (Entity e : new ArrayList<Entity>(this.field_72996_f))
        {
            if (clazz.isInstance(e) && overlaps(e.func_174813_aQ(), aabb) && (filter == null || filter.apply((T)e)))
            {
                list.add((T)e);
            }
        }
        return list;
    }

    @Nullable
    public EntityPlayer func_72924_a(String name)
    {
        for (EntityPlayer player : this.field_73010_i)
        {
            if (name.equals(player.func_70005_c_()))
            {
                return player;
            }
        }
        return null;
    }

    // ---- sounds, particles, events, explosions ----

    public void func_184133_a(@Nullable EntityPlayer player, BlockPos pos, SoundEvent soundIn, SoundCategory category, float volume, float pitch)
    {
        this.func_184148_a(player, (double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 0.5D, (double)pos.func_177952_p() + 0.5D, soundIn, category, volume, pitch);
    }

    public void func_184148_a(@Nullable EntityPlayer player, double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch)
    {
        this.playedSounds.add(new Sound(player, x, y, z, soundIn, category, volume, pitch));
    }

    public void func_175688_a(EnumParticleTypes particleType, double xCoord, double yCoord, double zCoord, double xSpeed, double ySpeed, double zSpeed, int... parameters)
    {
        this.spawnedParticles.add(new Particle(particleType, xCoord, yCoord, zCoord, 0, xSpeed, ySpeed, zSpeed, 1.0D, parameters));
    }

    public void func_175718_b(int type, BlockPos pos, int data)
    {
        this.func_180498_a(null, type, pos, data);
    }

    public void func_180498_a(@Nullable EntityPlayer player, int type, BlockPos pos, int data)
    {
        this.worldEvents.add(new Event(type, pos, data, player));
    }

    public void func_72960_a(Entity entityIn, byte state)
    {
        this.entityStates.add(new Event(state, entityIn.func_180425_c(), 0, entityIn));
    }

    public Explosion func_72876_a(@Nullable Entity entityIn, double x, double y, double z, float strength, boolean damagesTerrain)
    {
        return this.func_72885_a(entityIn, x, y, z, strength, false, damagesTerrain);
    }

    public Explosion func_72885_a(@Nullable Entity entityIn, double x, double y, double z, float strength, boolean isFlaming, boolean isSmoking)
    {
        Explosion explosion = new Explosion(this, entityIn, x, y, z, strength, isFlaming, isSmoking);
        // No ExplosionEvent.Start is posted, so the explosion cannot be cancelled, and the block
        // list is kept even when isSmoking is false, whereas the game's server world clears it.
        this.explosions.add(explosion);
        explosion.func_77278_a();
        explosion.func_77279_a(true);
        return explosion;
    }

    // ---- misc ----

    public long func_82737_E() { return this.totalTime; }

    public long func_72820_D() { return this.dayTime; }

    public GameRules func_82736_K() { return this.gameRules; }

    @Nullable
    public MinecraftServer func_73046_m() { return null; }

    public int func_181545_F() { return 63; }
}
