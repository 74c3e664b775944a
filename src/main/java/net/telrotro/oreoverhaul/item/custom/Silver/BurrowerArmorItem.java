package net.telrotro.oreoverhaul.item.custom.Silver;

import net.minecraft.world.item.Item;

/**
 * Burrower armour piece. BurrowerHandler counts the pieces worn and shrinks the wearer and speeds
 * up its mining for each.
 */
public class BurrowerArmorItem extends Item {
    public BurrowerArmorItem(Item.Properties settings) {
        super(settings);
    }
}
