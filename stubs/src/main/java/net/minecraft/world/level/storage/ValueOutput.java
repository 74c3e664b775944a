// Stand-in for Minecraft's ValueOutput: writes a block entity's or entity's saved values.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;

public class ValueOutput {
    private final CompoundTag tag;

    public ValueOutput(CompoundTag tag) {
        this.tag = tag;
    }

    public void putInt(String key, int value) {
        tag.put(key, value);
    }

    public void putLong(String key, long value) {
        tag.put(key, value);
    }

    public void store(String key, Object value) {
        tag.put(key, value);
    }
}
