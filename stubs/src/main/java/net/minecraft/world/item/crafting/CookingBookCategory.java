// Stand-in for Minecraft's CookingBookCategory: the furnace recipe book tab.
package net.minecraft.world.item.crafting;

public enum CookingBookCategory {
    MISC
}
