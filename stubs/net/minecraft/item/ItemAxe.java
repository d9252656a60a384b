// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.item;

import com.google.common.collect.Sets;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

/** An axe: fast on wood, plants and vines. */
public class ItemAxe extends ItemTool
{
    /**
     * Planks and logs only; the game's axe set also holds chests, bookshelves, pumpkins, melons,
     * ladders and wooden buttons.
     */
    private static final Set<Block> field_150917_c = Sets.newHashSet(Blocks.field_150344_f, Blocks.field_150364_r);
    private static final float[] field_185066_m = new float[] {6.0F, 8.0F, 8.0F, 8.0F, 6.0F};
    private static final float[] field_185067_n = new float[] {-3.2F, -3.2F, -3.1F, -3.0F, -3.0F};

    protected ItemAxe(Item.ToolMaterial material, float damage, float speed)
    {
        super(material, field_150917_c);
        this.field_77865_bY = damage;
        this.field_185065_c = speed;
    }

    protected ItemAxe(Item.ToolMaterial material)
    {
        // The game indexes these arrays by ordinal without clamping.
        this(material, field_185066_m[Math.min(material.ordinal(), 4)], field_185067_n[Math.min(material.ordinal(), 4)]);
    }

    @Override
    public float func_150893_a(ItemStack stack, IBlockState state)
    {
        Material material = state.func_185904_a();
        return material != Material.field_151575_d && material != Material.field_151585_k && material != Material.field_151582_l
            ? super.func_150893_a(stack, state) : this.field_77864_a;
    }
}
