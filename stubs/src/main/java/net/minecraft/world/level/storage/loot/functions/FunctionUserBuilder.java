// Stand-in for Minecraft's FunctionUserBuilder and ConditionUserBuilder: a part of a loot table
// that takes item functions and conditions, kept as JSON.
package net.minecraft.world.level.storage.loot.functions;

import java.util.function.Supplier;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public abstract class FunctionUserBuilder<T extends FunctionUserBuilder<T>> {
    protected final JsonObject json;

    protected FunctionUserBuilder(JsonObject json) {
        this.json = json;
    }

    public T apply(Supplier<JsonObject> function) {
        return append("functions", function.get());
    }

    public T when(Supplier<JsonObject> condition) {
        return append("conditions", condition.get());
    }

    @SuppressWarnings("unchecked")
    protected T append(String list, JsonElement element) {
        if (!json.has(list)) {
            json.add(list, new JsonArray());
        }
        json.getAsJsonArray(list).add(element);
        return (T) this;
    }

    public JsonObject toJson() {
        return json;
    }
}
