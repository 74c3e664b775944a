/*
 * Once TerraBlender has initialized, this adds a single cave lake region, constructed with the
 * value 3.
 */
package net.telrotro.oreoverhaul;

import net.telrotro.oreoverhaul.world.gen.CaveLakeRegion;

import terrablender.api.Regions;
import terrablender.api.TerraBlenderApi;

public class OreOverhaulTerraBlender implements TerraBlenderApi {
    @Override
    public void onTerraBlenderInitialized() {
        Regions.register(new CaveLakeRegion(3));
    }
}
