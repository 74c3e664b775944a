// Stand-in for Minecraft's BlockModelGenerators: a block's blockstate file, mapping its states to
// models, and those models, each textured after the block's id.
package net.minecraft.client.data.models;

import java.util.List;
import java.util.stream.IntStream;

import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

import static net.minecraft.data.DataProvider.json;

/**
 * Files are written straight into the pack output here, unlike Minecraft, whose generator is built
 * on output consumers for block states and models.
 */
public class BlockModelGenerators {
    private final FabricPackOutput output;

    public BlockModelGenerators(FabricPackOutput output) {
        this.output = output;
    }

    public void createTrivialCube(Block block) {
        createSingleModelBlock(block, "cube_all", "all");
    }

    public void createCrossBlock(Block block, PlantType plantType) {
        createSingleModelBlock(block, plantType == PlantType.TINTED ? "tinted_cross" : "cross", "cross");
    }

    /**
     * Each value of the property, in order, takes the stage model of the same place in the list;
     * the list must have one stage per value.
     */
    public void createCropBlock(Block block, Property<Integer> property, int... stages) {
        List<Integer> values = property.getPossibleValues();
        if (stages.length != values.size()) {
            throw new IllegalArgumentException(stages.length + " stages for the " + values.size() + " values of " + property + " of " + block);
        }
        JsonObject variants = new JsonObject();
        for (int i = 0; i < stages.length; i++) {
            variants.add(property.getName() + "=" + values.get(i), json("model", model(block, "_stage" + stages[i])));
        }
        IntStream.of(stages).distinct().forEach(stage -> writeModel(model(block, "_stage" + stage), "crop", "crop"));
        output.write("assets", "blockstates", BuiltInRegistries.BLOCK.getKey(block), json("variants", variants));
    }

    private void createSingleModelBlock(Block block, String parent, String texture) {
        Identifier model = model(block, "");
        writeModel(model, parent, texture);
        output.write("assets", "blockstates", BuiltInRegistries.BLOCK.getKey(block), json("variants", json("", json("model", model))));
    }

    private static Identifier model(Block block, String suffix) {
        Identifier id = BuiltInRegistries.BLOCK.getKey(block);
        return Identifier.fromNamespaceAndPath(id.getNamespace(), "block/" + id.getPath() + suffix);
    }

    private void writeModel(Identifier model, String parent, String texture) {
        output.write("assets", "models", model, json("parent", Identifier.withDefaultNamespace("block/" + parent), "textures", json(texture, model)));
    }

    public enum PlantType {
        TINTED, NOT_TINTED
    }
}
