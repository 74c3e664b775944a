package net.telrotro.oreoverhaul;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.registries.VanillaRegistries;
import net.telrotro.oreoverhaul.block.custom.IronRootCropBlock;
import net.telrotro.oreoverhaul.world.ModBiomes;

import org.junit.jupiter.api.Test;

class OreOverhaulDataGeneratorTest {
    private static JsonObject read(String path) throws IOException {
        return JsonParser.parseString(Files.readString(ModTestSupport.dataFolder().resolve(path))).getAsJsonObject();
    }

    private static JsonObject loot(String block) throws IOException {
        return read("data/oreoverhaul/loot_table/blocks/" + block + ".json");
    }

    private static JsonObject pool(JsonObject table, int index) {
        return table.getAsJsonArray("pools").get(index).getAsJsonObject();
    }

    private static JsonObject entry(JsonObject pool) {
        return pool.getAsJsonArray("entries").get(0).getAsJsonObject();
    }

    private static JsonObject first(JsonObject object, String list) {
        return object.getAsJsonArray(list).get(0).getAsJsonObject();
    }

    private static List<String> values(String tag) throws IOException {
        JsonObject json = read("data/" + tag + ".json");
        assertEquals(false, json.get("replace").getAsBoolean(), tag);
        return json.getAsJsonArray("values").asList().stream().map(JsonElement::getAsString).toList();
    }

    @Test
    void dataRunWritesEveryProvidersEntries() throws IOException {
        String output = ModTestSupport.generateData();
        for (String line : List.of("ModModelProvider: 72 files", "ModLootTableProvider: 15 files", "ModRecipeProvider: 48 files",
                "ModBlockTagProvider: 8 files", "ModItemTagProvider: 11 files", "ModAdvancementsProvider: 2 files", "ModWorldGenerator: 33 files")) {
            assertTrue(output.contains(line), output);
        }
        assertEquals("oreoverhaul:block/jade_ore", read("assets/oreoverhaul/blockstates/jade_ore.json")
                .getAsJsonObject("variants").getAsJsonObject("").get("model").getAsString());
        assertEquals("minecraft:item/handheld", read("assets/oreoverhaul/models/item/jade_sword.json").get("parent").getAsString());
        assertEquals("oreoverhaul:jade", read("data/minecraft/advancement/collect_jade.json")
                .getAsJsonObject("display").get("icon").getAsString());
        // The crop's blockstate maps each age to its own stage model.
        JsonObject crop = read("assets/oreoverhaul/blockstates/iron_root_crop.json").getAsJsonObject("variants");
        for (int age = 0; age <= IronRootCropBlock.MAX_AGE; age++) {
            assertEquals("oreoverhaul:block/iron_root_crop_stage" + age, crop.getAsJsonObject("age=" + age).get("model").getAsString());
        }
    }

    @Test
    void oresDropThemselvesWithSilkTouchElseTheirItemWithFortune() throws IOException {
        for (String ore : List.of("jade_ore", "deepslate_jade_ore", "silver_ore", "deepslate_silver_ore", "nether_sulfur_ore",
                "sulfur_ore", "tuff_sulfur_ore", "cryo_ore", "iron_root")) {
            JsonArray children = entry(pool(loot(ore), 0)).getAsJsonArray("children");
            JsonObject silk = children.get(0).getAsJsonObject();
            assertEquals("oreoverhaul:" + ore, silk.get("name").getAsString());
            assertEquals("minecraft:silk_touch", first(silk, "conditions").get("enchantment").getAsString());
            JsonArray functions = children.get(1).getAsJsonObject().getAsJsonArray("functions");
            JsonObject bonus = functions.get(1).getAsJsonObject();
            assertEquals("minecraft:fortune", bonus.get("enchantment").getAsString(), ore);
            assertEquals("minecraft:ore_drops", bonus.get("formula").getAsString());
            assertEquals("minecraft:explosion_decay", functions.get(2).getAsJsonObject().get("function").getAsString());
        }
        JsonObject cryoCount = first(entry(pool(loot("cryo_ore"), 0)).getAsJsonArray("children").get(1).getAsJsonObject(), "functions")
                .getAsJsonObject("count");
        assertEquals(1, cryoCount.get("min").getAsInt());
        assertEquals(2, cryoCount.get("max").getAsInt());
        // Frozen stone always gives cobblestone, with no silk touch branch.
        assertEquals("minecraft:cobblestone", entry(pool(loot("frozen_stone"), 0)).get("name").getAsString());
    }

