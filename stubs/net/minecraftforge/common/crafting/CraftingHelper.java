// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.common.crafting;

import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.util.JsonUtils;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Reads recipe JSON as Forge does. Stand-in parts: loadRecipes(modid) reads the mod's
 * assets/<modid>/recipes from the class path (factories from _factories.json, then every other .json through
 * the factory its "type" names) and registers each recipe in ForgeRegistries.RECIPES as "modid:path";
 * findMatchingRecipe asks that registry.
 * Supported without a factory: "minecraft:crafting_shapeless"; ingredients of type "minecraft:item" and arrays.
 * Not modelled: shaped vanilla recipes, "conditions", _constants.json, ingredient factories, "nbt" on results.
 */
public class CraftingHelper
{
    private static final Logger LOGGER = LogManager.getLogger("CraftingHelper");
    private static final Map<String, IRecipeFactory> FACTORIES = new LinkedHashMap<String, IRecipeFactory>();

    static
    {
        FACTORIES.put("minecraft:crafting_shapeless", (context, json) ->
        {
            NonNullList<Ingredient> ingredients = NonNullList.func_191196_a();
            for (JsonElement element : JsonUtils.func_151214_t(json, "ingredients"))
            {
                ingredients.add(getIngredient(element, context));
            }
            if (ingredients.isEmpty() || ingredients.size() > 9)
            {
                throw new JsonParseException("A shapeless recipe needs 1 to 9 ingredients, not " + ingredients.size());
            }
            String group = JsonUtils.func_151219_a(json, "group", "");
            return new ShapelessRecipes(group, getItemStack(JsonUtils.func_152754_s(json, "result"), context), ingredients);
        });
    }

    /** {"item": "modid:name", "count": n, "data": meta}; an item without a namespace belongs to the context's mod. */
    public static ItemStack getItemStack(JsonObject json, JsonContext context)
    {
        // Here "data" defaults to 0 for any item. Forge's getItemStack throws a JsonParseException
        // when the item has subtypes and "data" is missing.
        return new ItemStack(getItem(json, context), json.has("count") ? json.get("count").getAsInt() : 1, json.has("data") ? json.get("data").getAsInt() : 0);
    }

    /** An item object ({"item": ...}, type "minecraft:item") or an array of ingredients matching any of them. */
    public static Ingredient getIngredient(JsonElement json, JsonContext context)
    {
        if (json == null || json.isJsonNull())
        {
            throw new JsonSyntaxException("Json cannot be null");
        }
        if (json.isJsonArray())
        {
            List<ItemStack> stacks = new ArrayList<ItemStack>();
            for (JsonElement element : json.getAsJsonArray())
            {
                Collections.addAll(stacks, getIngredient(element, context).func_193365_a());
            }
            if (stacks.isEmpty())
            {
                throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
            }
            return Ingredient.func_193369_a(stacks.toArray(new ItemStack[0]));
        }
        if (!json.isJsonObject())
        {
            throw new JsonSyntaxException("Expected ingredient to be a object or array of objects");
        }
        JsonObject obj = json.getAsJsonObject();
        String type = context.appendModId(obj.has("type") ? obj.get("type").getAsString() : "minecraft:item");
        if (!type.equals("minecraft:item"))
        {
            throw new JsonSyntaxException("Unknown ingredient type: " + type);
        }
        return Ingredient.func_193369_a(new ItemStack(getItem(obj, context), 1, obj.has("data") ? obj.get("data").getAsInt() : 0));
    }

    private static Item getItem(JsonObject json, JsonContext context)
    {
        if (!json.has("item"))
        {
            throw new JsonSyntaxException("Missing item, expected to find a string");
        }
        String name = context.appendModId(json.get("item").getAsString());
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
        if (item == null)
        {
            throw new JsonSyntaxException("Unknown item '" + name + "'");
        }
        return item;
    }

    /** Builds the recipe through the factory registered for its namespaced "type". */
    public static IRecipe getRecipe(JsonObject json, JsonContext context)
    {
        if (json == null || !json.has("type"))
        {
            throw new JsonSyntaxException("Recipe without a type");
        }
        String type = context.appendModId(json.get("type").getAsString());
        IRecipeFactory factory = FACTORIES.get(type);
        if (factory == null)
        {
            throw new JsonSyntaxException("Unknown recipe type: " + type);
        }
        return factory.parse(context, json);
    }

