// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCactus;
import net.minecraft.block.BlockFire;
import net.minecraft.block.BlockPortal;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The vanilla blocks the stand-in registers (Bootstrap), looked up by name. */
public class Blocks
{
    public static final Block field_150350_a; // AIR
    public static final Block field_150348_b; // STONE
    public static final Block field_150349_c; // GRASS
    public static final Block field_150346_d; // DIRT
    public static final Block field_150347_e; // COBBLESTONE
    public static final Block field_150344_f; // PLANKS
    public static final Block field_150355_j; // WATER
    public static final Block field_150353_l; // LAVA
    public static final Block field_150354_m; // SAND
    public static final Block field_150351_n; // GRAVEL
    public static final Block field_150364_r; // LOG
    public static final Block field_150362_t; // LEAVES
    public static final Block field_150321_G; // WEB
    public static final Block field_150325_L; // WOOL
    public static final Block field_150335_W; // TNT
    public static final Block field_150343_Z; // OBSIDIAN
    public static final BlockFire field_150480_ab; // FIRE
    public static final BlockCactus field_150434_aF; // CACTUS
    public static final BlockPortal field_150427_aO; // PORTAL

    static
    {
        // Minecraft throws when Blocks is reached before Bootstrap has run; this stub runs
        // Bootstrap itself, and holds only these nineteen blocks.
        Bootstrap.func_151354_b();
        field_150350_a = get("air");
        field_150348_b = get("stone");
        field_150349_c = get("grass");
        field_150346_d = get("dirt");
        field_150347_e = get("cobblestone");
        field_150344_f = get("planks");
        field_150355_j = get("water");
        field_150353_l = get("lava");
        field_150354_m = get("sand");
        field_150351_n = get("gravel");
        field_150364_r = get("log");
        field_150362_t = get("leaves");
        field_150321_G = get("web");
        field_150325_L = get("wool");
        field_150335_W = get("tnt");
        field_150343_Z = get("obsidian");
        field_150480_ab = (BlockFire) get("fire");
        field_150434_aF = (BlockCactus) get("cactus");
        field_150427_aO = (BlockPortal) get("portal");
    }

    private static Block get(String name)
    {
        Block value = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(name));
        if (value == null || !ForgeRegistries.BLOCKS.containsKey(new ResourceLocation(name)))
        {
            throw new IllegalStateException("Invalid block requested: " + name);
        }
        return value;
    }
}
