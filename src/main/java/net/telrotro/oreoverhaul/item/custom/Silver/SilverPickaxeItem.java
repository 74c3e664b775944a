package net.telrotro.oreoverhaul.item.custom.Silver;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.level.block.state.BlockState;
import net.telrotro.oreoverhaul.item.ModComponents;

import org.jetbrains.annotations.Nullable;

/**
 * Pickaxe that mines twice as fast while it is dark outside and held in either hand. The pickaxe
 * settings it is given carry the material, damage and speed.
 */
public class SilverPickaxeItem extends Item {
    public SilverPickaxeItem(ToolMaterial material, float attackDamage, float attackSpeed, Item.Properties settings) {
        super(settings);
    }

    @Override
    public void inventoryTick(ItemStack stack, ServerLevel world, Entity entity, @Nullable EquipmentSlot slot) {
        if (entity instanceof Player player) {
            stack.set(ModComponents.NIGHT_SPEED, (player.getMainHandItem() == stack || player.getOffhandItem() == stack) && world.isDarkOutside());
        }
    }

    @Override
    public float getDestroySpeed(ItemStack stack, BlockState state) {
        float baseSpeed = super.getDestroySpeed(stack, state);
        return stack.getOrDefault(ModComponents.NIGHT_SPEED, false) ? baseSpeed * 2.0f : baseSpeed;
    }
}
