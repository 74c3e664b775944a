/*
 * Checks that the silver sword and spear deal 7.5 more damage at night than by day. The sword's
 * night bonus grows by half on a falling hit, and each hit wears the weapon by one point.
 */
package net.telrotro.oreoverhaul.item.custom.Silver;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.telrotro.oreoverhaul.ModTestSupport;
import net.telrotro.oreoverhaul.item.ModItems;

import org.junit.jupiter.api.Test;

class SilverWeaponsTest {
    private final ServerLevel level = ModTestSupport.flatLevel();
    private final ServerPlayer player = ModTestSupport.player(level, 0.5, 1, 0.5);

    /**
     * The health a target with plenty of it loses to one hit with the weapon.
     */
    private float damageDealt(Item weapon, ItemStack stack) {
        // A new bat is made on each call and raised to 100 health, so no hit kills it and the lost
        // health equals the full damage dealt.
        Bat target = new Bat(EntityType.BAT, level);
        target.getAttribute(Attributes.MAX_HEALTH).setBaseValue(100.0);
        target.setHealth(100.0F);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        player.attack(target);
        return 100.0F - target.getHealth();
    }

    @Test
    void silverSwordHitsHarderAtNightAndHardestFalling() {
        ItemStack sword = new ItemStack(ModItems.SILVER_SWORD);
        float dayHit = damageDealt(ModItems.SILVER_SWORD, sword);
        // One hit costs one point of durability.
        assertEquals(1, sword.getDamageValue());

        level.setDayTime(18000);
        assertEquals(dayHit + 7.5F, damageDealt(ModItems.SILVER_SWORD, sword));
        // A positive fall distance while not on the ground makes a falling hit, and the bonus
        // becomes 7.5 × 1.5 = 11.25.
        player.fallDistance = 2.0;
        assertEquals(dayHit + 11.25F, damageDealt(ModItems.SILVER_SWORD, sword));
        // Back on the ground, the hit is a plain night hit again.
        player.setOnGround(true);
        assertEquals(dayHit + 7.5F, damageDealt(ModItems.SILVER_SWORD, sword));
        // After four hits the sword has four points of wear.
        assertEquals(4, sword.getDamageValue());
    }

    @Test
    void silverSpearAddsTheNightDamageToo() {
        ItemStack spear = new ItemStack(ModItems.SILVER_SPEAR);
        float dayHit = damageDealt(ModItems.SILVER_SPEAR, spear);
        // A day time of 13000 already counts as night.
        level.setDayTime(13000);
        assertEquals(dayHit + 7.5F, damageDealt(ModItems.SILVER_SPEAR, spear));
        assertEquals(2, spear.getDamageValue());
    }
}
