// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Only the item model names set by mods whose models/item/<path>.json is on the class path; no models are
 * loaded or baked.
 */
public class ModelLoader
{
    private static final Logger LOGGER = LogManager.getLogger("ModelLoader");
    private static final Map<Item, Map<Integer, ModelResourceLocation>> CUSTOM_MODELS = new HashMap<Item, Map<Integer, ModelResourceLocation>>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model)
    {
        String path = "assets/" + model.func_110624_b() + "/models/item/" + model.func_110623_a() + ".json";
        if (ModelLoader.class.getClassLoader().getResource(path) == null)
        {
            LOGGER.error("Exception loading model for variant {}: no {} on the class path", model, path);
            return;
        }
        Map<Integer, ModelResourceLocation> byMeta = CUSTOM_MODELS.get(item);
        if (byMeta == null)
        {
            byMeta = new HashMap<Integer, ModelResourceLocation>();
            CUSTOM_MODELS.put(item, byMeta);
        }
        byMeta.put(metadata, model);
    }

    /** Stand-in: the model set for the item and metadata, or null. */
    public static ModelResourceLocation getCustomModel(Item item, int metadata)
    {
        Map<Integer, ModelResourceLocation> byMeta = CUSTOM_MODELS.get(item);
        return byMeta == null ? null : byMeta.get(metadata);
    }
}
