// Stand-in for Fabric API's FabricPackOutput: the folder a mod's generated files go to. Each entry
// is written once, as JSON, under data/ or assets/, its namespace and its kind.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import net.minecraft.resources.Identifier;

public class FabricPackOutput {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private final Path folder;
    private final String modId;
    private final Set<Path> written = new HashSet<>();

    public FabricPackOutput(Path folder, String modId) {
        this.folder = folder;
        this.modId = modId;
    }

    public String getModId() {
        return modId;
    }

    public int filesWritten() {
        return written.size();
    }

    /**
     * A second entry at the same place throws, as two recipes saved under one id would.
     */
    public void write(String target, String kind, Identifier id, JsonElement json) {
        Path file = folder.resolve(target).resolve(id.getNamespace()).resolve(kind).resolve(id.getPath() + ".json");
        if (!written.add(file)) {
            throw new IllegalStateException("Duplicate " + kind + " " + id);
        }
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(json));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
