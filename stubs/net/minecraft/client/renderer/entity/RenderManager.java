// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * The renderers by entity class (vanilla ones and those registered through Forge's
 * RenderingRegistry when this is made). Rendering an entity finds its renderer by class, walking
 * up the superclasses, and records what was rendered.
 */
public class RenderManager
{
    private final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o = new HashMap<Class<? extends Entity>, Render<? extends Entity>>();
    private final RenderPlayer field_178637_m;
    public TextureManager field_78724_e;
    public World field_78722_g;
    public Entity field_78734_h;
    public float field_78735_i;
    public float field_78732_j;
    public double field_78730_l;
    public double field_78731_m;
    public double field_78728_n;
    public double field_78725_b;
    public double field_78726_c;
    public double field_78723_d;
    /** Stand-in: each rendered entity with its renderer, since the last clear. */
    public final List<Entity> renderedEntities = new ArrayList<Entity>();
    public final List<Render<?>> usedRenderers = new ArrayList<Render<?>>();

    public RenderManager(TextureManager renderEngineIn, RenderItem itemRendererIn)
    {
        this.field_78724_e = renderEngineIn;
        // Only the dropped-item renderer and one player renderer are made; Minecraft's constructor
        // also creates the vanilla renderers for all other entities.
        this.field_78729_o.put(EntityItem.class, new RenderEntityItem(this, itemRendererIn));
        this.field_178637_m = new RenderPlayer(this);
        RenderingRegistry.loadEntityRenderers(this, this.field_78729_o);
    }

    /** Stand-in: the renderer map, for adding renderers registered after this was made. */
    public Map<Class<? extends Entity>, Render<? extends Entity>> getEntityRenderMap()
    {
        return this.field_78729_o;
    }

    /** Stand-in: the renderer of client players. */
    public RenderPlayer getPlayerRenderer()
    {
        return this.field_178637_m;
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> func_78715_a(Class<? extends Entity> entityClass)
    {
        Render<? extends Entity> render = this.field_78729_o.get(entityClass);
        if (render == null && entityClass != Entity.class)
        {
            render = this.func_78715_a((Class<? extends Entity>)entityClass.getSuperclass());
            this.field_78729_o.put(entityClass, render);
        }
        return (Render<T>)render;
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> func_78713_a(Entity entityIn)
    {
        if (entityIn instanceof AbstractClientPlayer)
        {
            // Every client player gets this one wide-armed renderer; Minecraft picks a default or
            // slim-armed one by the player's skin type.
            return (Render<T>)this.field_178637_m;
        }
        return this.func_78715_a(entityIn.getClass());
    }

    /** Stand-in: the camera is the view entity's position between its last and current tick. */
    public void setCamera(World worldIn, Entity livingPlayerIn, float partialTicks)
    {
        this.field_78722_g = worldIn;
        this.field_78734_h = livingPlayerIn;
        this.field_78735_i = livingPlayerIn.field_70126_B + (livingPlayerIn.field_70177_z - livingPlayerIn.field_70126_B) * partialTicks;
        this.field_78732_j = livingPlayerIn.field_70127_C + (livingPlayerIn.field_70125_A - livingPlayerIn.field_70127_C) * partialTicks;
        this.field_78730_l = livingPlayerIn.field_70142_S + (livingPlayerIn.field_70165_t - livingPlayerIn.field_70142_S) * partialTicks;
        this.field_78731_m = livingPlayerIn.field_70137_T + (livingPlayerIn.field_70163_u - livingPlayerIn.field_70137_T) * partialTicks;
        this.field_78728_n = livingPlayerIn.field_70136_U + (livingPlayerIn.field_70161_v - livingPlayerIn.field_70136_U) * partialTicks;
        this.func_178628_a(this.field_78730_l, this.field_78731_m, this.field_78728_n);
    }

    public void func_178628_a(double renderPosXIn, double renderPosYIn, double renderPosZIn)
    {
        this.field_78725_b = renderPosXIn;
        this.field_78726_c = renderPosYIn;
        this.field_78723_d = renderPosZIn;
    }

    public void func_78717_a(World worldIn)
    {
        this.field_78722_g = worldIn;
    }

    /** Renders the entity at its position between ticks, relative to the camera. */
    public void func_188388_a(Entity entityIn, float partialTicks, boolean debug)
    {
        double x = entityIn.field_70142_S + (entityIn.field_70165_t - entityIn.field_70142_S) * partialTicks;
        double y = entityIn.field_70137_T + (entityIn.field_70163_u - entityIn.field_70137_T) * partialTicks;
        double z = entityIn.field_70136_U + (entityIn.field_70161_v - entityIn.field_70136_U) * partialTicks;
        float yaw = entityIn.field_70126_B + (entityIn.field_70177_z - entityIn.field_70126_B) * partialTicks;
        // The lightmap starts at the light where the entity's eyes are.
        if (this.field_78722_g != null)
        {
            // A burning entity is not lit full-bright here as in Minecraft, and one with no ticks
            // yet is not first snapped to its current position.
            int light = this.field_78722_g.func_175626_b(new BlockPos(entityIn.field_70165_t, entityIn.field_70163_u + entityIn.func_70047_e(), entityIn.field_70161_v), 0);
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float)(light % 65536), (float)(light / 65536));
        }
        this.func_188391_a(entityIn, x - this.field_78725_b, y - this.field_78726_c, z - this.field_78723_d, yaw, partialTicks, debug);
    }

    public void func_188391_a(Entity entityIn, double x, double y, double z, float yaw, float partialTicks, boolean debug)
    {
        Render<Entity> render = this.func_78713_a(entityIn);
        if (render != null)
        {
            // Minecraft then draws the shadow and fire and may draw a debug hitbox that the
            // boolean argument can suppress; this stub draws none of these and ignores the
            // boolean.
            render.func_76986_a(entityIn, x, y, z, yaw, partialTicks);
            this.renderedEntities.add(entityIn);
            this.usedRenderers.add(render);
        }
    }
}
