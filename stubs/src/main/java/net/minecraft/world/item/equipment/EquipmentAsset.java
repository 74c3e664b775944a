// Stand-in for Minecraft's EquipmentAsset: names the model worn armour is drawn with.
package net.minecraft.world.item.equipment;

public interface EquipmentAsset {
}
