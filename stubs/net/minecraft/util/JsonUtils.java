// Stand-in of Minecraft 1.12.2 for running the mod here, not the real thing.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class JsonUtils
{
    public static String func_151206_a(JsonElement json, String memberName)
    {
        if (json.isJsonPrimitive())
        {
            return json.getAsString();
        }
        throw new JsonSyntaxException("Expected " + memberName + " to be a string, was " + func_151222_d(json));
    }

    public static String func_151219_a(JsonObject json, String memberName, String fallback)
    {
        return json.has(memberName) ? func_151206_a(json.get(memberName), memberName) : fallback;
    }

    public static JsonObject func_151210_l(JsonElement json, String memberName)
    {
        if (json.isJsonObject())
        {
            return json.getAsJsonObject();
        }
        throw new JsonSyntaxException("Expected " + memberName + " to be a JsonObject, was " + func_151222_d(json));
    }

    public static JsonObject func_152754_s(JsonObject json, String memberName)
    {
        if (json.has(memberName))
        {
            return func_151210_l(json.get(memberName), memberName);
        }
        throw new JsonSyntaxException("Missing " + memberName + ", expected to find a JsonObject");
    }

    public static JsonArray func_151207_m(JsonElement json, String memberName)
    {
        if (json.isJsonArray())
        {
            return json.getAsJsonArray();
        }
        throw new JsonSyntaxException("Expected " + memberName + " to be a JsonArray, was " + func_151222_d(json));
    }

    public static JsonArray func_151214_t(JsonObject json, String memberName)
    {
        if (json.has(memberName))
        {
            return func_151207_m(json.get(memberName), memberName);
        }
        throw new JsonSyntaxException("Missing " + memberName + ", expected to find a JsonArray");
    }

    /**
     * This stub only cuts the text to ten characters plus "..."; Minecraft abbreviates it in the
     * middle and names the element's kind, such as an array or an object.
     */
    public static String func_151222_d(JsonElement json)
    {
        String s = String.valueOf(json);
        return s.length() > 10 ? s.substring(0, 10) + "..." : s;
    }
}
