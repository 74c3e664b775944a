// Stand-in for Minecraft's LootItem: a loot entry that drops one item.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.data.DataProvider;
import net.minecraft.world.level.ItemLike;

public class LootItem {
    public static LootPoolEntryContainer.Builder<LootItem> lootTableItem(ItemLike item) {
        return new LootPoolEntryContainer.Builder<>(DataProvider.json("type", "minecraft:item", "name", item));
    }
}
