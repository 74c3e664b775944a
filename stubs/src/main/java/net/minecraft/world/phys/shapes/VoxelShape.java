// Stand-in for Minecraft's VoxelShape: a block's outline, as one box in block units, or none.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    private final AABB bounds;

    VoxelShape(AABB bounds) {
        this.bounds = bounds;
    }

    public boolean isEmpty() {
        return bounds == null;
    }

    public AABB bounds() {
        return bounds;
    }

    public double max(double unused) {
        return bounds.maxY;
    }
}
