// Stand-in for Minecraft's ItemModelResolver: fills an item render state from a stack.
package net.minecraft.client.renderer.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class ItemModelResolver {
    public void updateForNonLiving(ItemStackRenderState state, ItemStack stack, ItemDisplayContext displayContext, Entity entity) {
        state.stack = stack;
        state.displayContext = displayContext;
    }
}
