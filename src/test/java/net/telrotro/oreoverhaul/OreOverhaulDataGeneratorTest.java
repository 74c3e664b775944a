/*
 * Checks the JSON files that the data generation run writes into its folder: provider file counts,
 * block states and item models, loot tables, tags, shaped recipes and the sunken reef biome's
 * feature lists. ModTestSupport runs generation only once, so every test reads the same folder.
 * Each test reads it through at, which walks a dotted path of object keys and array indexes to one
 * value.
 */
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

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.registries.VanillaRegistries;
import net.minecraft.world.item.ToolMaterial;
import net.telrotro.oreoverhaul.block.custom.IronRootCropBlock;
import net.telrotro.oreoverhaul.item.ModToolMaterials;
import net.telrotro.oreoverhaul.world.ModBiomes;

import org.junit.jupiter.api.Test;

class OreOverhaulDataGeneratorTest {
    /**
     * The generated file's element at a dotted path of keys and list indexes, as text.
     */
    private static String at(String file, String path) throws IOException {
        // The file is read and parsed again on each call; the name is relative to the data folder,
        // and ".json" is added here.
        JsonElement json = JsonParser.parseString(Files.readString(ModTestSupport.dataFolder().resolve(file + ".json")));
        // An empty step between two dots reads the empty-string key, so "variants..model" reads
        // variants, that key, then model. The -1 limit also keeps an empty last step.
        for (String step : path.split("\\.", -1)) {
            // Arrays take the step as an index, so a non-number step on an array throws. A missing
            // object key gives null, and the next step then throws.
            json = json.isJsonArray() ? json.getAsJsonArray().get(Integer.parseInt(step)) : json.getAsJsonObject().get(step);
        }
        // Numbers come back as their text, e.g. "0.3" or "2.0". Objects and arrays come back as
        // compact JSON, which the tests compare as whole strings, so their key order in the file
        // matters.
        return json.isJsonPrimitive() ? json.getAsString() : json.toString();
    }

    @Test
    void dataRunWritesEveryProvidersEntries() throws IOException {
        String output = ModTestSupport.generateData();
        // Each provider prints how many files it wrote; these counts change whenever an entry is
        // added or removed.
        for (String line : List.of("ModModelProvider: 72 files", "ModLootTableProvider: 15 files", "ModRecipeProvider: 48 files",
                "ModBlockTagProvider: 8 files", "ModItemTagProvider: 14 files", "ModAdvancementsProvider: 2 files", "ModWorldGenerator: 33 files")) {
            assertTrue(output.contains(line), output);
        }
        assertEquals("oreoverhaul:block/jade_ore", at("assets/oreoverhaul/blockstates/jade_ore", "variants..model"));
        assertEquals("minecraft:item/handheld", at("assets/oreoverhaul/models/item/jade_sword", "parent"));
        // MAX_AGE is inclusive: each age from 0 to the last has its own stage model.
        for (int age = 0; age <= IronRootCropBlock.MAX_AGE; age++) {
            assertEquals("oreoverhaul:block/iron_root_crop_stage" + age, at("assets/oreoverhaul/blockstates/iron_root_crop", "variants.age=" + age + ".model"));
        }
    }

    @Test
    void oresDropThemselvesWithSilkTouchElseTheirItemWithFortune() throws IOException {
        // All nine share one shape. The first child of entry 0 drops the block itself under silk
        // touch. The second drops through functions whose index 1 is fortune with the ore_drops
        // formula and whose index 2 is explosion decay.
        for (String ore : List.of("jade_ore", "deepslate_jade_ore", "silver_ore", "deepslate_silver_ore", "nether_sulfur_ore",
                "sulfur_ore", "tuff_sulfur_ore", "cryo_ore", "iron_root")) {
            String table = "data/oreoverhaul/loot_table/blocks/" + ore;
            String children = "pools.0.entries.0.children.";
            assertEquals("oreoverhaul:" + ore, at(table, children + "0.name"));
            assertEquals("minecraft:silk_touch", at(table, children + "0.conditions.0.enchantment"));
            assertEquals("minecraft:fortune", at(table, children + "1.functions.1.enchantment"));
            assertEquals("minecraft:ore_drops", at(table, children + "1.functions.1.formula"));
            assertEquals("minecraft:explosion_decay", at(table, children + "1.functions.2.function"));
        }
        // Cryo ore's count function, at index 0 of the second child, tops out at 2.
        assertEquals("2.0", at("data/oreoverhaul/loot_table/blocks/cryo_ore", "pools.0.entries.0.children.1.functions.0.count.max"));
        // Frozen stone always gives cobblestone, with no silk touch branch.
        assertEquals("minecraft:cobblestone", at("data/oreoverhaul/loot_table/blocks/frozen_stone", "pools.0.entries.0.name"));
    }

