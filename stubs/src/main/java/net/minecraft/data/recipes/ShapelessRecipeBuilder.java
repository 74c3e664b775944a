// Stand-in for Minecraft's ShapelessRecipeBuilder: ingredients in any slots of the grid.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;

import net.minecraft.data.DataProvider;
import net.minecraft.world.level.ItemLike;

/**
 * Minecraft rejects saving without unlock criteria; this stub does not.
 */
public class ShapelessRecipeBuilder extends RecipeBuilder {
    private final JsonArray ingredients = new JsonArray();

    ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super("crafting_shapeless", category, result, count);
        json.add("ingredients", ingredients);
    }

    public ShapelessRecipeBuilder requires(ItemLike item) {
        ingredients.add(DataProvider.json("item", item));
        return this;
    }
}
