/*
 * Shrinks players and speeds up their block breaking in proportion to how many Burrower armor
 * pieces they wear. Once per server level tick it walks that level's players and counts Burrower
 * items in the four armor slots. The count becomes two additive modifiers, sharing one id, on the
 * scale and block break speed attributes. Each tick the old modifier is removed and, if at least
 * one piece is worn, rebuilt from the current count, so removing armor takes effect on the next
 * tick. register must be called once at startup to hook the tick event.
 */
package net.telrotro.oreoverhaul.events;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.telrotro.oreoverhaul.item.custom.Silver.BurrowerArmorItem;

public class BurrowerHandler {

    public static void register() {
        // Runs after each level's tick and sees only the players in that level, so each player is
        // handled once per tick by the level they are in.
        ServerTickEvents.END_LEVEL_TICK.register(world -> {
            if (!world.isClientSide()) {
                world.players().forEach(player -> {
                    AttributeInstance scaleAttr = player.getAttributes().getInstance(Attributes.SCALE);
                    AttributeInstance miningAttr = player.getAttributes().getInstance(Attributes.BLOCK_BREAK_SPEED);

                    // The same id tags both modifiers; it is the key that lets the previous tick's
                    // modifier be found and removed from each attribute.
                    Identifier modifierId = Identifier.fromNamespaceAndPath("oreoverhaul", "burrower");

                    int burrowerCount = 0;
                    ItemStack helmet = player.getItemBySlot(EquipmentSlot.HEAD);
                    ItemStack chestplate = player.getItemBySlot(EquipmentSlot.CHEST);
                    ItemStack leggings = player.getItemBySlot(EquipmentSlot.LEGS);
                    ItemStack boots = player.getItemBySlot(EquipmentSlot.FEET);

                    // Only the item type is checked, so a Burrower item in any of these slots
                    // counts whatever its damage or other data; the count ranges from 0 to 4.
                    if (helmet.getItem() instanceof BurrowerArmorItem) burrowerCount++;
                    if (chestplate.getItem() instanceof BurrowerArmorItem) burrowerCount++;
                    if (leggings.getItem() instanceof BurrowerArmorItem) burrowerCount++;
                    if (boots.getItem() instanceof BurrowerArmorItem) burrowerCount++;

                    double scalePerPiece = -0.10;
                    double miningPerPiece = 0.20;

                    // A full set of four pieces gives -0.40 scale and +0.80 block break speed;
                    // with ADD_VALUE these add to the attribute's base, so the default scale of
                    // 1.0 becomes 0.6.
                    double totalScaleBonus = scalePerPiece * burrowerCount;
                    double totalMiningBonus = miningPerPiece * burrowerCount;

                    if (scaleAttr != null) {
                        // Removing first keeps a single modifier under this id. An attribute
                        // rejects a modifier whose id is already applied, and without the removal
                        // a stale bonus would remain after the armor comes off.
                        scaleAttr.removeModifier(modifierId);
                        // With no pieces worn, the removal alone restores the unmodified
                        // attribute. Transient modifiers are not saved with the player, so after a
                        // reload the bonus is rebuilt from the worn armor.
                        if (burrowerCount > 0) {
                            scaleAttr.addTransientModifier(new AttributeModifier(
                                    modifierId,
                                    totalScaleBonus,
                                    AttributeModifier.Operation.ADD_VALUE
                            ));
                        }
                    }

                    if (miningAttr != null) {
                        // Same remove-then-add cycle as for scale, here giving +0.20 break speed
                        // per piece.
                        miningAttr.removeModifier(modifierId);
                        if (burrowerCount > 0) {
                            miningAttr.addTransientModifier(new AttributeModifier(
                                    modifierId,
                                    totalMiningBonus,
                                    AttributeModifier.Operation.ADD_VALUE
                            ));
                        }
                    }
                });
            }
        });
    }
}
