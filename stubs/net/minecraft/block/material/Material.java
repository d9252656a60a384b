// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.block.material;

/** What a block is made of: solid or not, liquid, replaceable. (No map colours, burning or push flags.) */
public class Material
{
    public static final Material field_151579_a = new Material(false, false, true); // AIR
    public static final Material field_151577_b = new Material(true, false, false); // GRASS
    public static final Material field_151578_c = new Material(true, false, false); // GROUND
    public static final Material field_151575_d = new Material(true, false, false); // WOOD
    public static final Material field_151576_e = new Material(true, false, false); // ROCK
    public static final Material field_151586_h = new Material(false, true, true); // WATER
    public static final Material field_151587_i = new Material(false, true, true); // LAVA
    public static final Material field_151584_j = new Material(true, false, false); // LEAVES
    public static final Material field_151585_k = new Material(false, false, false); // PLANTS
    public static final Material field_151582_l = new Material(false, false, true); // VINE
    public static final Material field_151595_p = new Material(true, false, false); // SAND
    public static final Material field_151580_n = new Material(true, false, false); // CLOTH
    public static final Material field_151581_o = new Material(false, false, true); // FIRE
    public static final Material field_151590_u = new Material(true, false, false); // TNT
    public static final Material field_151570_A = new Material(true, false, false); // CACTUS
    public static final Material field_151567_E = new Material(false, false, false); // PORTAL
    public static final Material field_151569_G = new Material(true, false, false); // WEB

    private final boolean solid;
    private final boolean liquid;
    private final boolean replaceable;

    public Material(boolean solid, boolean liquid, boolean replaceable)
    {
        this.solid = solid;
        this.liquid = liquid;
        this.replaceable = replaceable;
    }

    public boolean func_76224_d()
    {
        return liquid;
    }

    public boolean func_76220_a()
    {
        return solid;
    }

    public boolean func_76222_j()
    {
        return replaceable;
    }
}
