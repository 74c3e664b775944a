// Stand-in for Minecraft's Inventory: a player's 36 slots, one of them selected as the main hand.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
    private final Player player;
    private int selected;

    public Inventory(Player player) {
        this.player = player;
    }

    public NonNullList<ItemStack> getNonEquipmentItems() {
        return items;
    }

    public ItemStack getSelectedItem() {
        return items.get(selected);
    }

    public void setSelectedItem(ItemStack stack) {
        items.set(selected, stack);
    }

    /**
     * Tops up stacks of the same item first, then fills empty slots. True when the whole stack
     * went in; what did not fit stays in the given stack.
     */
    public boolean add(ItemStack stack) {
        for (ItemStack held : items) {
            if (!held.isEmpty() && ItemStack.isSameItemSameComponents(held, stack)) {
                int moved = Math.min(stack.getCount(), held.getMaxStackSize() - held.getCount());
                if (moved > 0) {
                    held.grow(moved);
                    stack.shrink(moved);
                }
            }
        }
        for (int slot = 0; slot < items.size() && !stack.isEmpty(); slot++) {
            if (items.get(slot).isEmpty()) {
                int moved = Math.min(stack.getCount(), stack.getMaxStackSize());
                items.set(slot, stack.copyWithCount(moved));
                stack.shrink(moved);
            }
        }
        return stack.isEmpty();
    }

    public void tick() {
        for (int slot = 0; slot < items.size(); slot++) {
            items.get(slot).inventoryTick(player.level(), player, slot == selected ? EquipmentSlot.MAINHAND : null);
        }
    }
}
