// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/**
 * Only the atlas names; the atlases are built in memory, not read from files.
 */
public class TextureMap
{
    public static final ResourceLocation field_174945_f = new ResourceLocation("missingno");
    public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
}
