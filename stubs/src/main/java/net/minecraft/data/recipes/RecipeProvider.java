// Stand-in for Minecraft's RecipeProvider: the recipe helpers the mod calls, each recipe going to
// the output.
package net.minecraft.data.recipes;

import java.util.List;

import com.google.gson.JsonObject;

import net.minecraft.advancements.triggers.InventoryChangeTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider {
    protected final HolderLookup.Provider registries;
    protected final RecipeOutput output;

    protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        this.registries = registries;
        this.output = output;
    }

    public abstract void buildRecipes();

    public ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) {
        return shaped(category, result, 1);
    }

    public ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) {
        return new ShapedRecipeBuilder(category, result, count);
    }

    public ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result, int count) {
        return new ShapelessRecipeBuilder(category, result, count);
    }

    /**
     * Nine of the item make the block, and the block gives back nine.
     */
    protected void nineBlockStorageRecipes(RecipeCategory unpackedCategory, ItemLike unpacked, RecipeCategory packedCategory, ItemLike packed) {
        shapeless(unpackedCategory, unpacked, 9).requires(packed).unlockedBy(getHasName(packed), has(packed)).save(output);
        shaped(packedCategory, packed).define('#', unpacked).pattern("###").pattern("###").pattern("###")
                .unlockedBy(getHasName(unpacked), has(unpacked)).save(output);
    }

    protected void oreSmelting(List<ItemLike> inputs, RecipeCategory category, CookingBookCategory book, ItemLike result, float experience, int cookingTime, String group) {
        oreCooking("smelting", inputs, category, book, result, experience, cookingTime, group);
    }

    protected void oreBlasting(List<ItemLike> inputs, RecipeCategory category, CookingBookCategory book, ItemLike result, float experience, int cookingTime, String group) {
        oreCooking("blasting", inputs, category, book, result, experience, cookingTime, group);
    }

    /**
     * One recipe per input, named after the result, the furnace and the input.
     */
    private void oreCooking(String type, List<ItemLike> inputs, RecipeCategory category, CookingBookCategory book, ItemLike result, float experience, int cookingTime, String group) {
        // The RecipeCategory argument goes unused here; Minecraft files a recipe's unlock
        // advancement under that category's folder.
        for (ItemLike input : inputs) {
            output.accept(getItemName(result) + "_from_" + type + "_" + getItemName(input), DataProvider.json("type", "minecraft:" + type,
                    "category", book, "group", group, "ingredient", input, "result", DataProvider.json("id", result),
                    "experience", experience, "cookingtime", cookingTime, "criteria", DataProvider.json(getHasName(input), has(input))));
        }
    }

    public JsonObject has(ItemLike item) {
        return InventoryChangeTrigger.TriggerInstance.hasItems(item);
    }

    public static String getHasName(ItemLike item) {
        return "has_" + getItemName(item);
    }

    public static String getItemName(ItemLike item) {
        return BuiltInRegistries.ITEM.getKey(item.asItem()).getPath();
    }
}
