// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

/**
 * A model part: boxes and child parts turned about a rotation point. Rendering moves the
 * matrix like GL would and puts the boxes' vertices in the Tessellator.
 */
public class ModelRenderer
{
    private static final float DEGREES = 180.0F / (float)Math.PI;

    public float field_78801_a;
    public float field_78799_b;
    private int field_78803_o;
    private int field_78813_p;
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78809_i;
    public boolean field_78806_j = true;
    public boolean field_78807_k;
    public List<ModelBox> field_78804_l = new ArrayList<ModelBox>();
    public List<ModelRenderer> field_78805_m;
    public final String field_78802_n;
    public float field_82906_o;
    public float field_82908_p;
    public float field_82907_q;
    private final ModelBase field_78810_s;
    /** Stand-in: how many times this part has been rendered. */
    public int renderCount;

    public ModelRenderer(ModelBase model, String boxNameIn)
    {
        this.field_78801_a = model.field_78090_t;
        this.field_78799_b = model.field_78089_u;
        this.field_78810_s = model;
        this.field_78802_n = boxNameIn;
        model.field_78092_r.add(this);
    }

    public ModelRenderer(ModelBase model)
    {
        this(model, null);
    }

    public ModelRenderer(ModelBase model, int texOffX, int texOffY)
    {
        this(model);
        this.func_78784_a(texOffX, texOffY);
    }

    public void func_78792_a(ModelRenderer renderer)
    {
        if (this.field_78805_m == null)
        {
            this.field_78805_m = new ArrayList<ModelRenderer>();
        }
        this.field_78805_m.add(renderer);
    }

    public ModelRenderer func_78784_a(int x, int y)
    {
        this.field_78803_o = x;
        this.field_78813_p = y;
        return this;
    }

    public ModelRenderer func_78789_a(float offX, float offY, float offZ, int width, int height, int depth)
    {
        this.field_78804_l.add(new ModelBox(this, this.field_78803_o, this.field_78813_p, offX, offY, offZ, width, height, depth, 0.0F));
        return this;
    }

    public ModelRenderer func_178769_a(float offX, float offY, float offZ, int width, int height, int depth, boolean mirrored)
    {
        this.field_78804_l.add(new ModelBox(this, this.field_78803_o, this.field_78813_p, offX, offY, offZ, width, height, depth, 0.0F, mirrored));
        return this;
    }

    public void func_78790_a(float offX, float offY, float offZ, int width, int height, int depth, float scaleFactor)
    {
        this.field_78804_l.add(new ModelBox(this, this.field_78803_o, this.field_78813_p, offX, offY, offZ, width, height, depth, scaleFactor));
    }

    public void func_78793_a(float x, float y, float z)
    {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    public ModelRenderer func_78787_b(int width, int height)
    {
        this.field_78801_a = width;
        this.field_78799_b = height;
        return this;
    }

    public void func_78785_a(float scale)
    {
        if (this.field_78807_k || !this.field_78806_j)
        {
            return;
        }
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(this.field_82906_o, this.field_82908_p, this.field_82907_q);
        this.func_78794_c(scale);
        // This stub sends the boxes through the Tessellator on every call; Minecraft's
        // ModelRenderer compiles them once into a GL display list at the first call's scale and
        // replays that list afterwards.
        Tessellator tessellator = Tessellator.func_178181_a();
        tessellator.func_178180_c().func_181668_a(7, DefaultVertexFormats.field_181703_c);
        for (ModelBox box : this.field_78804_l)
        {
            box.func_178780_a(tessellator.func_178180_c(), scale);
        }
        tessellator.func_78381_a();
        this.renderCount++;
        if (this.field_78805_m != null)
        {
            for (ModelRenderer child : this.field_78805_m)
            {
                child.func_78785_a(scale);
            }
        }
        GlStateManager.func_179121_F();
    }

    /** Moves the matrix to this part's rotation point and turns it by the part's angles. */
    public void func_78794_c(float scale)
    {
        if (this.field_78807_k || !this.field_78806_j)
        {
            return;
        }
        GlStateManager.func_179109_b(this.field_78800_c * scale, this.field_78797_d * scale, this.field_78798_e * scale);
        if (this.field_78808_h != 0.0F)
        {
            GlStateManager.func_179114_b(this.field_78808_h * DEGREES, 0.0F, 0.0F, 1.0F);
        }
        if (this.field_78796_g != 0.0F)
        {
            GlStateManager.func_179114_b(this.field_78796_g * DEGREES, 0.0F, 1.0F, 0.0F);
        }
        if (this.field_78795_f != 0.0F)
        {
            GlStateManager.func_179114_b(this.field_78795_f * DEGREES, 1.0F, 0.0F, 0.0F);
        }
    }
}
