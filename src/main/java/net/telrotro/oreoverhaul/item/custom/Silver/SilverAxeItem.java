/*
 * Doubles mining speed at night while this exact stack is held in either hand. inventoryTick
 * writes the NIGHT_SPEED component on server ticks, and getDestroySpeed reads it.
 */
package net.telrotro.oreoverhaul.item.custom.Silver;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.level.block.state.BlockState;
import net.telrotro.oreoverhaul.item.ModComponents;

import org.jetbrains.annotations.Nullable;

public class SilverAxeItem extends AxeItem {
    public SilverAxeItem(ToolMaterial material, Properties settings) {
        // Passes 6.0 attack damage and −3.0 attack speed to the axe base.
        super(material, 6.0f, -3.0f, settings);
    }

    @Override
    public void inventoryTick(ItemStack stack, ServerLevel world, Entity entity,@Nullable EquipmentSlot slot) {
        super.inventoryTick(stack, world, entity, slot);
        if(!world.isClientSide()){
            if (entity instanceof Player player) {
                // Reference comparison: only the very stack in hand counts, not an equal copy
                // elsewhere in the inventory.
                if(player.getMainHandItem() == stack || player.getOffhandItem() == stack){
                    // Set only on server ticks, on the stack that the client receives too, and
                    // getDestroySpeed reads whatever value the last tick left there.
                    stack.set(ModComponents.NIGHT_SPEED, world.isDarkOutside());
                }else{
                    // Cleared whenever the stack is not in a hand, so a stashed axe does not keep
                    // a stale night bonus.
                    stack.set(ModComponents.NIGHT_SPEED, false);
                }
            }
        }
    }

    @Override
    public float getDestroySpeed(ItemStack stack, BlockState state) {
        float baseSpeed = super.getDestroySpeed(stack, state);
        // A missing component counts as false; e.g. a base speed of 8 on a matching block becomes
        // 16 at night.
        return stack.getOrDefault(ModComponents.NIGHT_SPEED, false) ? baseSpeed * 2.0f : baseSpeed;
    }
}
