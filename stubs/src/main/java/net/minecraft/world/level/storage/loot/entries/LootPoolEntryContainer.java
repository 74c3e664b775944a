// Stand-in for Minecraft's LootPoolEntryContainer: an entry of a loot pool.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;

public class LootPoolEntryContainer {
    /**
     * T is the entry's kind, for callers that name it.
     */
    public static class Builder<T> extends FunctionUserBuilder<Builder<T>> {
        public Builder(JsonObject json) {
            super(json);
        }

        /**
         * This entry where its conditions hold, else the other.
         */
        public Builder<T> otherwise(Builder<?> other) {
            JsonArray children = new JsonArray();
            children.add(json);
            children.add(other.json);
            return new Builder<>(DataProvider.json("type", "minecraft:alternatives", "children", children));
        }
    }
}
