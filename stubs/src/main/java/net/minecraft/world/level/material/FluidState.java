// Stand-in for Minecraft's FluidState: how much fluid a block holds, 8 for a source.
package net.minecraft.world.level.material;

public record FluidState(int amount) {
    public static final int AMOUNT_FULL = 8;
    public static final FluidState EMPTY = new FluidState(0);

    public int getAmount() {
        return amount;
    }

    public boolean isEmpty() {
        return amount == 0;
    }
}
