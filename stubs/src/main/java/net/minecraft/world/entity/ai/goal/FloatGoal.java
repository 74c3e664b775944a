// Stand-in for Minecraft's FloatGoal (no swimming in the stand-in).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends IdleGoal {
    public FloatGoal(Mob mob) {
    }
}
