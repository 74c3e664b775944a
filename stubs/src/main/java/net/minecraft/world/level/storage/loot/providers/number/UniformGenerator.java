// Stand-in for Minecraft's UniformGenerator: a number rolled evenly between two bounds.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;

import net.minecraft.data.DataProvider;

public class UniformGenerator {
    public static JsonElement between(float min, float max) {
        return DataProvider.json("type", "minecraft:uniform", "min", min, "max", max);
    }
}
