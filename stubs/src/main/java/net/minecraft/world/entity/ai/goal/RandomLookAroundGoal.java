// Stand-in for Minecraft's RandomLookAroundGoal (no looking in the stand-in).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends IdleGoal {
    public RandomLookAroundGoal(Mob mob) {
    }
}
