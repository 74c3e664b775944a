// Stand-in for Minecraft's RecipeOutput: takes each recipe built, by id.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

public interface RecipeOutput {
    void accept(String id, JsonObject recipe);
}
