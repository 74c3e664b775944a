// Stand-in for Minecraft's SetItemCountFunction: sets the count of the dropped stack.
package net.minecraft.world.level.storage.loot.functions;

import java.util.function.Supplier;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;

public class SetItemCountFunction {
    public static Supplier<JsonObject> setCount(JsonElement count) {
        return () -> DataProvider.json("function", "minecraft:set_count", "count", count);
    }
}
