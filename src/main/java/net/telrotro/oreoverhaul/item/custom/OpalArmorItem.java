/*
 * Armor item that runs on each server-side inventory tick of a player whose four armor slots are
 * all filled and who passes isStandingStill. It walks a table that maps an armor material to a
 * status effect. When every worn piece has that material, the player gets a copy of the effect
 * unless they already have it. The table holds one entry, Jade, tied to a 100-tick effect.
 */
package net.telrotro.oreoverhaul.item.custom;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.telrotro.oreoverhaul.item.ModArmorMaterials;

public class OpalArmorItem extends class_1738 {
    /**
     * The stored instances act only as templates; a new copy is applied each time, so the template
     * itself is never what the player carries.
     */
    private static final Map<class_1741, class_1293> MATERIAL_TO_EFFECT_MAP =
            new ImmutableMap.Builder<class_1741, class_1293>()
                    .put(ModArmorMaterials.Jade, new class_1293(class_1294.field_5905, 100,
                            0, false, false, true))
                    .build();

    public OpalArmorItem(class_1741 material, class_1738.class_8051 type, class_1792.class_1793 settings) {
        super(material, type, settings);
    }

    /**
     * The squared speed is compared with threshold, so threshold is a squared value: to test a
     * speed of 0.1, pass 0.01.
     */
    private boolean isMoving(class_1657 player, double threshold) {
        double velocityX = player.method_18798().method_10216();
        double velocityY = player.method_18798().method_10214();
        double velocityZ = player.method_18798().method_10215();

        double velocityLengthSquared = velocityX * velocityX + velocityY * velocityY + velocityZ * velocityZ;

        return velocityLengthSquared > threshold;
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (!world.method_8608()) {
            // The check that all slots are filled runs first and is cheap; material matching
            // happens only after it and the stillness test pass.
            if (entity instanceof class_1657 player && hasFullSuitOfArmorOn(player) && isStandingStill(player)) {
                evaluateArmorEffects(player);
            }
        }

        // The parent's inventory tick runs every time, whether or not an effect was added.
        super.method_7888(stack, world, entity, slot, selected);
    }


    private void evaluateArmorEffects(class_1657 player) {
        for (Map.Entry<class_1741, class_1293> entry : MATERIAL_TO_EFFECT_MAP.entrySet()) {
            class_1741 mapArmorMaterial = entry.getKey();
            class_1293 mapStatusEffect = entry.getValue();

            if (hasCorrectArmorOn(mapArmorMaterial, player)) {
                addStatusEffectForMaterial(player, mapArmorMaterial, mapStatusEffect);
            }
        }
    }

    private void addStatusEffectForMaterial(class_1657 player, class_1741 mapArmorMaterial,
                                            class_1293 mapStatusEffect) {
        boolean hasPlayerEffect = player.method_6059(mapStatusEffect.method_5579());
        // Because the current effect is not refreshed, a player who keeps standing still gets the
        // effect again only after the 100 ticks run out.
        if (hasCorrectArmorOn(mapArmorMaterial, player) && !hasPlayerEffect) {
            player.method_6092(new class_1293(mapStatusEffect));
        }
    }

    private boolean isStandingStill(class_1657 player) {
        return !player.method_5624() && !player.method_5681();
    }

    /**
     * Slots 0 to 3 are read as boots, leggings, breastplate and helmet. Only emptiness is tested
     * here, not the item type.
     */
    private boolean hasFullSuitOfArmorOn(class_1657 player) {
        class_1799 boots = player.method_31548().method_7372(0);
        class_1799 leggings = player.method_31548().method_7372(1);
        class_1799 breastplate = player.method_31548().method_7372(2);
        class_1799 helmet = player.method_31548().method_7372(3);

        return !helmet.method_7960() && !breastplate.method_7960() && !leggings.method_7960() && !boots.method_7960();
    }

    private boolean hasCorrectArmorOn(class_1741 material, class_1657 player) {
        // Any slot whose item is not armor makes this return false, and that includes empty slots.
        // This keeps the four casts below from failing.
        for (class_1799 armorStack : player.method_31548().field_7548) {
            if (!(armorStack.method_7909() instanceof class_1738)) {
                return false;
            }
        }

        class_1738 boots = ((class_1738)player.method_31548().method_7372(0).method_7909());
        class_1738 leggings = ((class_1738)player.method_31548().method_7372(1).method_7909());
        class_1738 breastplate = ((class_1738)player.method_31548().method_7372(2).method_7909());
        class_1738 helmet = ((class_1738)player.method_31548().method_7372(3).method_7909());

        // All four pieces must have the same material: three Jade pieces and one other piece give
        // false.
        return helmet.method_7686() == material && breastplate.method_7686() == material &&
                leggings.method_7686() == material && boots.method_7686() == material;
    }

}
