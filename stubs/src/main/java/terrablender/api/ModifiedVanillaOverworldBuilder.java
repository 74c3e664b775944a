// Stand-in for TerraBlender's ModifiedVanillaOverworldBuilder: no vanilla climate table, no points.
package terrablender.api;

import java.util.List;

import com.mojang.datafixers.util.Pair;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;

public class ModifiedVanillaOverworldBuilder {
    public List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> build() {
        return List.of();
    }
}
