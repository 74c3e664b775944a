/*
 * Status effect that wears armor down a little at a time: it may run on every tick, and on player
 * ticks where the age counter is a multiple of the interval, each non-empty armor piece takes one
 * point of damage, stopping one short of its maximum.
 */
package net.telrotro.oreoverhaul.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_4081;

public class EtchingEffect extends class_1291 {
    private final int damageInterval;

    public EtchingEffect(int damageInterval) {
        super(class_4081.field_18272, 240);
        this.damageInterval = damageInterval;
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        // With an interval of 10, counters 20 and 30 damage armor, while 21 to 29 do not; entities
        // that are not players are skipped.
        if (entity instanceof class_1657 player && player.field_6012 % damageInterval == 0) {
            damageArmor(player);
        }
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // Returning true lets the effect run on every tick, and the interval check above spaces
        // out the damage.
        return true;
    }

    private void damageArmor(class_1657 player) {
        int damage = 1;
        for (class_1799 armor : player.method_5661()) {
            if (!armor.method_7960()) {
                int currentDamage = armor.method_7919();
                int maxDamage = armor.method_7936();
                // Example: with max 250 and damage 249, 249 + 1 >= 250, so damage is set to 249.
                if (currentDamage + damage >= maxDamage) {
                    armor.method_7974(maxDamage - 1); // Leave at 1 durability
                } else {
                    armor.method_7974(currentDamage + damage);
                }
            }
        }
    }
}
