/*
 * Checks that each worn burrower piece lowers the player's scale attribute and raises block break
 * speed, and that both go back to their base once the pieces come off. The jade chestplate is worn
 * alongside them to show that a piece from another set adds nothing.
 */
package net.telrotro.oreoverhaul.events;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.telrotro.oreoverhaul.ModTestSupport;
import net.telrotro.oreoverhaul.item.ModItems;

import org.junit.jupiter.api.Test;

class BurrowerHandlerTest {
    @Test
    void eachPieceShrinksTheWearerAndSpeedsUpMiningUntilTakenOff() {
        ServerLevel level = ModTestSupport.flatLevel();
        ServerPlayer player = ModTestSupport.player(level, 0.5, 1, 0.5);
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.BURROWERS_HOOD));
        player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(ModItems.BURROWERS_LEGGINGS));
        player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(ModItems.JADE_CHESTPLATE));
        level.tick();
        level.tick();
        // Two pieces take scale from 1.0 to 0.8 and break speed from 1.0 to 1.4, which is 0.1 and
        // 0.2 per piece. The tolerance absorbs double rounding in those sums.
        assertEquals(0.8, player.getAttributeValue(Attributes.SCALE), 1.0E-9);
        assertEquals(1.4, player.getAttributeValue(Attributes.BLOCK_BREAK_SPEED), 1.0E-9);

        player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        player.setItemSlot(EquipmentSlot.LEGS, ItemStack.EMPTY);
        level.tick();
        // These comparisons are exact because with the modifiers gone only the base value 1.0
        // remains, so any leftover modifier would show.
        assertEquals(1.0, player.getAttributeValue(Attributes.SCALE));
        assertEquals(1.0, player.getAttributeValue(Attributes.BLOCK_BREAK_SPEED));
    }
}
