// Stand-in for Minecraft's StructureTemplateManager: reads a size from a JSON placeholder.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import net.minecraft.core.Vec3i;
import net.minecraft.resources.Identifier;

public class StructureTemplateManager {
    private final Map<Identifier, Optional<StructureTemplate>> templates = new HashMap<>();

    public Optional<StructureTemplate> get(Identifier id) {
        // Reads just a size from a .json resource and keeps no blocks, where Minecraft loads .nbt
        // structure files.
        return templates.computeIfAbsent(id, key -> Optional.ofNullable(getClass().getResourceAsStream(
                "/data/" + id.getNamespace() + "/structure/" + id.getPath() + ".json")).map(in -> {
            JsonArray size = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("size");
            return new StructureTemplate(new Vec3i(size.get(0).getAsInt(), size.get(1).getAsInt(), size.get(2).getAsInt()), new ArrayList<>());
        }));
    }
}
