/*
 * Checks that each silver armour piece worn in its own slot adds one armour point at night and
 * none by day, and that the bonus goes with a piece that is taken off. Armour is read as the
 * player's total ARMOR attribute after player ticks. With both pieces worn it reads 0 by day, so
 * the night bonus is the only armour counted here.
 */
package net.telrotro.oreoverhaul.item.custom.Silver;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.telrotro.oreoverhaul.ModTestSupport;
import net.telrotro.oreoverhaul.item.ModItems;

import org.junit.jupiter.api.Test;

class SilverArmorItemTest {
    private final ServerLevel level = ModTestSupport.flatLevel();
    private final ServerPlayer player = ModTestSupport.player(level, 0.5, 1, 0.5);

    private double armor() {
        return player.getAttributeValue(Attributes.ARMOR);
    }

    @Test
    void eachWornPieceAddsOneArmourAtNightOnly() {
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.SILVER_HELMET));
        player.setItemSlot(EquipmentSlot.FEET, new ItemStack(ModItems.SILVER_BOOTS));
        // At a day time of 14000 it is night, and two pieces worn give 2, one point each.
        level.setDayTime(14000);
        player.tick();
        player.tick();
        assertEquals(2.0, armor());

        // A day time of 24000 is the start of the next day, so the bonus drops to 0.
        level.setDayTime(24000);
        player.tick();
        assertEquals(0.0, armor());

        // Taken off at night and dropped, it takes its bonus with it.
        level.setDayTime(14000);
        player.tick();
        player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        player.tick();
        assertEquals(1.0, armor());
    }

    @Test
    void aPieceCarriedOrWornInAnotherSlotGivesNothing() {
        level.setDayTime(14000);
        player.getInventory().getNonEquipmentItems().set(3, new ItemStack(ModItems.SILVER_CHESTPLATE));
        // A helmet in the legs slot and a chestplate in the bag both count for nothing.
        player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(ModItems.SILVER_HELMET));
        player.tick();
        assertEquals(0.0, armor());
    }
}
