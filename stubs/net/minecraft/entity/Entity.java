// Stand-in of Minecraft 1.12.2 (with Forge's entity additions) for running the mod here, not the real thing.
package net.minecraft.entity;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Plain entity: position, motion, box, block collisions, fire, flags, NBT with "ForgeCaps" and capabilities
 * gathered at the end of the constructor. The world sets lastTickPos and counts ticksExisted before onUpdate.
 */
public abstract class Entity implements ICapabilityProvider
{
    private static int field_70152_a;
    protected static final DataParameter<Byte> field_184240_ax = EntityDataManager.func_187226_a(Entity.class, DataSerializers.field_187191_a);
    private static final DataParameter<Boolean> field_189655_aD = EntityDataManager.func_187226_a(Entity.class, DataSerializers.field_187198_h);

    private int field_145783_c;
    public boolean field_70156_m;
    public World field_70170_p;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;
    private AxisAlignedBB field_70121_D;
    public boolean field_70122_E;
    public boolean field_70123_F;
    public boolean field_70124_G;
    public boolean field_70132_H;
    public boolean field_70133_I;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public float field_70143_R;
    public double field_70142_S;
    public double field_70137_T;
    public double field_70136_U;
    public float field_70138_W;
    public boolean field_70145_X;
    protected Random field_70146_Z = new Random();
    public int field_70173_aa;
    private int field_190534_ay = -1;
    protected boolean field_70171_ac;
    public int field_70172_ad;
    protected boolean field_70148_d = true;
    protected boolean field_70178_ae;
    protected EntityDataManager field_70180_af;
    public boolean field_70160_al;
    public int field_71088_bW;
    protected boolean field_71087_bX;
    protected BlockPos field_181016_an;
    public int field_71093_bK;
    protected UUID field_96093_i = UUID.randomUUID();
    private boolean field_83001_bt;
    protected boolean field_184238_ar;
    private CapabilityDispatcher capabilities;

    public Entity(World worldIn)
    {
        this.field_145783_c = field_70152_a++;
        this.field_70170_p = worldIn;
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        if (worldIn != null && worldIn.field_73011_w != null)
        {
            this.field_71093_bK = worldIn.field_73011_w.getDimension();
        }
        this.field_70180_af = new EntityDataManager(this);
        // Only the flag byte and no-gravity are registered on the data manager here, unlike
        // Minecraft, which also registers air, custom name, name visibility and silent; nor is
        // Forge's EntityConstructing event posted before capabilities are gathered.
        this.field_70180_af.func_187214_a(field_184240_ax, Byte.valueOf((byte)0));
        this.field_70180_af.func_187214_a(field_189655_aD, Boolean.FALSE);
        this.func_70088_a();
        this.capabilities = ForgeEventFactory.gatherCapabilities(this);
    }

    protected abstract void func_70088_a();

    protected abstract void func_70037_a(NBTTagCompound compound);

    protected abstract void func_70014_b(NBTTagCompound compound);

    public int func_145782_y() { return this.field_145783_c; }

    public void func_145769_d(int id) { this.field_145783_c = id; }

    public EntityDataManager func_184212_Q() { return this.field_70180_af; }

    public UUID func_110124_au() { return this.field_96093_i; }

    public void func_184221_a(UUID uuid) { this.field_96093_i = uuid; }

    public World func_130014_f_() { return this.field_70170_p; }

    public String func_70005_c_() { return getClass().getSimpleName(); }

    public void func_70106_y() { this.field_70128_L = true; }

    // outOfWorld: falling below y -64 removes plain entities (living ones take damage instead)
    protected void func_70076_C() { this.func_70106_y(); }

    protected void func_70105_a(float width, float height)
    {
        if (width != this.field_70130_N || height != this.field_70131_O)
        {
            // Here the box is rebuilt centred on the position, unlike Minecraft, where a growing
            // entity keeps its box's low corner and, on the server after its first tick, moves
            // back by the growth.
            this.field_70130_N = width;
            this.field_70131_O = height;
            this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        }
    }

