/*
 * Each server inventory tick, if the stack's holder is a player, passes the check for nearby fire
 * or lava to SulfurExplodeUseHandler.scanFire.
 */
package net.telrotro.oreoverhaul.item.custom;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.telrotro.oreoverhaul.item.custom.Handler.SulfurExplodeUseHandler;

import org.jetbrains.annotations.Nullable;

/**
 * Sulfur dust: anywhere in a player's inventory, it explodes when fire or lava comes near.
 */
public class FireExplodeItem extends Item {
    public FireExplodeItem(Properties settings) {
        super(settings);
    }

    @Override
    public void inventoryTick(ItemStack stack, ServerLevel world, Entity entity, @Nullable EquipmentSlot slot) {
        // This runs once per sulfur stack per tick, so several stacks in one inventory call
        // scanFire several times each tick.
        if (entity instanceof Player player) {
            SulfurExplodeUseHandler.scanFire(player, world);
        }
    }
}
