// Stand-in for Minecraft's Biome: keeps what its builder was given, by name.
package net.minecraft.world.level.biome;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.attribute.EnvironmentAttribute;

public record Biome(Map<String, Object> settings) {
    public static class BiomeBuilder {
        private final Map<String, Object> settings = new LinkedHashMap<>();

        private BiomeBuilder set(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public BiomeBuilder hasPrecipitation(boolean value) {
            return set("has_precipitation", value);
        }

        public BiomeBuilder temperature(float value) {
            return set("temperature", value);
        }

        public BiomeBuilder downfall(float value) {
            return set("downfall", value);
        }

        public BiomeBuilder specialEffects(BiomeSpecialEffects value) {
            return set("effects", value);
        }

        public <T> BiomeBuilder setAttribute(EnvironmentAttribute<T> attribute, T value) {
            return set(attribute.name(), value);
        }

        public BiomeBuilder mobSpawnSettings(MobSpawnSettings value) {
            return set("spawners", value);
        }

        public BiomeBuilder generationSettings(BiomeGenerationSettings value) {
            return set("features", value);
        }

        /**
         * Never checks for missing settings; the game's build throws when a required one was not
         * given.
         */
        public Biome build() {
            return new Biome(settings);
        }
    }
}
