// Stand-in for Minecraft's LootItemRandomChanceCondition: holds with the given chance.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.function.Supplier;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;

public class LootItemRandomChanceCondition {
    public static Supplier<JsonObject> randomChance(float chance) {
        return () -> DataProvider.json("condition", "minecraft:random_chance", "chance", chance);
    }
}
