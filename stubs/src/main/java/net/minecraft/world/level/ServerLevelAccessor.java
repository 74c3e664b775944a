// Stand-in for Minecraft's ServerLevelAccessor: what a spawn rule may read.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelReader {
}
