// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.entity.item;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * A falling block: falls with gravity 0.04 and drag 0.98; landing (server side) places its block where it is
 * air, else drops it as an item. With hurtEntities on, landing hurts the entities inside it by the fall.
 */
public class EntityFallingBlock extends Entity
{
    protected static final DataParameter<BlockPos> field_184532_d = EntityDataManager.func_187226_a(EntityFallingBlock.class, DataSerializers.field_187200_j);
    private IBlockState field_175132_d;
    public int field_145812_b;
    public boolean field_145813_c = true;
    private boolean field_145808_f;
    private boolean field_145809_g;
    private int field_145815_h = 40;
    private float field_145816_i = 2.0F;

    public EntityFallingBlock(World worldIn)
    {
        super(worldIn);
    }

    public EntityFallingBlock(World worldIn, double x, double y, double z, IBlockState fallingBlockState)
    {
        super(worldIn);
        this.field_175132_d = fallingBlockState;
        this.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        this.func_70107_b(x, y + (double)((1.0F - this.field_70131_O) / 2.0F), z);
        this.field_70159_w = 0.0D;
        this.field_70181_x = 0.0D;
        this.field_70179_y = 0.0D;
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.func_184530_a(new BlockPos(this));
    }

    public void func_184530_a(BlockPos pos)
    {
        this.field_70180_af.func_187227_b(field_184532_d, pos);
    }

    @Override
    protected void func_70088_a()
    {
        this.field_70180_af.func_187214_a(field_184532_d, BlockPos.field_177992_a);
    }

    @Override
    public boolean func_70067_L()
    {
        return !this.field_70128_L;
    }

    @Override
    public void func_70071_h_()
    {
        if (this.field_175132_d == null || this.field_175132_d.func_185904_a() == Material.field_151579_a)
        {
            this.func_70106_y();
            return;
        }
        Block block = this.field_175132_d.func_177230_c();
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        if (this.field_145812_b++ == 0)
        {
            // A fresh falling block takes the place of the block it came from.
            BlockPos origin = new BlockPos(this);
            if (this.field_70170_p.func_180495_p(origin).func_177230_c() == block)
            {
                this.field_70170_p.func_175698_g(origin);
            }
            else if (!this.field_70170_p.field_72995_K)
            {
                this.func_70106_y();
                return;
            }
        }
        if (!this.func_189652_ae())
        {
            this.field_70181_x -= 0.03999999910593033D;
        }
        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        if (!this.field_70170_p.field_72995_K)
        {
            BlockPos pos = new BlockPos(this);
            if (this.field_70122_E)
            {
                this.field_70159_w *= 0.699999988079071D;
                this.field_70179_y *= 0.699999988079071D;
                this.field_70181_x *= -0.5D;
                this.func_70106_y();
                if (!this.field_145808_f)
                {
                    // This stub places the block only over air and drops it otherwise. The real
                    // class places it wherever mayPlace allows, replaceable blocks such as tall
                    // grass included, unless the block below would let it fall on.
                    if (this.field_70170_p.func_180495_p(pos).func_185904_a() == Material.field_151579_a)
                    {
                        this.field_70170_p.func_175656_a(pos, this.field_175132_d);
                    }
                    else if (this.field_145813_c)
                    {
                        this.drop(block);
                    }
                }
            }
            else if (this.field_145812_b > 100 && (pos.func_177956_o() < 1 || pos.func_177956_o() > 256) || this.field_145812_b > 600)
            {
                // Unlike the real class, which checks the doEntityDrops game rule first, this stub
                // drops the item without that check.
                if (this.field_145813_c)
                {
                    this.drop(block);
                }
                this.func_70106_y();
            }
        }
        this.field_70159_w *= 0.9800000190734863D;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= 0.9800000190734863D;
    }

    private void drop(Block block)
    {
        this.func_70099_a(new ItemStack(block, 1, block.func_180651_a(this.field_175132_d)), 0.0F);
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier)
    {
        if (this.field_145809_g)
        {
            int i = MathHelper.func_76123_f(distance - 1.0F);
            if (i > 0)
            {
                float damage = (float)Math.min(MathHelper.func_76141_d((float)i * this.field_145816_i), this.field_145815_h);
                for (Entity entity : new ArrayList<Entity>(this.field_70170_p.func_72839_b(this, this.func_174813_aQ())))
                {
                    // This stub always uses the falling-block damage source. The real class uses
                    // the anvil source for anvils and may also damage the anvil.
                    entity.func_70097_a(DamageSource.field_82729_p, damage);
                }
            }
        }
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound)
    {
        Block block = this.field_175132_d != null ? this.field_175132_d.func_177230_c() : null;
        ResourceLocation name = block == null ? null : block.getRegistryName();
        compound.func_74778_a("Block", name == null ? "" : name.toString());
        compound.func_74774_a("Data", (byte)(block == null ? 0 : block.func_176201_c(this.field_175132_d)));
        compound.func_74768_a("Time", this.field_145812_b);
        compound.func_74757_a("DropItem", this.field_145813_c);
        compound.func_74757_a("HurtEntities", this.field_145809_g);
        compound.func_74776_a("FallHurtAmount", this.field_145816_i);
        compound.func_74768_a("FallHurtMax", this.field_145815_h);
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound)
    {
        Block block = compound.func_74779_i("Block").isEmpty() ? null : ForgeRegistries.BLOCKS.getValue(new ResourceLocation(compound.func_74779_i("Block")));
        // An unknown or empty Block name leaves the state null, so the first tick removes the
        // entity; the real class falls back to sand. Anvils also miss the real class's default of
        // hurtEntities true.
        this.field_175132_d = block == null ? null : block.func_176203_a(compound.func_74771_c("Data") & 255);
        this.field_145812_b = compound.func_74762_e("Time");
        this.field_145809_g = compound.func_74767_n("HurtEntities");
        this.field_145816_i = compound.func_150297_b("FallHurtAmount", 99) ? compound.func_74760_g("FallHurtAmount") : 2.0F;
        this.field_145815_h = compound.func_150297_b("FallHurtMax", 99) ? compound.func_74762_e("FallHurtMax") : 40;
        this.field_145813_c = !compound.func_150297_b("DropItem", 99) || compound.func_74767_n("DropItem");
    }

    public void func_145806_a(boolean hurtEntitiesIn)
    {
        this.field_145809_g = hurtEntitiesIn;
    }
}
