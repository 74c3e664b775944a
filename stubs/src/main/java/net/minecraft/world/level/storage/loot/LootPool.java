// Stand-in for Minecraft's LootPool: rolls its entries when its conditions hold.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;

public record LootPool(JsonObject json) {
    public static Builder lootPool() {
        return new Builder();
    }

    public static class Builder extends FunctionUserBuilder<Builder> {
        Builder() {
            // Rolls stay absent until setRolls is called, where Minecraft's builder starts at one
            // roll.
            super(new JsonObject());
        }

        public Builder setRolls(JsonElement rolls) {
            json.add("rolls", rolls);
            return this;
        }

        public Builder add(LootPoolEntryContainer.Builder<?> entry) {
            return append("entries", entry.toJson());
        }

        public LootPool build() {
            return new LootPool(json);
        }
    }
}
