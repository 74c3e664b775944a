// Stand-in for Minecraft's ContainerHelper: saves and loads a list of slots.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class ContainerHelper {
    /**
     * Writes each non-empty slot, with its index, under "Items".
     */
    public static void saveAllItems(ValueOutput output, NonNullList<ItemStack> items) {
        List<CompoundTag> saved = new ArrayList<>();
        for (int slot = 0; slot < items.size(); slot++) {
            if (!items.get(slot).isEmpty()) {
                CompoundTag tag = (CompoundTag) ItemStack.CODEC.encode(items.get(slot));
                tag.put("Slot", slot);
                saved.add(tag);
            }
        }
        output.store("Items", saved);
    }

    /**
     * Puts each saved stack back in its slot; slots not saved keep what they hold.
     */
    public static void loadAllItems(ValueInput input, NonNullList<ItemStack> items) {
        for (Object entry : input.read("Items", List.class).orElse(List.of())) {
            CompoundTag tag = (CompoundTag) entry;
            int slot = (Integer) tag.get("Slot");
            if (slot >= 0 && slot < items.size()) {
                items.set(slot, ItemStack.CODEC.decode(tag));
            }
        }
    }
}
