// Stand-in for Minecraft's copper block items by weathering stage; the mod takes the unweathered,
// unwaxed one.
package net.minecraft.world.item;

public record WeatheringCopperItems(Item unaffected) {
    public WeatheringCopperItems weathering() {
        return this;
    }
}
