// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

import net.minecraft.util.ResourceLocation;

/**
 * Binding a texture loads its PNG from the class path (assets/domain/path) the first time and
 * remembers it as bound. A texture that is missing or not a PNG fails loudly.
 */
public class TextureManager
{
    /** Loaded textures with their {width, height}. */
    private final Map<ResourceLocation, int[]> field_110585_a = new HashMap<ResourceLocation, int[]>();
    /** Stand-in: the texture bound last, and every bind in order. */
    public ResourceLocation boundTexture;
    public final List<ResourceLocation> bindHistory = new ArrayList<ResourceLocation>();

    public TextureManager()
    {
        // Atlases are built by the game and vanilla's own textures come with it, not with the mod.
        this.field_110585_a.put(TextureMap.field_110575_b, new int[] {1024, 1024});
        this.field_110585_a.put(new ResourceLocation("textures/particle/particles.png"), new int[] {128, 128});
        this.field_110585_a.put(new ResourceLocation("textures/entity/steve.png"), new int[] {64, 64});
    }

    public void func_110577_a(ResourceLocation resource)
    {
        if (!this.field_110585_a.containsKey(resource))
        {
            this.field_110585_a.put(resource, load(resource));
        }
        this.boundTexture = resource;
        this.bindHistory.add(resource);
    }

    /** Stand-in: {width, height} of a loaded texture, or null. */
    public int[] getSize(ResourceLocation resource)
    {
        return this.field_110585_a.get(resource);
    }

    private static int[] load(ResourceLocation resource)
    {
        String path = "assets/" + resource.func_110624_b() + "/" + resource.func_110623_a();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        InputStream in = loader == null ? null : loader.getResourceAsStream(path);
        if (in == null)
        {
            in = TextureManager.class.getClassLoader().getResourceAsStream(path);
        }
        if (in == null)
        {
            throw new IllegalStateException("Missing texture " + resource + " (no " + path + " on the class path)");
        }
        try
        {
            BufferedImage image = ImageIO.read(in);
            if (image == null)
            {
                throw new IllegalStateException("Texture " + resource + " is not a readable image");
            }
            return new int[] {image.getWidth(), image.getHeight()};
        }
        catch (IOException e)
        {
            throw new IllegalStateException("Could not read texture " + resource, e);
        }
        finally
        {
            try
            {
                in.close();
            }
            catch (IOException ignored)
            {
            }
        }
    }
}
