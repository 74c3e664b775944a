// Stand-in for Minecraft's MapColor.
package net.minecraft.world.level.material;

public record MapColor(int col) {
    public static final MapColor COLOR_GRAY = new MapColor(0x4C4C4C);
}
