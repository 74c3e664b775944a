/*
 * Four tool materials, each a fixed set of mining level, durability, mining speed, attack damage,
 * enchantability, repair ingredient and fireproof flag. The getters hand these values back
 * unchanged.
 */
package net.telrotro.oreoverhaul.item;

import java.util.function.Supplier;

import net.minecraft.class_1832;
import net.minecraft.class_1856;

public enum ModToolMaterial implements class_1832 {
    /**
     * The repair ingredient is wrapped in a supplier, so the ModItems field is read each time the
     * ingredient getter is called, not when the enum loads.
     */
    Platinium(2, 500, 6.5f, 2.5f, 14, () -> {return class_1856.method_8091(ModItems.PLATINIUM_INGOT); }, false),
    Bronze(2, 1500, 6.5f, 2.5f, 14, () -> {return class_1856.method_8091(ModItems.BRONZE_INGOT); }, false),
    /**
     * Meteorite is the only one of the four materials with the fireproof flag set to true.
     */
    Meteorite(3, 2000, 10.0f, 4f, 10, () -> {return class_1856.method_8091(ModItems.HOT_METEORITE);}, true),
    Jade(3, 1000, 8.5f, 3.5f, 20, () -> {return class_1856.method_8091(ModItems.JADE); }, false);

    private final int miningLevel;
    private final int itemDurability;
    private final float miningSpeed;
    private final float attackDamage;
    private final int enchantability;
    private final Supplier<class_1856> repairIngredient;
    private final boolean fireproof;

    /**
     * Arguments come in the order each constant lists them: level, durability, speed, damage,
     * enchantability, ingredient, fireproof.
     */
    private ModToolMaterial(int miningLevel, int itemDurability, float miningSpeed, float attckDamage, int enchantability,
                            Supplier<class_1856> repairIngredient, boolean fireproof) {
        this.miningLevel = miningLevel;
        this.itemDurability = itemDurability;
        this.miningSpeed = miningSpeed;
        this.attackDamage = attckDamage;
        this.enchantability = enchantability;
        this.repairIngredient = repairIngredient;
        this.fireproof = fireproof;
    }

    public int method_8025() { return itemDurability; }
    public float method_8027() { return miningSpeed; }
    public float method_8028() { return attackDamage; }
    public int method_8024() { return miningLevel; }
    public int method_8026() { return enchantability; }
    public class_1856 method_8023() { return repairIngredient.get(); }
    public boolean isFireproof() { return fireproof; }
}
