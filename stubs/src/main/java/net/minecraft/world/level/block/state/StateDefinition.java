// Stand-in for Minecraft's StateDefinition: the properties a block's states have.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final O owner;
    private final List<Property<?>> properties;

    private StateDefinition(O owner, List<Property<?>> properties) {
        this.owner = owner;
        this.properties = List.copyOf(properties);
    }

    public List<Property<?>> getProperties() {
        return properties;
    }

    /**
     * The state with each property at its first possible value.
     */
    @SuppressWarnings("unchecked")
    public S any() {
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        properties.forEach(property -> values.put(property, property.getPossibleValues().get(0)));
        return (S) new BlockState((Block) owner, values);
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public Builder<O, S> add(Property<?>... added) {
            // No checks here; Minecraft rejects a property whose name is already added or that has
            // fewer than two values.
            properties.addAll(List.of(added));
            return this;
        }

        public StateDefinition<O, S> create() {
            return new StateDefinition<>(owner, properties);
        }
    }
}
