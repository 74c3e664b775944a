// Stand-in for Minecraft's HoeItem.
package net.minecraft.world.item;

/**
 * Unlike the game's hoe, this one tills nothing on use.
 */
public class HoeItem extends Item {
    public HoeItem(ToolMaterial material, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(properties.hoe(material, attackDamage, attackSpeed));
    }
}
