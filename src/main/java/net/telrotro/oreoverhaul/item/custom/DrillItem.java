package net.telrotro.oreoverhaul.item.custom;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

/**
 * The copper drill. It mines as the pickaxe settings it is given say; the material, damage and
 * speed arguments repeat those settings.
 */
public class DrillItem extends Item {
    public DrillItem(ToolMaterial material, float attackDamage, float attackSpeed, Properties settings) {
        super(settings);
    }
}
