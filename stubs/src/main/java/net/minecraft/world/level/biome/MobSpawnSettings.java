// Stand-in for Minecraft's MobSpawnSettings: the spawns of a biome, kept.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

/**
 * Keeps one flat list in adding order, where Minecraft's groups spawns into a weighted list per
 * category.
 */
public record MobSpawnSettings(List<Spawn> spawns) {
    public record SpawnerData(EntityType<?> type, int minCount, int maxCount) {
    }

    public record Spawn(MobCategory category, int weight, SpawnerData data) {
    }

    public static class Builder {
        private final List<Spawn> spawns = new ArrayList<>();

        public Builder addSpawn(MobCategory category, int weight, SpawnerData data) {
            spawns.add(new Spawn(category, weight, data));
            return this;
        }

        public MobSpawnSettings build() {
            return new MobSpawnSettings(spawns);
        }
    }
}