    public void func_70107_b(double x, double y, double z)
    {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        double half = this.field_70130_N / 2.0F;
        this.func_174826_a(new AxisAlignedBB(x - half, y, z - half, x + half, y + this.field_70131_O, z + half));
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch)
    {
        // Position and pitch are not clamped here, unlike Minecraft, which keeps x and z within 30
        // million blocks and pitch within -90 to 90.
        this.field_70169_q = this.field_70165_t = x;
        this.field_70167_r = this.field_70163_u = y;
        this.field_70166_s = this.field_70161_v = z;
        this.field_70126_B = this.field_70177_z = yaw;
        this.field_70127_C = this.field_70125_A = pitch;
        this.func_70107_b(x, y, z);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch)
    {
        this.field_70142_S = this.field_70169_q = this.field_70165_t = x;
        this.field_70137_T = this.field_70167_r = this.field_70163_u = y;
        this.field_70136_U = this.field_70166_s = this.field_70161_v = z;
        this.field_70126_B = this.field_70177_z = yaw;
        this.field_70127_C = this.field_70125_A = pitch;
        this.func_70107_b(x, y, z);
    }

    public void func_70634_a(double x, double y, double z)
    {
        this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
    }

    public AxisAlignedBB func_174813_aQ() { return this.field_70121_D; }

    public void func_174826_a(AxisAlignedBB box) { this.field_70121_D = box; }

    @Nullable
    public AxisAlignedBB func_70046_E() { return null; }

    public void func_174829_m()
    {
        AxisAlignedBB b = this.func_174813_aQ();
        this.field_70165_t = (b.field_72340_a + b.field_72336_d) / 2.0D;
        this.field_70163_u = b.field_72338_b;
        this.field_70161_v = (b.field_72339_c + b.field_72334_f) / 2.0D;
    }

    public void func_70071_h_()
    {
        this.func_70030_z();
    }

    public void func_70030_z()
    {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        this.field_70127_C = this.field_70125_A;
        this.field_70126_B = this.field_70177_z;
        // The portal flag is only cleared here, unlike Minecraft, which counts the ticks spent in
        // a portal and then changes dimension.
        this.field_71087_bX = false;
        if (this.field_71088_bW > 0)
        {
            --this.field_71088_bW;
        }
        this.func_70072_I();
        if (this.field_70170_p.field_72995_K)
        {
            this.field_190534_ay = 0;
        }
        else if (this.field_190534_ay > 0)
        {
            if (this.field_70178_ae)
            {
                this.field_190534_ay = Math.max(0, this.field_190534_ay - 4);
            }
            else
            {
                if (this.field_190534_ay % 20 == 0)
                {
                    this.func_70097_a(DamageSource.field_76370_b, 1.0F);
                }
                --this.field_190534_ay;
            }
        }
        if (this.func_180799_ab())
        {
            this.func_70044_A();
            this.field_70143_R *= 0.5F;
        }
        if (this.field_70163_u < -64.0D)
        {
            this.func_70076_C();
        }
        if (!this.field_70170_p.field_72995_K)
        {
            this.func_70052_a(0, this.field_190534_ay > 0);
        }
        this.field_70148_d = false;
    }

    public boolean func_70072_I()
    {
        AxisAlignedBB b = this.func_174813_aQ();
        // Water is only tested here, unlike Minecraft, whose check also pushes the entity along
        // the current and splashes on first entering.
        this.field_70171_ac = this.field_70170_p.func_72875_a(new AxisAlignedBB(b.field_72340_a + 0.001D, b.field_72338_b + 0.401D, b.field_72339_c + 0.001D, b.field_72336_d - 0.001D, b.field_72337_e - 0.401D, b.field_72334_f - 0.001D), net.minecraft.block.material.Material.field_151586_h);
        if (this.field_70171_ac)
        {
            this.field_70143_R = 0.0F;
            this.func_70066_B();
        }
        return this.field_70171_ac;
    }

