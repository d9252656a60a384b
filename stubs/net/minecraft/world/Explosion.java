// Stand-in of Minecraft 1.12.2 (with Forge's getPosition) for running the mod here, not the real thing.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;

/**
 * Plain explosion. Part A: every position within reach whose power (size * 0.7..1.3, less 0.75 per block of
 * distance, less (resistance + 0.3) * 0.3 for a solid block) stays above zero is affected; every entity within
 * twice the size is hurt by (i * i + i) / 2 * 14 * size + 1 with i = (1 - distance / (2 * size)) * exposure and
 * pushed away by i. Part B: sound and particle, affected blocks removed when smoking, fire set when flaming.
 */
public class Explosion
{
    public final boolean field_77286_a;
    public final boolean field_82755_b;
    private final Random field_77290_i = new Random();
    private final World field_77287_j;
    private final double field_77284_b;
    private final double field_77285_c;
    private final double field_77282_d;
    private final Entity field_77283_e;
    private final float field_77280_f;
    private final List<BlockPos> field_77281_g = new ArrayList<BlockPos>();

    public Explosion(World worldIn, @Nullable Entity entityIn, double x, double y, double z, float size, boolean flaming, boolean smoking)
    {
        this.field_77287_j = worldIn;
        this.field_77283_e = entityIn;
        this.field_77280_f = size;
        this.field_77284_b = x;
        this.field_77285_c = y;
        this.field_77282_d = z;
        this.field_77286_a = flaming;
        this.field_82755_b = smoking;
    }

    public void func_77278_a()
    {
        float size = this.field_77280_f;
        // Power here drops by straight distance to each position of a cube; the game marches rays
        // from a 16-wide grid in 0.3 steps and also asks the exploder's canExplosionDestroyBlock.
        int reach = MathHelper.func_76123_f(size * 1.3F / 0.75F);
        BlockPos center = new BlockPos(this.field_77284_b, this.field_77285_c, this.field_77282_d);
        for (int dx = -reach; dx <= reach; ++dx)
        {
            for (int dy = -reach; dy <= reach; ++dy)
            {
                for (int dz = -reach; dz <= reach; ++dz)
                {
                    BlockPos pos = new BlockPos(center.func_177958_n() + dx, center.func_177956_o() + dy, center.func_177952_p() + dz);
                    double ox = pos.func_177958_n() + 0.5D - this.field_77284_b;
                    double oy = pos.func_177956_o() + 0.5D - this.field_77285_c;
                    double oz = pos.func_177952_p() + 0.5D - this.field_77282_d;
                    double dist = Math.sqrt(ox * ox + oy * oy + oz * oz);
                    double power = size * (0.7F + this.field_77287_j.field_73012_v.nextFloat() * 0.6F) - dist * 0.75D;
                    IBlockState state = this.field_77287_j.func_180495_p(pos);
                    if (state.func_185904_a() != Material.field_151579_a)
                    {
                        power -= (state.func_177230_c().getExplosionResistance(this.field_77287_j, pos, this.field_77283_e, this) + 0.3F) * 0.3F;
                    }
                    if (power > 0.0D && !World.func_189509_E(pos))
                    {
                        this.field_77281_g.add(pos);
                    }
                }
            }
        }
        float reach2 = size * 2.0F;
        AxisAlignedBB area = new AxisAlignedBB(this.field_77284_b - reach2 - 1.0D, this.field_77285_c - reach2 - 1.0D, this.field_77282_d - reach2 - 1.0D, this.field_77284_b + reach2 + 1.0D, this.field_77285_c + reach2 + 1.0D, this.field_77282_d + reach2 + 1.0D);
        Vec3d origin = new Vec3d(this.field_77284_b, this.field_77285_c, this.field_77282_d);
        for (Entity entity : this.field_77287_j.func_72839_b(this.field_77283_e, area))
        {
            if (entity.func_180427_aV())
            {
                continue;
            }
            double ratio = entity.func_70011_f(this.field_77284_b, this.field_77285_c, this.field_77282_d) / (double)reach2;
            if (ratio > 1.0D)
            {
                continue;
            }
            double dx = entity.field_70165_t - this.field_77284_b;
            double dy = entity.field_70163_u + (double)entity.func_70047_e() - this.field_77285_c;
            double dz = entity.field_70161_v - this.field_77282_d;
            double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (length == 0.0D)
            {
                continue;
            }
            dx /= length;
            dy /= length;
            dz /= length;
            double impact = (1.0D - ratio) * (double)this.field_77287_j.func_72842_a(origin, entity.func_174813_aQ());
            entity.func_70097_a(DamageSource.func_94539_a(this), (float)((int)((impact * impact + impact) / 2.0D * 7.0D * (double)reach2 + 1.0D)));
            // Knockback uses the raw impact; the game first lowers it by blast protection for
            // living entities and records players for knockback packets.
            entity.field_70159_w += dx * impact;
            entity.field_70181_x += dy * impact;
            entity.field_70179_y += dz * impact;
        }
    }

    public void func_77279_a(boolean spawnParticles)
    {
        World world = this.field_77287_j;
        world.func_184148_a(null, this.field_77284_b, this.field_77285_c, this.field_77282_d, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
        EnumParticleTypes type = this.field_77280_f >= 2.0F && this.field_82755_b ? EnumParticleTypes.EXPLOSION_HUGE : EnumParticleTypes.EXPLOSION_LARGE;
        world.func_175688_a(type, this.field_77284_b, this.field_77285_c, this.field_77282_d, 1.0D, 0.0D, 0.0D);
        if (this.field_82755_b)
        {
            for (BlockPos pos : this.field_77281_g)
            {
                if (world.func_180495_p(pos).func_185904_a() != Material.field_151579_a)
                {
                    // Blocks are only set to air: the game also drops items, calls onBlockExploded
                    // and spawns per-block particles, so spawnParticles has no effect here.
                    world.func_175698_g(pos);
                }
            }
        }
        if (this.field_77286_a)
        {
            for (BlockPos pos : this.field_77281_g)
            {
                // Any non-air block below allows fire; the game needs a full block there.
                if (world.func_175623_d(pos) && !world.func_175623_d(pos.func_177977_b()) && this.field_77290_i.nextInt(3) == 0)
                {
                    world.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
                }
            }
        }
    }

    @Nullable
    public EntityLivingBase func_94613_c()
    {
        // The game also returns the placer of primed TNT.
        return this.field_77283_e instanceof EntityLivingBase ? (EntityLivingBase)this.field_77283_e : null;
    }

    public float getSize() { return this.field_77280_f; }

    public void func_180342_d() { this.field_77281_g.clear(); }

    public List<BlockPos> func_180343_e() { return this.field_77281_g; }

    public Vec3d getPosition() { return new Vec3d(this.field_77284_b, this.field_77285_c, this.field_77282_d); }
}
