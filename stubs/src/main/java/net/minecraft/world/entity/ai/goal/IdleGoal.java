// Part of the Minecraft stand-in: the goals that need pathfinding, looking or swimming, which the
// stand-in does not do. They are never used.
package net.minecraft.world.entity.ai.goal;

abstract class IdleGoal extends Goal {
    @Override
    public boolean canUse() {
        return false;
    }
}
