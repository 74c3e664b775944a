// Stand-in for TerraBlender's Regions: keeps the registered regions.
package terrablender.api;

import java.util.ArrayList;
import java.util.List;

public final class Regions {
    public static final List<Region> REGIONS = new ArrayList<>();

    public static void register(Region region) {
        REGIONS.add(region);
    }
}
