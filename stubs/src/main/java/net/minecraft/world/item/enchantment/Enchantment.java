// Stand-in for Minecraft's Enchantment: an entry of the enchantment registry; loot tables name it.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
