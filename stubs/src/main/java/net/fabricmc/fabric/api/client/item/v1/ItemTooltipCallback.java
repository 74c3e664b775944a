// Stand-in for Fabric API's ItemTooltipCallback: listeners add lines to an item's tooltip. The
// tooltip context and flag, which the mod never reads, stay untyped.
package net.fabricmc.fabric.api.client.item.v1;

import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public interface ItemTooltipCallback {
    Event<ItemTooltipCallback> EVENT = new Event<>(listeners -> (stack, context, type, lines) ->
            listeners.forEach(l -> l.getTooltip(stack, context, type, lines)));

    void getTooltip(ItemStack stack, Object context, Object type, List<Component> lines);
}
