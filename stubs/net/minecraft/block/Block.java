// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.block;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** A kind of block: material, hardness, sounds, states, boxes and the few behaviours the host drives. */
public class Block extends IForgeRegistryEntry.Impl<Block>
{
    @Nullable
    public static final AxisAlignedBB field_185506_k = null;
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);

    protected final Material field_149764_J;
    protected float field_149782_v;
    protected float field_149781_w;
    protected SoundType field_149762_H = SoundType.field_185851_d;
    protected boolean field_149789_z;
    protected final BlockStateContainer field_176227_L;
    private IBlockState field_176228_M;
    private String field_149770_b = "null";
    private CreativeTabs field_149772_a;

    public Block(Material materialIn)
    {
        this.field_149764_J = materialIn;
        this.field_176227_L = this.func_180661_e();
        this.func_180632_j(this.field_176227_L.func_177621_b());
    }

    // ---- registry and ids ----

    /** Registers the vanilla blocks the mod and the host use (air first, id 0). */
    public static void func_149671_p()
    {
        // Only these blocks are registered, whereas the real method registers every vanilla block,
        // so looking up any other vanilla block here finds nothing.
        func_176219_a(0, "air", new BlockAir().func_149663_c("air"));
        func_176219_a(1, "stone", new Block(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F).func_149663_c("stone"));
        func_176219_a(2, "grass", new Block(Material.field_151577_b).func_149711_c(0.6F).func_149672_a(SoundType.field_185850_c).func_149663_c("grass"));
        func_176219_a(3, "dirt", new Block(Material.field_151578_c).func_149711_c(0.5F).func_149672_a(SoundType.field_185849_b).func_149663_c("dirt"));
        func_176219_a(4, "cobblestone", new Block(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(10.0F).func_149663_c("stonebrick"));
        func_176219_a(5, "planks", new Block(Material.field_151575_d).func_149711_c(2.0F).func_149752_b(5.0F).func_149672_a(SoundType.field_185848_a).func_149663_c("wood"));
        func_176219_a(9, "water", new BlockLiquid(Material.field_151586_h).func_149711_c(100.0F).func_149663_c("water"));
        func_176219_a(11, "lava", new BlockLiquid(Material.field_151587_i).func_149711_c(100.0F).func_149663_c("lava"));
        func_176219_a(12, "sand", new Block(Material.field_151595_p).func_149711_c(0.5F).func_149672_a(SoundType.field_185855_h).func_149663_c("sand"));
        func_176219_a(13, "gravel", new Block(Material.field_151595_p).func_149711_c(0.6F).func_149672_a(SoundType.field_185849_b).func_149663_c("gravel"));
        func_176219_a(17, "log", new Block(Material.field_151575_d).func_149711_c(2.0F).func_149672_a(SoundType.field_185848_a).func_149663_c("log"));
        func_176219_a(18, "leaves", new Block(Material.field_151584_j).func_149711_c(0.2F).func_149672_a(SoundType.field_185850_c).func_149663_c("leaves"));
        func_176219_a(30, "web", new Block(Material.field_151569_G)
        {
            @Override
            public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
            {
                return field_185506_k; // a web has no collision box
            }
        }.func_149711_c(4.0F).func_149663_c("web"));
        func_176219_a(35, "wool", new Block(Material.field_151580_n).func_149711_c(0.8F).func_149672_a(SoundType.field_185854_g).func_149663_c("cloth"));
        func_176219_a(46, "tnt", new Block(Material.field_151590_u).func_149672_a(SoundType.field_185850_c).func_149663_c("tnt"));
        func_176219_a(49, "obsidian", new Block(Material.field_151576_e).func_149711_c(50.0F).func_149752_b(2000.0F).func_149663_c("obsidian"));
        func_176219_a(51, "fire", new BlockFire().func_149672_a(SoundType.field_185854_g).func_149663_c("fire"));
        func_176219_a(81, "cactus", new BlockCactus().func_149711_c(0.4F).func_149672_a(SoundType.field_185854_g).func_149663_c("cactus"));
        func_176219_a(90, "portal", new BlockPortal().func_149711_c(-1.0F).func_149672_a(SoundType.field_185853_f).func_149663_c("portal"));
    }

    /** Vanilla's fixed id is not kept: Forge's registry numbers blocks in registration order. */
    public static void func_176219_a(int id, String textualID, Block block)
    {
        func_176215_a(id, new ResourceLocation(textualID), block);
    }

    public static void func_176215_a(int id, ResourceLocation textualID, Block block)
    {
        if (block.getRegistryName() == null)
        {
            block.setRegistryName(textualID);
        }
        ForgeRegistries.BLOCKS.register(block);
    }

    public static int func_149682_b(Block blockIn)
    {
        return ((ForgeRegistry<Block>) ForgeRegistries.BLOCKS).getID(blockIn);
    }

    @Nullable
    public static Block func_149684_b(String name)
    {
        ResourceLocation key = new ResourceLocation(name);
        // A name that is not a registered key gives null here, whereas the real method then tries
        // the string as a numeric block id before giving null.
        return ForgeRegistries.BLOCKS.containsKey(key) ? ForgeRegistries.BLOCKS.getValue(key) : null;
    }

    public static int func_176210_f(@Nullable IBlockState state)
    {
        if (state == null)
        {
            return 0;
        }
        Block block = state.func_177230_c();
        return func_149682_b(block) + (block.func_176201_c(state) << 12);
    }

    // ---- states ----

    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[0]);
    }

    public BlockStateContainer func_176194_O()
    {
        return field_176227_L;
    }

    protected final void func_180632_j(IBlockState state)
    {
        this.field_176228_M = state;
    }

    public final IBlockState func_176223_P()
    {
        return field_176228_M;
    }

    public IBlockState func_176203_a(int meta)
    {
        return this.func_176223_P();
    }

    public int func_176201_c(IBlockState state)
    {
        if (state != null && !state.func_177227_a().isEmpty())
        {
            throw new IllegalArgumentException("Don't know how to convert " + state + " back into data...");
        }
        return 0;
    }

    public int func_180651_a(IBlockState state)
    {
        return 0;
    }

    // ---- settings ----

    public Block func_149672_a(SoundType sound)
    {
        this.field_149762_H = sound;
        return this;
    }

    public Block func_149711_c(float hardness)
    {
        this.field_149782_v = hardness;
        if (this.field_149781_w < hardness * 5.0F)
        {
            this.field_149781_w = hardness * 5.0F;
        }
        return this;
    }

    public Block func_149752_b(float resistance)
    {
        this.field_149781_w = resistance * 3.0F;
        return this;
    }

    public Block func_149675_a(boolean shouldTick)
    {
        this.field_149789_z = shouldTick;
        return this;
    }

    public boolean func_149653_t()
    {
        return field_149789_z;
    }

    public Block func_149663_c(String name)
    {
        this.field_149770_b = name;
        return this;
    }

    public String func_149739_a()
    {
        return "tile." + field_149770_b;
    }

    public Block func_149647_a(CreativeTabs tab)
    {
        this.field_149772_a = tab;
        return this;
    }

    // ---- properties of a state ----

    public Material func_149688_o(IBlockState state)
    {
        return field_149764_J;
    }

    public float func_176195_g(IBlockState blockState, World worldIn, BlockPos pos)
    {
        return field_149782_v;
    }

    public float func_149638_a(@Nullable Entity exploder)
    {
        return field_149781_w / 5.0F;
    }

    /** Forge's form, asked by explosions. */
    public float getExplosionResistance(World world, BlockPos pos, @Nullable Entity exploder, Explosion explosion)
    {
        return func_149638_a(exploder);
    }

    public boolean func_149686_d(IBlockState state)
    {
        return true;
    }

    public boolean func_149662_c(IBlockState state)
    {
        return true;
    }

    public boolean func_149703_v()
    {
        return true;
    }

    public boolean func_176209_a(IBlockState state, boolean hitIfLiquid)
    {
        return this.func_149703_v();
    }

    /** Forge: whether placing another block here replaces this one. */
    public boolean func_176200_f(IBlockAccess worldIn, BlockPos pos)
    {
        return worldIn.func_180495_p(pos).func_185904_a().func_76222_j();
    }

    // ---- boxes ----

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return field_185505_j;
    }

    @Nullable
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
    {
        return blockState.func_185900_c(worldIn, pos);
    }

    // ---- behaviour ----

    public boolean func_176196_c(World worldIn, BlockPos pos)
    {
        return worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos);
    }

    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
    }

    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
    {
    }

    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
    {
    }

    /**
     * Forge: whether this block, below a plant, holds it up. Cactus stands on cactus or sand, desert plants on
     * sand, plains plants on grass or dirt.
     */
    public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable)
    {
        IBlockState plant = plantable.getPlant(world, pos.func_177972_a(direction));
        if (plant.func_177230_c() == Blocks.field_150434_aF)
        {
            return this == Blocks.field_150434_aF || this == Blocks.field_150354_m;
        }
        EnumPlantType type = plantable.getPlantType(world, pos.func_177972_a(direction));
        if (type == EnumPlantType.Desert)
        {
            return this == Blocks.field_150354_m;
        }
        if (type == EnumPlantType.Plains)
        {
            return this == Blocks.field_150349_c || this == Blocks.field_150346_d;
        }
        // Any other plant type is refused here. Forge's own version also handles reeds, bushes and
        // nether, crop, cave, water and beach plants, and lets plains plants stand on farmland.
        return false;
    }

    @Override
    public String toString()
    {
        return "Block{" + getRegistryName() + "}";
    }
}
