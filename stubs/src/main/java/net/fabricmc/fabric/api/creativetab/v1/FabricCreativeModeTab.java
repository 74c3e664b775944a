// Stand-in for Fabric API's FabricCreativeModeTab: builds a mod's own tab.
package net.fabricmc.fabric.api.creativetab.v1;

import net.minecraft.world.item.CreativeModeTab;

public final class FabricCreativeModeTab {
    public static CreativeModeTab.Builder builder() {
        return new CreativeModeTab.Builder();
    }
}