    /** Stand-in: registers the mod's recipes (named "modid:path"); returns those loaded, skipping (and logging) bad ones. */
    public static synchronized List<IRecipe> loadRecipes(String modid)
    {
        JsonContext context = new JsonContext(modid);
        List<IRecipe> loaded = new ArrayList<IRecipe>();
        String base = "assets/" + modid + "/recipes";
        ClassLoader loader = CraftingHelper.class.getClassLoader();
        try
        {
            Enumeration<URL> roots = loader.getResources(base);
            while (roots.hasMoreElements())
            {
                Path root = toPath(roots.nextElement().toURI());
                Path factories = root.resolve("_factories.json");
                if (Files.exists(factories))
                {
                    loadFactories(readJson(factories), context, loader);
                }
                List<Path> files;
                try (Stream<Path> walk = Files.walk(root))
                {
                    // Here a file is skipped when its own name starts with "_", in any subfolder.
                    // Forge tests the start of the path relative to the recipes folder instead.
                    // There, a file in a subfolder whose name starts with "_" is still loaded, and
                    // every file under a top-level folder whose name starts with "_" is skipped.
                    files = walk.filter(p -> p.toString().endsWith(".json") && !p.getFileName().toString().startsWith("_")).sorted().collect(Collectors.toList());
                }
                for (Path file : files)
                {
                    String relative = root.relativize(file).toString().replace('\\', '/');
                    ResourceLocation key = new ResourceLocation(modid, relative.substring(0, relative.length() - ".json".length()));
                    try
                    {
                        IRecipe recipe = getRecipe(readJson(file), context);
                        recipe.setRegistryName(key);
                        ForgeRegistries.RECIPES.register(recipe);
                        loaded.add(recipe);
                    }
                    catch (JsonParseException | IllegalStateException e)
                    {
                        LOGGER.error("Parsing error loading recipe {}", key, e);
                    }
                }
            }
        }
        catch (Exception e)
        {
            throw new RuntimeException("Unable to load the recipes of " + modid, e);
        }
        return loaded;
    }

    private static void loadFactories(JsonObject json, JsonContext context, ClassLoader loader) throws ReflectiveOperationException
    {
        JsonObject recipes = json.getAsJsonObject("recipes");
        if (recipes == null)
        {
            return;
        }
        for (Map.Entry<String, JsonElement> entry : recipes.entrySet())
        {
            Class<?> cls = Class.forName(entry.getValue().getAsString(), true, loader);
            if (!IRecipeFactory.class.isAssignableFrom(cls))
            {
                throw new JsonSyntaxException("Class '" + cls.getName() + "' is not an IRecipeFactory!");
            }
            FACTORIES.put(new ResourceLocation(context.getModId(), entry.getKey()).toString(), (IRecipeFactory) cls.getDeclaredConstructor().newInstance());
        }
    }

    private static Path toPath(URI uri) throws IOException
    {
        if (!"jar".equals(uri.getScheme()))
        {
            return Paths.get(uri);
        }
        String[] parts = uri.toString().split("!", 2);
        FileSystem fs;
        try
        {
            fs = FileSystems.newFileSystem(URI.create(parts[0]), Collections.<String, Object>emptyMap());
        }
        catch (FileSystemAlreadyExistsException e)
        {
            fs = FileSystems.getFileSystem(URI.create(parts[0]));
        }
        return fs.getPath(parts[1]);
    }

    private static JsonObject readJson(Path file) throws IOException
    {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8))
        {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    /** Stand-in: the first registered recipe matching the grid, or null. */
    @Nullable
    public static IRecipe findMatchingRecipe(InventoryCrafting inv, World world)
    {
        for (IRecipe recipe : ForgeRegistries.RECIPES.getValuesCollection())
        {
            if (recipe.func_77569_a(inv, world))
            {
                return recipe;
            }
        }
        return null;
    }
}
