// The host example, part of the Fabric Loader stand-in: does the host's part of starting the mod
// and no more. It reads fabric.mod.json, calls every "main" entrypoint and prints what got
// registered.
package net.fabricmc.loader.standin;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class Launcher {
    public static void main(String[] args) throws Exception {
        JsonObject modJson;
        try (Reader reader = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            modJson = JsonParser.parseReader(reader).getAsJsonObject();
        }
        String modId = modJson.get("id").getAsString();
        System.out.println("Loading mod " + modId);
        for (Object entrypoint : entrypoints(modJson, "main")) {
            ((ModInitializer) entrypoint).onInitialize();
        }
        report(modId);
    }

    /**
     * Makes one instance of each class listed under the given entrypoint key.
     */
    public static List<Object> entrypoints(JsonObject modJson, String key) throws ReflectiveOperationException {
        List<Object> instances = new ArrayList<>();
        JsonObject entrypoints = modJson.getAsJsonObject("entrypoints");
        if (entrypoints.has(key)) {
            for (JsonElement name : entrypoints.getAsJsonArray(key)) {
                instances.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
            }
        }
        return instances;
    }

    private static void report(String modId) {
        System.out.println("Registered by " + modId + ":");
        for (Registry<?> registry : BuiltInRegistries.all()) {
            long count = registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).count();
            System.out.println("  " + registry.key().location().getPath() + ": " + count);
        }
        Map<String, Integer> tabAdditions = new TreeMap<>();
        CreativeModeTabEvents.events().forEach((tab, event) -> tabAdditions.put(tab.location().toString(), event.listenerCount()));
        System.out.println("  vanilla tab additions: " + tabAdditions);
        System.out.println("  server level tick listeners: " + ServerTickEvents.END_LEVEL_TICK.listenerCount());
    }
}
