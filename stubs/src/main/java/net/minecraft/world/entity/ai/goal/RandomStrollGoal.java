// Stand-in for Minecraft's RandomStrollGoal (no wandering in the stand-in).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends IdleGoal {
    public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
    }
}
