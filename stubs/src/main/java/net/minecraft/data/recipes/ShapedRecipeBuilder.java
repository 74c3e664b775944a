// Stand-in for Minecraft's ShapedRecipeBuilder: a crafting grid pattern and what each of its
// symbols stands for.
package net.minecraft.data.recipes;

import java.util.Set;
import java.util.TreeSet;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder {
    private final JsonArray pattern = new JsonArray();
    private final JsonObject key = new JsonObject();

    ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super("crafting_shaped", category, result, count);
    }

    /**
     * Minecraft throws if a row's width differs from the first row's; this stub takes any width.
     */
    public ShapedRecipeBuilder pattern(String row) {
        pattern.add(row);
        return this;
    }

    public ShapedRecipeBuilder define(char symbol, ItemLike item) {
        key.add(String.valueOf(symbol), DataProvider.json("item", item));
        return this;
    }

    public ShapedRecipeBuilder define(char symbol, TagKey<Item> tag) {
        key.addProperty(String.valueOf(symbol), "#" + tag.location());
        return this;
    }

    /**
     * Every symbol of the pattern but the blank must be defined, and every defined one used.
     */
    @Override
    public void save(RecipeOutput output, String id) {
        // Minecraft rejects a recipe without unlock criteria; this stub does not.
        Set<String> used = new TreeSet<>();
        pattern.forEach(row -> row.getAsString().chars().filter(c -> c != ' ').forEach(c -> used.add(String.valueOf((char) c))));
        if (!used.equals(new TreeSet<>(key.keySet()))) {
            throw new IllegalStateException("Recipe " + id + ": pattern symbols " + used + " but keys " + key.keySet());
        }
        json.add("pattern", pattern);
        json.add("key", key);
        super.save(output, id);
    }
}
