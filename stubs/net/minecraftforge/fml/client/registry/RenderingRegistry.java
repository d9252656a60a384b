// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

/**
 * Keeps the mod's renderer factories; the RenderManager, when made, asks each for its renderer.
 */
public class RenderingRegistry
{
    private static final RenderingRegistry INSTANCE = new RenderingRegistry();
    private final Map<Class<? extends Entity>, IRenderFactory<? extends Entity>> entityRenderers = new LinkedHashMap<Class<? extends Entity>, IRenderFactory<? extends Entity>>();
    private RenderManager loadedInto;

    public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> renderFactory)
    {
        INSTANCE.entityRenderers.put(entityClass, renderFactory);
        // Stand-in: a renderer registered after the manager was made still reaches it.
        if (INSTANCE.loadedInto != null)
        {
            INSTANCE.loadedInto.getEntityRenderMap().put(entityClass, renderFactory.createRenderFor(INSTANCE.loadedInto));
        }
    }

    public static void loadEntityRenderers(RenderManager manager, Map<Class<? extends Entity>, Render<? extends Entity>> renderMap)
    {
        INSTANCE.loadedInto = manager;
        for (Map.Entry<Class<? extends Entity>, IRenderFactory<? extends Entity>> entry : INSTANCE.entityRenderers.entrySet())
        {
            renderMap.put(entry.getKey(), entry.getValue().createRenderFor(manager));
        }
    }

    /** Stand-in: the registered factories by entity class. */
    public static Map<Class<? extends Entity>, IRenderFactory<? extends Entity>> getFactories()
    {
        return INSTANCE.entityRenderers;
    }
}
