// Stand-in for Minecraft's StatePropertiesPredicate: block state property values to match.
package net.minecraft.advancements.predicates;

import com.google.gson.JsonObject;

import net.minecraft.world.level.block.state.properties.Property;

public class StatePropertiesPredicate {
    public static class Builder {
        private final JsonObject properties = new JsonObject();

        public static Builder properties() {
            return new Builder();
        }

        public Builder hasProperty(Property<Integer> property, int value) {
            properties.addProperty(property.getName(), String.valueOf(value));
            return this;
        }

        /**
         * Gives the bare property JSON in this stub, unlike Minecraft, where build returns an
         * Optional predicate.
         */
        public JsonObject build() {
            return properties;
        }
    }
}