    @Test
    void ironRootRollsThreePoolsAndTheCropItsNuggetOnlyWhenRipe() throws IOException {
        String root = "data/oreoverhaul/loot_table/blocks/iron_root";
        // Pool 0 follows the ore shape, with the nugget as the second child. Pools 1 and 2 roll
        // seeds and an ingot on chance conditions of 0.3 and 0.1.
        assertEquals("minecraft:iron_nugget", at(root, "pools.0.entries.0.children.1.name"));
        assertEquals("oreoverhaul:iron_root_seeds", at(root, "pools.1.entries.0.name"));
        assertEquals("0.3", at(root, "pools.1.conditions.0.chance"));
        assertEquals("minecraft:iron_ingot", at(root, "pools.2.entries.0.name"));
        assertEquals("0.1", at(root, "pools.2.conditions.0.chance"));
        // at returns the pools array as text, so it is parsed again to count it; a fourth pool
        // fails here.
        assertEquals(3, JsonParser.parseString(at(root, "pools")).getAsJsonArray().size());

        String crop = "data/oreoverhaul/loot_table/blocks/iron_root_crop";
        // The condition is compared as one string, so key order and the age written as text must
        // match. MAX_AGE keeps the check tied to the crop block.
        String ripe = at(crop, "pools.0.entries.0.children.0.conditions.0");
        assertEquals("{\"condition\":\"minecraft:block_state_property\",\"block\":\"oreoverhaul:iron_root_crop\",\"properties\":{\"age\":\""
                + IronRootCropBlock.MAX_AGE + "\"}}", ripe);
        assertEquals("minecraft:iron_nugget", at(crop, "pools.0.entries.0.children.0.name"));
        assertEquals("oreoverhaul:iron_root_seeds", at(crop, "pools.0.entries.0.children.1.name"));
        // The seeds with a fortune bonus drop only from a ripe crop.
        assertEquals(ripe, at(crop, "pools.1.conditions.0"));
        assertEquals("minecraft:fortune", at(crop, "pools.1.entries.0.functions.0.enchantment"));
    }

    @Test
    void tagsAddToVanillaOnesAndTheModTiersFollowThem() throws IOException {
        String block = "data/minecraft/tags/block/";
        // replace false makes these entries add to the vanilla tag instead of overwriting it.
        assertEquals("false", at(block + "needs_iron_tool", "replace"));
        assertTrue(at(block + "needs_iron_tool", "values").contains("\"oreoverhaul:cryo_ore\""));
        assertEquals("[\"oreoverhaul:silver_ore\",\"oreoverhaul:deepslate_silver_ore\"]", at(block + "needs_stone_tool", "values"));
        assertEquals("[\"minecraft:obsidian\"]", at(block + "needs_diamond_tool", "values"));
        // The mod tiers hold no blocks of their own: each names a vanilla tag with a leading #.
        assertEquals("[\"#minecraft:needs_diamond_tool\"]", at("data/oreoverhaul/tags/block/needs_jade_tool", "values"));
        assertEquals("[\"#minecraft:needs_iron_tool\"]", at("data/oreoverhaul/tags/block/needs_silver_tool", "values"));
        assertEquals("[\"#minecraft:needs_iron_tool\"]", at("data/oreoverhaul/tags/block/needs_drill_tool", "values"));
        assertEquals("[\"oreoverhaul:iron_root_crop\"]", at(block + "crops", "values"));
        assertTrue(at("data/minecraft/tags/item/pickaxes", "values").contains("\"oreoverhaul:copper_drill\""));
        assertEquals("[\"oreoverhaul:jade_helmet\",\"oreoverhaul:silver_helmet\"]", at("data/minecraft/tags/item/enchantable/head_armor", "values"));
        // Every material is repaired with what it is made of; the drill as the copper tools are.
        String item = "data/oreoverhaul/tags/item/";
        assertEquals("[\"oreoverhaul:jade\"]", at(item + "jade_tool_materials", "values"));
        assertEquals("[\"oreoverhaul:silver_ingot\"]", at(item + "silver_tool_materials", "values"));
        assertEquals("[\"oreoverhaul:mole_fur\"]", at(item + "burrower_armor_materials", "values"));
        // Checked on the code's material objects, not on a generated file.
        assertEquals(ToolMaterial.COPPER.repairItems(), ModToolMaterials.DRILL.repairItems());
    }

