package net.telrotro.oreoverhaul.ModTools;

import net.fabricmc.fabric.api.event.server.ServerTickCallback;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1832;

/**
 * Lowers the damage value of a held stack of this item on a fixed server-tick schedule, through
 * the listener below that the constructor registers.
 */
public class RegenerationTool extends class_1810 {
    private int regenerationRate = 1; // Number of durability points to regenerate per interval

    public RegenerationTool(class_1832 material, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(material, attackDamage, attackSpeed, settings);
        initDurabilityRegeneration();
    }

    private void initDurabilityRegeneration() {
        ServerTickCallback.EVENT.register(server -> {
            if (server.method_3780() % 1200 == 0) { // 1 minute in ticks (60 seconds * 20 ticks per second)
                for (class_1657 player : server.method_3760().method_14571()) {
                    class_1799 toolStack = player.method_6047();
                    // Identity comparison, so only stacks of this exact item instance are touched,
                    // never other items sharing its material.
                    if (!toolStack.method_7960() && toolStack.method_7909() == this) { // Check if the player is holding the regeneration tool
                        int currentDurability = toolStack.method_7919();
                        // With a rate of 1, a damage of 5 becomes 4, and a damage of 0 stays 0.
                        int newDurability = Math.max(0, currentDurability - regenerationRate); // Ensure durability doesn't go below 0
                        toolStack.method_7974(newDurability);
                    }
                }
            }
        });
    }
}
