// Stand-in for Minecraft's ItemModelGenerators: an item's model on a template, textured after the
// item's id; armour also names its trim overlay and equipment asset.
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.EquipmentAsset;

import static net.minecraft.data.DataProvider.json;

public class ItemModelGenerators {
    public static final Identifier TRIM_PREFIX_HELMET = Identifier.withDefaultNamespace("trims/items/helmet_trim");
    public static final Identifier TRIM_PREFIX_CHESTPLATE = Identifier.withDefaultNamespace("trims/items/chestplate_trim");
    public static final Identifier TRIM_PREFIX_LEGGINGS = Identifier.withDefaultNamespace("trims/items/leggings_trim");
    public static final Identifier TRIM_PREFIX_BOOTS = Identifier.withDefaultNamespace("trims/items/boots_trim");
    private final FabricPackOutput output;

    public ItemModelGenerators(FabricPackOutput output) {
        this.output = output;
    }

    public void generateFlatItem(Item item, Identifier template) {
        generate(item, template, new JsonObject());
    }

    /**
     * Writes a single model whose trim object names the prefix, asset and dyeable flag, unlike the
     * game, which builds a model for each trim material and a select model over them.
     */
    public void generateTrimmableItem(Item item, ResourceKey<EquipmentAsset> asset, Identifier trimPrefix, boolean dyeable) {
        generate(item, ModelTemplates.FLAT_ITEM,
                json("trim", json("prefix", trimPrefix, "asset", asset.identifier(), "dyeable", dyeable)));
    }

    private void generate(Item item, Identifier template, JsonObject model) {
        Identifier id = BuiltInRegistries.ITEM.getKey(item);
        Identifier path = Identifier.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath());
        model.addProperty("parent", template.toString());
        model.add("textures", json("layer0", path));
        output.write("assets", "models", path, model);
    }
}
