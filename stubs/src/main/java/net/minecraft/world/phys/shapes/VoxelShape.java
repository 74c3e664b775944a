// Stand-in for Minecraft's VoxelShape: a block's outline, as one box in block units.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    private final AABB bounds;

    VoxelShape(AABB bounds) {
        this.bounds = bounds;
    }

    public AABB bounds() {
        return bounds;
    }

    public double max(double unused) {
        return bounds.maxY;
    }
}
