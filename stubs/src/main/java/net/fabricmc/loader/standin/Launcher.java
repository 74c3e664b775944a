// The host example, part of the Fabric Loader stand-in: does the host's part of starting the mod
// and no more. It reads fabric.mod.json, calls every "main", then "terrablender" entrypoint and prints
// what got registered. Then it loads the mod's texts, calls every "client" entrypoint and builds
// each registered renderer once. Given an output folder, last it runs the "fabric-datagen"
// entrypoints and writes what they generate there.
package net.fabricmc.loader.standin;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.commands.Commands;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.registries.VanillaRegistries;
import net.minecraft.locale.Language;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import terrablender.api.Region;
import terrablender.api.Regions;
import terrablender.api.TerraBlenderApi;

public class Launcher {
    /**
     * The renderers built from the registered providers, by entity type.
     */
    public static final Map<EntityType<?>, EntityRenderer<?, ?>> RENDERERS = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        JsonObject modJson = modJson();
        String modId = modJson.get("id").getAsString();
        System.out.println("Loading mod " + modId);
        for (Object entrypoint : entrypoints(modJson, "main")) {
            ((ModInitializer) entrypoint).onInitialize();
        }
        for (Object entrypoint : entrypoints(modJson, "terrablender")) {
            ((TerraBlenderApi) entrypoint).onTerraBlenderInitialized();
        }
        report(modId);
        // Fabric Loader runs "client" entrypoints only in a client environment; this launcher
        // always runs them after the main ones.
        startClient(modJson, modId);
        if (args.length > 0) {
            generateData(Path.of(args[0]));
        }
    }

    private static JsonObject modJson() throws IOException {
        try (Reader reader = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /**
     * Runs each "fabric-datagen" entrypoint on the vanilla registries with its own added, then its
     * providers, and prints how many files each wrote. The mod must be initialised already.
     */
    public static void generateData(Path folder) throws Exception {
        JsonObject modJson = modJson();
        FabricPackOutput output = new FabricPackOutput(folder, modJson.get("id").getAsString());
        System.out.println("Data generation:");
        for (Object entrypoint : entrypoints(modJson, "fabric-datagen")) {
            DataGeneratorEntrypoint dataGenerator = (DataGeneratorEntrypoint) entrypoint;
            RegistrySetBuilder registries = VanillaRegistries.builder();
            dataGenerator.buildRegistry(registries);
            FabricDataGenerator generator = new FabricDataGenerator(output, registries.build());
            dataGenerator.onInitializeDataGenerator(generator);
            for (DataProvider provider : generator.getProviders()) {
                int before = output.filesWritten();
                provider.run();
                System.out.println("  " + provider.getClass().getSimpleName() + ": " + (output.filesWritten() - before) + " files");
            }
        }
        System.out.println("  files written to " + folder + ": " + output.filesWritten());
    }

    /**
     * Makes one instance of each class listed under the given entrypoint key.
     */
    public static List<Object> entrypoints(JsonObject modJson, String key) throws ReflectiveOperationException {
        List<Object> instances = new ArrayList<>();
        // With no entrypoints object this is null and has() throws a NullPointerException; Fabric
        // Loader treats a missing entrypoints block as empty.
        JsonObject entrypoints = modJson.getAsJsonObject("entrypoints");
        if (entrypoints.has(key)) {
            for (JsonElement name : entrypoints.getAsJsonArray(key)) {
                // Each entry must be a string naming a class with a no-argument constructor;
                // Fabric Loader also takes an object with value and adapter, or a Class::member
                // reference, which fail here.
                instances.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
            }
        }
        return instances;
    }

    private static void report(String modId) {
        System.out.println("Registered by " + modId + ":");
        for (Registry<?> registry : BuiltInRegistries.all()) {
            long count = registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).count();
            System.out.println("  " + registry.key().identifier().getPath() + ": " + count);
        }
        Map<String, Integer> tabAdditions = new TreeMap<>();
        CreativeModeTabEvents.events().forEach((tab, event) -> tabAdditions.put(tab.identifier().toString(), event.listenerCount()));
        System.out.println("  vanilla tab additions: " + tabAdditions);
        System.out.println("  server level tick listeners: " + ServerTickEvents.END_LEVEL_TICK.listenerCount());
        System.out.println("  biome features: " + BiomeModifications.FEATURES.stream().map(f -> f.step() + " " + f.feature().identifier()).toList());
        BiomeModifications.SPAWNS.forEach(s -> System.out.println("  biome spawn: " + s.category() + " " + s.type() + " " + s.weight()));
        SpawnPlacements.DATA.forEach((type, data) -> System.out.println("  spawn placement: " + type + " " + data.placement() + " " + data.heightmap()));
        for (Region region : Regions.REGIONS) {
            List<Identifier> biomes = new ArrayList<>();
            region.addBiomes(new Registry<>(Registries.BIOME), point -> biomes.add(point.getSecond().identifier()));
            System.out.println("  terrablender region: " + region.name + " " + region.type + " " + region.weight + " " + biomes);
        }
        System.out.println("  commands: " + new Commands(Commands.CommandSelection.DEDICATED).dispatcher.commands.keySet());
    }

    private static void startClient(JsonObject modJson, String modId) throws Exception {
        Language.getInstance().load(modId);
        for (Object entrypoint : entrypoints(modJson, "client")) {
            ((ClientModInitializer) entrypoint).onInitializeClient();
        }
        Map<ModelLayerLocation, LayerDefinition> models = new LinkedHashMap<>();
        ModelLayerRegistry.layers().forEach((layer, definition) -> models.put(layer, definition.get()));
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(models);
        EntityRendererRegistry.providers().forEach((type, provider) -> RENDERERS.put(type, provider.create(context)));
        System.out.println("  renderers: " + RENDERERS.entrySet().stream()
                .map(e -> BuiltInRegistries.ENTITY_TYPE.getKey(e.getKey()) + "=" + e.getValue().getClass().getSimpleName()).toList());
        System.out.println("  model layers: " + models.keySet());
        System.out.println("  particle providers: " + ParticleProviderRegistry.getInstance().providers().keySet().stream()
                .map(BuiltInRegistries.PARTICLE_TYPE::getKey).toList());
        System.out.println("  tooltip listeners: " + ItemTooltipCallback.EVENT.listenerCount());
    }
}
