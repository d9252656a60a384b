// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.ModelLoader;

/**
 * Draws nothing: each item render is recorded with the GL state it would have been drawn in.
 */
public class RenderItem
{
    /** One recorded item render. */
    public static class Rendered
    {
        public final ItemStack stack;
        public final ItemCameraTransforms.TransformType transform;
        public final EntityLivingBase entity;
        public final boolean leftHanded;
        public final ModelResourceLocation model;
        public final float[] matrix;
        public final float lightmapX;
        public final float lightmapY;
        public final boolean lighting;

        Rendered(ItemStack stack, ItemCameraTransforms.TransformType transform, EntityLivingBase entity, boolean leftHanded)
        {
            this.stack = stack;
            this.transform = transform;
            this.entity = entity;
            this.leftHanded = leftHanded;
            // The recorded model is what Forge's ModelLoader.getCustomModel gives for the item at
            // metadata 0 when func_77958_k is positive, else at the stack's own metadata; nothing
            // is baked.
            this.model = ModelLoader.getCustomModel(stack.func_77973_b(), stack.func_77958_k() > 0 ? 0 : stack.func_77960_j());
            this.matrix = GlStateManager.getMatrix();
            this.lightmapX = OpenGlHelper.lastBrightnessX;
            this.lightmapY = OpenGlHelper.lastBrightnessY;
            this.lighting = GlStateManager.lighting;
        }

        /** Whether it was drawn at full brightness (lightmap 240, 240). */
        public boolean isFullBright()
        {
            return this.lightmapX >= 240.0F && this.lightmapY >= 240.0F;
        }

        @Override
        public String toString()
        {
            return this.stack + " " + this.transform + (this.isFullBright() ? " full-bright" : "");
        }
    }

    public float field_77023_b;
    private final TextureManager field_175057_n;
    /** Stand-in: the item renders since the last clear. */
    public final List<Rendered> rendered = new ArrayList<Rendered>();

    /**
     * The constructor takes only a texture manager; Minecraft's also takes a model manager and
     * item colours.
     */
    public RenderItem(TextureManager textureManagerIn)
    {
        this.field_175057_n = textureManagerIn;
    }

    public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType cameraTransformType)
    {
        if (!stack.func_190926_b())
        {
            this.rendered.add(new Rendered(stack, cameraTransformType, null, false));
        }
    }

    public void func_184392_a(ItemStack stack, EntityLivingBase entitylivingbaseIn, ItemCameraTransforms.TransformType transform, boolean leftHanded)
    {
        if (!stack.func_190926_b() && entitylivingbaseIn != null)
        {
            this.rendered.add(new Rendered(stack, transform, entitylivingbaseIn, leftHanded));
        }
    }

    /** Stand-in: the recorded renders of a given transform type. */
    public List<Rendered> renderedAs(ItemCameraTransforms.TransformType transform)
    {
        List<Rendered> found = new ArrayList<Rendered>();
        for (Rendered r : this.rendered)
        {
            if (r.transform == transform)
            {
                found.add(r);
            }
        }
        return found;
    }
}