    @Test
    void everyShapedRecipeDefinesExactlyThePatternsSymbols() throws IOException {
        int shaped = 0;
        // Scans every recipe file; only shaped ones are checked and counted.
        try (Stream<Path> files = Files.list(ModTestSupport.dataFolder().resolve("data/oreoverhaul/recipe"))) {
            for (Path file : files.toList()) {
                JsonObject recipe = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                if (recipe.get("type").getAsString().equals("minecraft:crafting_shaped")) {
                    Set<String> symbols = new TreeSet<>();
                    // chars gives ints, which are cast back to char; spaces are empty cells, not
                    // symbols.
                    recipe.getAsJsonArray("pattern").forEach(row -> row.getAsString().chars()
                            .filter(c -> c != ' ').forEach(c -> symbols.add(String.valueOf((char) c))));
                    // Set equality fails both ways: on a symbol with no key, and on a key used
                    // nowhere in the pattern.
                    assertEquals(symbols, new TreeSet<>(recipe.getAsJsonObject("key").keySet()), file.toString());
                    shaped++;
                }
            }
        }
        // Shaped files only; other recipe types in the folder are not counted here.
        assertEquals(39, shaped);
        // Nine jade make the block and the block gives nine back.
        assertEquals("9", at("data/oreoverhaul/recipe/jade", "result.count"));
        assertEquals("oreoverhaul:jade_block", at("data/oreoverhaul/recipe/jade_block", "result.id"));
    }

    @Test
    void theBiomesFeaturesResolveAndAKeyNothingRegisteredThrows() throws IOException {
        // features maps each generation step to an array of placed feature ids. The set merges all
        // steps, so an id listed twice counts once.
        JsonObject features = JsonParser.parseString(at("data/oreoverhaul/worldgen/biome/sunken_reef", "settings.features.features")).getAsJsonObject();
        Set<String> placed = new TreeSet<>();
        features.keySet().forEach(step -> features.getAsJsonArray(step).forEach(id -> placed.add(id.getAsString())));
        assertEquals(Set.of("minecraft:glow_lichen", "minecraft:monster_room", "minecraft:monster_room_deep", "oreoverhaul:cave_lake_glow_vines_placed",
                "oreoverhaul:sand_support_placed", "oreoverhaul:sunken_reef_pool_placed", "oreoverhaul:sunken_reef_sand_placed",
                "oreoverhaul:sunken_reef_sandstone_placed"), placed);
        for (String id : placed.stream().filter(id -> id.startsWith("oreoverhaul:")).toList()) {
            // substring(12) drops "oreoverhaul:". Each placed feature's feature field must name a
            // configured feature whose file was written too.
            String configured = at("data/oreoverhaul/worldgen/placed_feature/" + id.substring(12), "feature");
            assertTrue(Files.exists(ModTestSupport.dataFolder().resolve("data/oreoverhaul/worldgen/configured_feature/" + configured.substring(12) + ".json")));
        }
        // The simple-block feature places wherever its block survives, so roots and vines keep to air.
        for (String simple : List.of("iron_root_placed", "cave_lake_glow_vines_placed")) {
            // The air predicate must come last, as onlyInAir adds it after the counted modifiers.
            assertTrue(at("data/oreoverhaul/worldgen/placed_feature/" + simple, "placement").endsWith("{\"predicate\":{\"blocks\":[\"minecraft:air\"]}}]"));
        }
        // Without the mod's placed features the biome's bootstrap fails on the first it reads.
        RegistrySetBuilder withoutPlaced = VanillaRegistries.builder().add(Registries.BIOME, ModBiomes::bootstrap);
        assertTrue(assertThrows(IllegalStateException.class, withoutPlaced::build).getMessage().contains("sunken_reef_sand_placed"));
    }
}
