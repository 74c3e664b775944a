// Stand-in for Minecraft's LootItemBlockStatePropertyCondition: holds when the broken block is the
// given one with the given property values.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.function.Supplier;

import com.google.gson.JsonObject;

import net.minecraft.advancements.predicates.StatePropertiesPredicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.world.level.block.Block;

public class LootItemBlockStatePropertyCondition {
    public static Builder hasBlockStateProperties(Block block) {
        return new Builder(block);
    }

    public static class Builder implements Supplier<JsonObject> {
        private final Block block;
        /**
         * Starts as an empty object that is always written, where Minecraft leaves properties out
         * until they are set.
         */
        private JsonObject properties = new JsonObject();

        Builder(Block block) {
            this.block = block;
        }

        public Builder setProperties(StatePropertiesPredicate.Builder properties) {
            this.properties = properties.build();
            return this;
        }

        @Override
        public JsonObject get() {
            return DataProvider.json("condition", "minecraft:block_state_property", "block", BuiltInRegistries.BLOCK.getKey(block), "properties", properties);
        }
    }
}
