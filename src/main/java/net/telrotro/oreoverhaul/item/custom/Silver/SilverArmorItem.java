/*
 * Gives the wearer +1 armor while it is dark outside, but only while this item sits in the slot it
 * was built for. inventoryTick adds or removes a transient modifier on each server tick. An
 * equipment-change listener removes it as soon as the piece leaves the slot. Each slot has its own
 * modifier id, so pieces in different slots add up, e.g. four slots give +4.
 */
package net.telrotro.oreoverhaul.item.custom.Silver;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class SilverArmorItem extends Item {
    /**
     * One id per slot, e.g. silver_night_head for the head slot; the add, the check and both
     * removals all use it.
     */
    private final Identifier bonusId;
    private final EquipmentSlot equipmentSlot;
    public SilverArmorItem(Item.Properties settings, EquipmentSlot equipmentSlot){
        super(settings);
        this.equipmentSlot = equipmentSlot;
        this.bonusId = Identifier.fromNamespaceAndPath("oreoverhaul", "silver_night_" + equipmentSlot.getName());
        // Once the piece leaves its slot, for the bag or the ground, its tick no longer touches
        // the wearer, so the bonus goes when the slot changes.
        ServerEntityEvents.EQUIPMENT_CHANGE.register((wearer, changedSlot, previous, current) -> {
            // Fires only when this item is swapped out of its own slot. A piece of some other item
            // arriving in the slot does not matter, but one of this item staying there keeps the
            // bonus.
            if (changedSlot == this.equipmentSlot && previous.is(this) && !current.is(this)) {
                AttributeInstance armorAttr = wearer.getAttributes().getInstance(Attributes.ARMOR);
                if (armorAttr != null) {
                    armorAttr.removeModifier(this.bonusId);
                }
            }
        });
    }

    @Override
    public void inventoryTick(ItemStack stack, ServerLevel world, Entity entity,@Nullable EquipmentSlot slot) {
        if (world.isClientSide()){
            return;
        }
        if(entity instanceof LivingEntity wearer){
            ItemStack equipped = wearer.getItemBySlot(this.equipmentSlot);
            // inventoryTick runs for stacks anywhere in the inventory, so this skips all work
            // unless this item is the one worn in its slot.
            if(equipped.getItem() != this){
                return;
            }
            boolean isNight = world.isDarkOutside();
            AttributeInstance armorAttr = wearer.getAttributes().getInstance(Attributes.ARMOR);
            if (armorAttr == null) {
                return;
            }
            double bonusValue = 1.0;
            if (isNight) {
                // Added once, not every tick. Being transient, it is not saved with the entity;
                // after a reload it is added again on the next dark tick.
                if (!armorAttr.hasModifier(this.bonusId)) {
                    AttributeModifier nightMod = new AttributeModifier(
                            this.bonusId,
                            bonusValue,
                            AttributeModifier.Operation.ADD_VALUE
                    );
                    armorAttr.addTransientModifier(nightMod);
                }
            } else
            {
                // Runs every daylight tick; removing an id that is not present leaves the
                // attribute as it is.
                armorAttr.removeModifier(this.bonusId);
            }
        }
    }

    public EquipmentSlot getEquipmentSlot() {
        return equipmentSlot;
    }
}
