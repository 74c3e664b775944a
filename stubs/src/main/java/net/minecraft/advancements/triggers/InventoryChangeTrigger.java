// Stand-in for Minecraft's InventoryChangeTrigger: met once the player holds the items.
package net.minecraft.advancements.triggers;

import java.util.Arrays;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.world.level.ItemLike;

public class InventoryChangeTrigger {
    public static class TriggerInstance {
        /**
         * Gives trigger JSON in this stub, unlike Minecraft, which returns a Criterion.
         */
        public static JsonObject hasItems(ItemLike... items) {
            JsonArray ids = new JsonArray();
            Arrays.stream(items).forEach(item -> ids.add(DataProvider.json("items", item)));
            return DataProvider.json("trigger", "minecraft:inventory_changed", "conditions", DataProvider.json("items", ids));
        }
    }
}
