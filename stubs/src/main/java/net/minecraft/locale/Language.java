// Stand-in for Minecraft's Language: the en_us texts of the loaded namespaces.
package net.minecraft.locale;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

public class Language {
    private static final Language INSTANCE = new Language();
    /**
     * Starts empty; Minecraft's default language starts with the vanilla en_us texts already
     * loaded.
     */
    private final Map<String, String> texts = new HashMap<>();

    public static Language getInstance() {
        return INSTANCE;
    }

    /**
     * Reads assets/NAMESPACE/lang/en_us.json from the classpath.
     */
    public void load(String namespace) throws Exception {
        try (Reader reader = new InputStreamReader(Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
            JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> texts.put(e.getKey(), e.getValue().getAsString()));
        }
    }

    public String getOrDefault(String key) {
        return texts.getOrDefault(key, key);
    }
}
