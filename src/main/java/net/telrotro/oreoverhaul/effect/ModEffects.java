/*
 * Holds the mod's Etching effect, which stays null until registerEffects registers it under the
 * oreoverhaul namespace.
 */
package net.telrotro.oreoverhaul.effect;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModEffects {
    public static class_1291 Etching;
    /**
     * Every effect made here is an EtchingEffect; only the name and the damage interval differ.
     */
    public static class_1291 registerStatusEffect(String name, int damageInterval) {
        return class_2378.method_10230(class_7923.field_41174, new class_2960("oreoverhaul", name), new EtchingEffect(damageInterval));
    }

    public static void registerEffects() {
        Etching = registerStatusEffect("etching", 10); // Damage armor every 10 ticks (0.5 seconds)
    }
}
