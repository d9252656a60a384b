// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Base of the entity renderers. doRender gets the entity's position relative to the camera.
 */
public abstract class Render<T extends Entity>
{
    protected final RenderManager field_76990_c;
    protected float field_76989_e;
    protected float field_76987_f = 1.0F;
    protected boolean field_188301_f;

    protected Render(RenderManager renderManager)
    {
        this.field_76990_c = renderManager;
    }

    /**
     * Empty in this stub; Minecraft's draws the entity's name tag here unless outlines are being
     * rendered.
     */
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
    }

    protected abstract ResourceLocation func_110775_a(T entity);

    protected boolean func_180548_c(T entity)
    {
        ResourceLocation texture = this.func_110775_a(entity);
        if (texture == null)
        {
            return false;
        }
        this.func_110776_a(texture);
        return true;
    }

    public void func_110776_a(ResourceLocation location)
    {
        this.field_76990_c.field_78724_e.func_110577_a(location);
    }

    public World func_76982_b()
    {
        return this.field_76990_c.field_78722_g;
    }

    public RenderManager func_177068_d()
    {
        return this.field_76990_c;
    }

    public boolean func_188295_H_()
    {
        return false;
    }
}
