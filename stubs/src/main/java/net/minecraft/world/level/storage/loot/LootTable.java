// Stand-in for Minecraft's LootTable: what a block drops, as pools of entries.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;

public class LootTable {
    public static Builder lootTable() {
        return new Builder();
    }

    public static class Builder extends FunctionUserBuilder<Builder> {
        Builder() {
            super(new JsonObject());
        }

        public Builder withPool(LootPool.Builder pool) {
            return pool(pool.build());
        }

        /**
         * Fabric API's addition: adds a pool already built.
         */
        public Builder pool(LootPool pool) {
            return append("pools", pool.json());
        }
    }
}
