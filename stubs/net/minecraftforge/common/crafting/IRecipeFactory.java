// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.common.crafting;

import com.google.gson.JsonObject;

import net.minecraft.item.crafting.IRecipe;

/** Builds a recipe from its JSON; named in a mod's assets/<modid>/recipes/_factories.json under "recipes". */
public interface IRecipeFactory
{
    IRecipe parse(JsonContext context, JsonObject json);
}
