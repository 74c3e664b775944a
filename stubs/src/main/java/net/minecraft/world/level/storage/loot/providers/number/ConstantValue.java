// Stand-in for Minecraft's ConstantValue: a fixed number in a loot table.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public class ConstantValue {
    public static JsonElement exactly(float value) {
        return new JsonPrimitive(value);
    }
}