    /** Moves by the given offsets, stopping at the collision boxes of blocks, then touches the blocks inside. */
    public void func_70091_d(MoverType type, double x, double y, double z)
    {
        if (this.field_70145_X)
        {
            this.func_174826_a(this.func_174813_aQ().func_72317_d(x, y, z));
            this.func_174829_m();
            return;
        }
        double ox = x;
        double oy = y;
        double oz = z;
        AxisAlignedBB box = this.func_174813_aQ();
        // Step height and sneaking are ignored here, unlike Minecraft, which lets an entity climb
        // a block up to its step height and stops a sneaking player at ledges.
        List<AxisAlignedBB> boxes = this.field_70170_p.func_184144_a(this, box.func_72321_a(x, y, z));
        for (AxisAlignedBB b : boxes)
        {
            y = clip(box, b, 1, y);
        }
        box = box.func_72317_d(0.0D, y, 0.0D);
        for (AxisAlignedBB b : boxes)
        {
            x = clip(box, b, 0, x);
        }
        box = box.func_72317_d(x, 0.0D, 0.0D);
        for (AxisAlignedBB b : boxes)
        {
            z = clip(box, b, 2, z);
        }
        box = box.func_72317_d(0.0D, 0.0D, z);
        this.func_174826_a(box);
        this.func_174829_m();
        this.field_70123_F = ox != x || oz != z;
        this.field_70124_G = oy != y;
        this.field_70122_E = this.field_70124_G && oy < 0.0D;
        this.field_70132_H = this.field_70123_F || this.field_70124_G;
        BlockPos below = new BlockPos(this.field_70165_t, this.field_70163_u - 0.2D, this.field_70161_v);
        this.func_184231_a(y, this.field_70122_E, this.field_70170_p.func_180495_p(below), below);
        if (ox != x)
        {
            this.field_70159_w = 0.0D;
        }
        if (oz != z)
        {
            this.field_70179_y = 0.0D;
        }
        if (oy != y)
        {
            this.field_70181_x = 0.0D;
        }
        this.func_145775_I();
        boolean wet = this.func_70026_G();
        if (this.field_70170_p.func_147470_e(this.func_174813_aQ().func_186664_h(0.001D)))
        {
            this.func_70081_e(1);
            if (!wet)
            {
                ++this.field_190534_ay;
                if (this.field_190534_ay == 0)
                {
                    this.func_70015_d(8);
                }
            }
        }
        else if (this.field_190534_ay <= 0)
        {
            this.field_190534_ay = -1;
        }
        if (wet && this.func_70027_ad())
        {
            this.field_190534_ay = -1;
        }
    }

    /** Shortens a move of d along axis (0 x, 1 y, 2 z) so that box does not enter other. */
    private static double clip(AxisAlignedBB box, AxisAlignedBB other, int axis, double d)
    {
        double[] a = {box.field_72340_a, box.field_72338_b, box.field_72339_c, box.field_72336_d, box.field_72337_e, box.field_72334_f};
        double[] o = {other.field_72340_a, other.field_72338_b, other.field_72339_c, other.field_72336_d, other.field_72337_e, other.field_72334_f};
        for (int i = 0; i < 3; ++i)
        {
            if (i != axis && (o[i + 3] <= a[i] || o[i] >= a[i + 3]))
            {
                return d;
            }
        }
        if (d > 0.0D && o[axis] >= a[axis + 3])
        {
            d = Math.min(d, o[axis] - a[axis + 3]);
        }
        else if (d < 0.0D && o[axis + 3] <= a[axis])
        {
            d = Math.max(d, o[axis + 3] - a[axis]);
        }
        return d;
    }

    protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos)
    {
        if (onGroundIn)
        {
            if (this.field_70143_R > 0.0F)
            {
                // The block below gets no say here, unlike Minecraft, which passes the fall to
                // that block's onFallenUpon, where hay bales and slime blocks change the damage.
                this.func_180430_e(this.field_70143_R, 1.0F);
            }
            this.field_70143_R = 0.0F;
        }
        else if (y < 0.0D)
        {
            this.field_70143_R = (float)((double)this.field_70143_R - y);
        }
    }

    public void func_180430_e(float distance, float damageMultiplier)
    {
    }

    /** Lets every non-air block the box touches react to this entity. */
    protected void func_145775_I()
    {
        AxisAlignedBB b = this.func_174813_aQ().func_186664_h(0.001D);
        for (BlockPos pos : this.field_70170_p.blocksIn(b))
        {
            IBlockState state = this.field_70170_p.func_180495_p(pos);
            state.func_177230_c().func_180634_a(this.field_70170_p, pos, state, this);
        }
    }

    public void func_70100_b_(EntityPlayer entityIn)
    {
    }

    public void func_70024_g(double x, double y, double z)
    {
        this.field_70159_w += x;
        this.field_70181_x += y;
        this.field_70179_y += z;
        this.field_70160_al = true;
    }

    protected void func_70018_K() { this.field_70133_I = true; }

    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (this.func_180431_b(source))
        {
            return false;
        }
        this.func_70018_K();
        return false;
    }

    public boolean func_180431_b(DamageSource source)
    {
        return this.field_83001_bt && source != DamageSource.field_76380_i && !source.func_180136_u();
    }

    public boolean func_180427_aV() { return false; }

    public boolean func_70067_L() { return false; }

    public boolean func_70104_M() { return false; }

    public boolean func_70089_S() { return !this.field_70128_L; }

    public boolean func_70075_an() { return true; }

    public boolean func_85031_j(Entity entityIn) { return false; }

    public float func_70111_Y() { return 0.0F; }

    public float func_70047_e() { return this.field_70131_O * 0.85F; }

    public BlockPos func_180425_c() { return new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v); }

    public Vec3d func_70040_Z() { return this.func_70676_i(1.0F); }

    public Vec3d func_70676_i(float partialTicks)
    {
        if (partialTicks == 1.0F)
        {
            return this.func_174806_f(this.field_70125_A, this.field_70177_z);
        }
        float pitch = this.field_70127_C + (this.field_70125_A - this.field_70127_C) * partialTicks;
        float yaw = this.field_70126_B + (this.field_70177_z - this.field_70126_B) * partialTicks;
        return this.func_174806_f(pitch, yaw);
    }

    /** Unit vector for the given pitch and yaw in degrees (yaw 0 looks to +z, yaw 90 to -x, pitch 90 down). */
    protected final Vec3d func_174806_f(float pitch, float yaw)
    {
        float cosYaw = MathHelper.func_76134_b(-yaw * 0.017453292F - (float)Math.PI);
        float sinYaw = MathHelper.func_76126_a(-yaw * 0.017453292F - (float)Math.PI);
        float cosPitch = -MathHelper.func_76134_b(-pitch * 0.017453292F);
        float sinPitch = MathHelper.func_76126_a(-pitch * 0.017453292F);
        return new Vec3d((double)(sinYaw * cosPitch), (double)sinPitch, (double)(cosYaw * cosPitch));
    }

    public double func_70092_e(double x, double y, double z)
    {
        double dx = this.field_70165_t - x;
        double dy = this.field_70163_u - y;
        double dz = this.field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70011_f(double x, double y, double z) { return Math.sqrt(this.func_70092_e(x, y, z)); }

    // ---- fire, water, lava ----

    public void func_70015_d(int seconds)
    {
        // Fire protection does not shorten the burn here, unlike Minecraft, which cuts it for a
        // living entity wearing that enchantment.
        int ticks = seconds * 20;
        if (this.field_190534_ay < ticks)
        {
            this.field_190534_ay = ticks;
        }
    }

    public void func_70066_B() { this.field_190534_ay = 0; }

    /** Stand-in accessor for the remaining burn ticks. */
    public int getFireTicks() { return this.field_190534_ay; }

    protected void func_70081_e(int amount)
    {
        if (!this.field_70178_ae)
        {
            this.func_70097_a(DamageSource.field_76372_a, (float)amount);
        }
    }

    protected void func_70044_A()
    {
        if (!this.field_70178_ae)
        {
            this.func_70097_a(DamageSource.field_76371_c, 4.0F);
            this.func_70015_d(15);
        }
    }

    public final boolean func_70045_F() { return this.field_70178_ae; }

    public boolean func_70027_ad()
    {
        boolean remote = this.field_70170_p != null && this.field_70170_p.field_72995_K;
        return !this.field_70178_ae && (this.field_190534_ay > 0 || remote && this.func_70083_f(0));
    }

    public boolean func_70090_H() { return this.field_70171_ac; }

    /**
     * Rain is not counted here, unlike Minecraft, where rain falling on an entity also makes it
     * wet.
     */
    public boolean func_70026_G() { return this.field_70171_ac; }

    public boolean func_180799_ab()
    {
        AxisAlignedBB b = this.func_174813_aQ();
        return this.field_70170_p.func_72875_a(new AxisAlignedBB(b.field_72340_a + 0.1D, b.field_72338_b + 0.4D, b.field_72339_c + 0.1D, b.field_72336_d - 0.1D, b.field_72337_e - 0.4D, b.field_72334_f - 0.1D), net.minecraft.block.material.Material.field_151587_i);
    }

    // ---- flags ----

    protected boolean func_70083_f(int flag)
    {
        return (((Byte)this.field_70180_af.func_187225_a(field_184240_ax)).byteValue() & 1 << flag) != 0;
    }

    protected void func_70052_a(int flag, boolean set)
    {
        byte b = ((Byte)this.field_70180_af.func_187225_a(field_184240_ax)).byteValue();
        this.field_70180_af.func_187227_b(field_184240_ax, Byte.valueOf((byte)(set ? b | 1 << flag : b & ~(1 << flag))));
    }

    public boolean func_70093_af() { return this.func_70083_f(1); }

    public void func_70095_a(boolean sneaking) { this.func_70052_a(1, sneaking); }

    public boolean func_70051_ag() { return this.func_70083_f(3); }

    public void func_70031_b(boolean sprinting) { this.func_70052_a(3, sprinting); }

    public boolean func_184202_aL()
    {
        return this.field_184238_ar || this.field_70170_p != null && this.field_70170_p.field_72995_K && this.func_70083_f(6);
    }

    public void func_184195_f(boolean glowingIn)
    {
        this.field_184238_ar = glowingIn;
        if (!this.field_70170_p.field_72995_K)
        {
            this.func_70052_a(6, glowingIn);
        }
    }

    public boolean func_189652_ae() { return ((Boolean)this.field_70180_af.func_187225_a(field_189655_aD)).booleanValue(); }

    public void func_189654_d(boolean noGravity) { this.field_70180_af.func_187227_b(field_189655_aD, Boolean.valueOf(noGravity)); }

    /**
     * Always false here, unlike Minecraft, which reads a synced silent flag, so playSound is never
     * skipped.
     */
    public boolean func_174814_R() { return false; }

    // ---- sounds, light, portal, misc ----

    public void func_184185_a(SoundEvent soundIn, float volume, float pitch)
    {
        if (!this.func_174814_R())
        {
            this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, soundIn, this.func_184176_by(), volume, pitch);
        }
    }

    public SoundCategory func_184176_by() { return SoundCategory.NEUTRAL; }

    public int func_70070_b()
    {
        BlockPos pos = new BlockPos(this.field_70165_t, this.field_70163_u + this.func_70047_e(), this.field_70161_v);
        return this.field_70170_p.func_175626_b(pos, 0);
    }

    /**
     * The sky light in the packed value is scaled linearly here, so sky 6 gives 0.4, unlike
     * Minecraft, which maps the position's light through its dimension's brightness table.
     */
    public float func_70013_c() { return (float)(this.func_70070_b() >> 20 & 15) / 15.0F; }

    public void func_181015_d(BlockPos pos)
    {
        if (this.field_71088_bW > 0)
        {
            this.field_71088_bW = 300;
        }
        else
        {
            this.field_181016_an = pos;
            this.field_71087_bX = true;
        }
    }

    public void func_184206_a(DataParameter<?> key)
    {
    }

    public void func_70103_a(byte id)
    {
    }

    public Iterable<ItemStack> func_184214_aD() { return Collections.<ItemStack>emptyList(); }

    public Iterable<ItemStack> func_184193_aE() { return Collections.<ItemStack>emptyList(); }

    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack)
    {
    }

    @Nullable
    public EntityItem func_70099_a(ItemStack stack, float offsetY)
    {
        if (stack.func_190926_b())
        {
            return null;
        }
        // The drop always spawns at once here, unlike Forge, which holds drops back while
        // captureDrops is set so a death can pass them through LivingDropsEvent.
        EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + (double)offsetY, this.field_70161_v, stack);
        item.func_174869_p();
        this.field_70170_p.func_72838_d(item);
        return item;
    }

    public boolean func_184218_aH() { return false; }

    // ---- NBT ----

    public NBTTagCompound func_189511_e(NBTTagCompound compound)
    {
        // Air, custom name, Silent, Tags, ForgeData and Passengers are not written here, unlike
        // Minecraft with Forge, which saves them as well.
        compound.func_74782_a("Pos", this.func_70087_a(this.field_70165_t, this.field_70163_u, this.field_70161_v));
        compound.func_74782_a("Motion", this.func_70087_a(this.field_70159_w, this.field_70181_x, this.field_70179_y));
        compound.func_74782_a("Rotation", this.func_70049_a(this.field_70177_z, this.field_70125_A));
        compound.func_74776_a("FallDistance", this.field_70143_R);
        compound.func_74777_a("Fire", (short)this.field_190534_ay);
        compound.func_74757_a("OnGround", this.field_70122_E);
        compound.func_74768_a("Dimension", this.field_71093_bK);
        compound.func_74757_a("Invulnerable", this.field_83001_bt);
        compound.func_74768_a("PortalCooldown", this.field_71088_bW);
        compound.func_74772_a("UUIDMost", this.field_96093_i.getMostSignificantBits());
        compound.func_74772_a("UUIDLeast", this.field_96093_i.getLeastSignificantBits());
        if (this.func_189652_ae())
        {
            compound.func_74757_a("NoGravity", true);
        }
        if (this.field_184238_ar)
        {
            compound.func_74757_a("Glowing", true);
        }
        if (this.capabilities != null)
        {
            compound.func_74782_a("ForgeCaps", this.capabilities.serializeNBT());
        }
        this.func_70014_b(compound);
        return compound;
    }

    public void func_70020_e(NBTTagCompound compound)
    {
        NBTTagList pos = compound.func_150295_c("Pos", 6);
        NBTTagList motion = compound.func_150295_c("Motion", 6);
        NBTTagList rotation = compound.func_150295_c("Rotation", 5);
        // Motion is loaded as stored here, unlike Minecraft, which zeroes any component larger
        // than 10.
        if (motion.func_74745_c() == 3)
        {
            this.field_70159_w = motion.func_150309_d(0);
            this.field_70181_x = motion.func_150309_d(1);
            this.field_70179_y = motion.func_150309_d(2);
        }
        if (pos.func_74745_c() == 3)
        {
            this.field_70142_S = this.field_70169_q = this.field_70165_t = pos.func_150309_d(0);
            this.field_70137_T = this.field_70167_r = this.field_70163_u = pos.func_150309_d(1);
            this.field_70136_U = this.field_70166_s = this.field_70161_v = pos.func_150309_d(2);
        }
        if (rotation.func_74745_c() == 2)
        {
            this.field_70126_B = this.field_70177_z = rotation.func_150308_e(0);
            this.field_70127_C = this.field_70125_A = rotation.func_150308_e(1);
        }
        this.field_70143_R = compound.func_74760_g("FallDistance");
        this.field_190534_ay = compound.func_74765_d("Fire");
        this.field_70122_E = compound.func_74767_n("OnGround");
        if (compound.func_74764_b("Dimension"))
        {
            this.field_71093_bK = compound.func_74762_e("Dimension");
        }
        this.field_83001_bt = compound.func_74767_n("Invulnerable");
        this.field_71088_bW = compound.func_74762_e("PortalCooldown");
        if (compound.func_74764_b("UUIDMost"))
        {
            this.field_96093_i = new UUID(compound.func_74763_f("UUIDMost"), compound.func_74763_f("UUIDLeast"));
        }
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        this.func_189654_d(compound.func_74767_n("NoGravity"));
        this.field_184238_ar = compound.func_74767_n("Glowing");
        if (this.capabilities != null && compound.func_74764_b("ForgeCaps"))
        {
            this.capabilities.deserializeNBT(compound.func_74775_l("ForgeCaps"));
        }
        this.func_70037_a(compound);
    }

    protected NBTTagList func_70087_a(double... values)
    {
        NBTTagList list = new NBTTagList();
        for (double d : values)
        {
            list.func_74742_a(new NBTTagDouble(d));
        }
        return list;
    }

    protected NBTTagList func_70049_a(float... values)
    {
        NBTTagList list = new NBTTagList();
        for (float f : values)
        {
            list.func_74742_a(new NBTTagFloat(f));
        }
        return list;
    }

    // ---- Forge capabilities ----

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing)
    {
        return this.capabilities != null && this.capabilities.hasCapability(capability, facing);
    }

    @Override
    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing)
    {
        return this.capabilities == null ? null : this.capabilities.getCapability(capability, facing);
    }

    @Override
    public String toString()
    {
        return String.format("%s[id=%d, x=%.2f, y=%.2f, z=%.2f]", this.getClass().getSimpleName(), this.field_145783_c, this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }
}
