// Stand-in for Minecraft's RecipeBuilder: a recipe's result and the criteria that unlock it, saved
// to the output under the result's name unless given an id.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.world.level.ItemLike;

public class RecipeBuilder {
    protected final JsonObject json;
    private final ItemLike result;
    private final JsonObject criteria = new JsonObject();

    RecipeBuilder(String type, RecipeCategory category, ItemLike result, int count) {
        this.json = DataProvider.json("type", "minecraft:" + type, "category", category, "result", DataProvider.json("id", result, "count", count));
        this.result = result;
    }

    public RecipeBuilder unlockedBy(String name, JsonObject criterion) {
        criteria.add(name, criterion);
        return this;
    }

    public void save(RecipeOutput output) {
        save(output, RecipeProvider.getItemName(result));
    }

    public void save(RecipeOutput output, String id) {
        json.add("criteria", criteria);
        output.accept(id, json);
    }
}
