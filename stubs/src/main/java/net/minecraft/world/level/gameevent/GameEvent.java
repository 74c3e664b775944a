// Stand-in for Minecraft's GameEvent.
package net.minecraft.world.level.gameevent;

public record GameEvent(String name) {
    public static final GameEvent ITEM_INTERACT_FINISH = new GameEvent("item_interact_finish");
}
