// Stand-in for Minecraft's DataProvider: one step of data generation, writing its entries when run.
package net.minecraft.data;

import java.util.Locale;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;

public interface DataProvider {
    void run();

    default String getName() {
        return getClass().getSimpleName();
    }

    /**
     * A JSON object from keys and values; an item or block stands for its item's id, a constant
     * for its name in lower case.
     */
    static JsonObject json(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            object.add((String) keysAndValues[i], value instanceof JsonElement element ? element
                    : value instanceof Number number ? new JsonPrimitive(number)
                    : value instanceof Boolean bool ? new JsonPrimitive(bool)
                    : value instanceof Enum<?> constant ? new JsonPrimitive(constant.name().toLowerCase(Locale.ROOT))
                    : new JsonPrimitive(String.valueOf(value instanceof ItemLike item ? BuiltInRegistries.ITEM.getKey(item.asItem()) : value)));
        }
        return object;
    }
}