    @Test
    void ironRootRollsThreePoolsAndTheCropItsNuggetOnlyWhenRipe() throws IOException {
        JsonObject root = loot("iron_root");
        assertEquals(3, root.getAsJsonArray("pools").size());
        assertEquals("minecraft:iron_nugget", entry(pool(root, 0)).getAsJsonArray("children").get(1).getAsJsonObject().get("name").getAsString());
        assertEquals("oreoverhaul:iron_root_seeds", entry(pool(root, 1)).get("name").getAsString());
        assertEquals(0.3, first(pool(root, 1), "conditions").get("chance").getAsDouble(), 1e-6);
        assertEquals("minecraft:iron_ingot", entry(pool(root, 2)).get("name").getAsString());
        assertEquals(0.1, first(pool(root, 2), "conditions").get("chance").getAsDouble(), 1e-6);

        JsonObject crop = loot("iron_root_crop");
        JsonArray children = entry(pool(crop, 0)).getAsJsonArray("children");
        JsonObject ripe = first(children.get(0).getAsJsonObject(), "conditions");
        assertEquals("oreoverhaul:iron_root_crop", ripe.get("block").getAsString());
        assertEquals(String.valueOf(IronRootCropBlock.MAX_AGE), ripe.getAsJsonObject("properties").get("age").getAsString());
        assertEquals("minecraft:iron_nugget", children.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("oreoverhaul:iron_root_seeds", children.get(1).getAsJsonObject().get("name").getAsString());
        // The fortune seeds drop only from a ripe crop.
        assertEquals(ripe, first(pool(crop, 1), "conditions"));
        assertEquals("minecraft:fortune", first(entry(pool(crop, 1)), "functions").get("enchantment").getAsString());
    }

    @Test
    void tagsAddToVanillaOnesAndTheModTiersFollowThem() throws IOException {
        assertTrue(values("minecraft/tags/block/needs_iron_tool").containsAll(List.of("oreoverhaul:jade_ore", "oreoverhaul:cryo_ore")));
        assertEquals(List.of("oreoverhaul:silver_ore", "oreoverhaul:deepslate_silver_ore"), values("minecraft/tags/block/needs_stone_tool"));
        assertEquals(List.of("minecraft:obsidian"), values("minecraft/tags/block/needs_diamond_tool"));
        assertEquals(List.of("#minecraft:needs_diamond_tool"), values("oreoverhaul/tags/block/needs_jade_tool"));
        assertEquals(List.of("#minecraft:needs_iron_tool"), values("oreoverhaul/tags/block/needs_silver_tool"));
        assertEquals(List.of("#minecraft:needs_iron_tool"), values("oreoverhaul/tags/block/needs_drill_tool"));
        assertEquals(List.of("oreoverhaul:iron_root_crop"), values("minecraft/tags/block/crops"));
        assertTrue(values("minecraft/tags/item/pickaxes").contains("oreoverhaul:copper_drill"));
        assertEquals(8, values("minecraft/tags/item/trimmable_armor").size());
        assertEquals(List.of("oreoverhaul:jade_helmet", "oreoverhaul:silver_helmet"), values("minecraft/tags/item/enchantable/head_armor"));
    }

    @Test
    void everyShapedRecipeDefinesExactlyThePatternsSymbols() throws IOException {
        int shaped = 0;
        try (Stream<Path> files = Files.list(ModTestSupport.dataFolder().resolve("data/oreoverhaul/recipe"))) {
            for (Path file : files.toList()) {
                JsonObject recipe = read("data/oreoverhaul/recipe/" + file.getFileName());
                if (recipe.get("type").getAsString().equals("minecraft:crafting_shaped")) {
                    Set<String> symbols = new TreeSet<>();
                    recipe.getAsJsonArray("pattern").forEach(row -> row.getAsString().chars()
                            .filter(c -> c != ' ').forEach(c -> symbols.add(String.valueOf((char) c))));
                    assertEquals(symbols, new TreeSet<>(recipe.getAsJsonObject("key").keySet()), file.toString());
                    shaped++;
                }
            }
        }
        assertEquals(39, shaped);
        // Nine jade make the block and the block gives nine back.
        assertEquals(9, read("data/oreoverhaul/recipe/jade.json").getAsJsonObject("result").get("count").getAsInt());
        assertEquals("oreoverhaul:jade_block", read("data/oreoverhaul/recipe/jade_block.json").getAsJsonObject("result").get("id").getAsString());
    }

    @Test
    void theBiomesFeaturesResolveAndAKeyNothingRegisteredThrows() throws IOException {
        JsonObject features = read("data/oreoverhaul/worldgen/biome/sunken_reef.json").getAsJsonObject("settings")
                .getAsJsonObject("features").getAsJsonObject("features");
        Set<String> placed = new TreeSet<>();
        features.keySet().forEach(step -> features.getAsJsonArray(step).forEach(id -> placed.add(id.getAsString())));
        assertEquals(Set.of("minecraft:glow_lichen", "minecraft:monster_room", "minecraft:monster_room_deep", "oreoverhaul:cave_lake_glow_vines_placed",
                "oreoverhaul:sand_support_placed", "oreoverhaul:sunken_reef_pool_placed", "oreoverhaul:sunken_reef_sand_placed",
                "oreoverhaul:sunken_reef_sandstone_placed"), placed);
        for (String id : placed.stream().filter(id -> id.startsWith("oreoverhaul:")).toList()) {
            String configured = read("data/oreoverhaul/worldgen/placed_feature/" + id.substring(12) + ".json").get("feature").getAsString();
            assertTrue(Files.exists(ModTestSupport.dataFolder().resolve("data/oreoverhaul/worldgen/configured_feature/" + configured.substring(12) + ".json")));
        }
        // Without the mod's placed features the biome's bootstrap fails on the first it reads.
        RegistrySetBuilder withoutPlaced = VanillaRegistries.builder().add(Registries.BIOME, ModBiomes::bootstrap);
        assertTrue(assertThrows(IllegalStateException.class, withoutPlaced::build).getMessage().contains("sunken_reef_sand_placed"));
    }
}
