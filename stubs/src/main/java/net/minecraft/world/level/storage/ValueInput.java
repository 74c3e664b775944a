// Stand-in for Minecraft's ValueInput: reads saved values, with a fallback for absent keys.
package net.minecraft.world.level.storage;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;

public class ValueInput {
    private final CompoundTag tag;

    public ValueInput(CompoundTag tag) {
        this.tag = tag;
    }

    public int getIntOr(String key, int fallback) {
        return tag.get(key) instanceof Integer value ? value : fallback;
    }

    public long getLongOr(String key, long fallback) {
        return tag.get(key) instanceof Long value ? value : fallback;
    }

    /**
     * Casts by class here, where Minecraft's ValueInput decodes with a Codec.
     */
    public <T> Optional<T> read(String key, Class<T> type) {
        return Optional.ofNullable(tag.get(key)).filter(type::isInstance).map(type::cast);
    }
}
