// Stand-in for Minecraft's ApplyBonusCount: raises the count by the tool's level of an enchantment.
package net.minecraft.world.level.storage.loot.functions;

import java.util.function.Supplier;

import com.google.gson.JsonObject;

import net.minecraft.core.Holder;
import net.minecraft.data.DataProvider;
import net.minecraft.world.item.enchantment.Enchantment;

public class ApplyBonusCount {
    public static Supplier<JsonObject> addOreBonusCount(Holder<Enchantment> enchantment) {
        return () -> DataProvider.json("function", "minecraft:apply_bonus", "enchantment", enchantment.key().identifier(), "formula", "minecraft:ore_drops");
    }
}
