// Stand-in for TerraBlender's Region.
package terrablender.api;

import java.util.function.Consumer;

import com.mojang.datafixers.util.Pair;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.Climate.Parameter;

public abstract class Region {
    public final Identifier name;
    public final RegionType type;
    public final int weight;

    public Region(Identifier name, RegionType type, int weight) {
        this.name = name;
        this.type = type;
        this.weight = weight;
    }

    public abstract void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper);

    protected void addBiome(Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper, Parameter temperature, Parameter humidity,
                            Parameter continentalness, Parameter erosion, Parameter weirdness, Parameter depth, float offset, ResourceKey<Biome> biome) {
        mapper.accept(new Pair<>(new Climate.ParameterPoint(temperature, humidity, continentalness, erosion, depth, weirdness, offset), biome));
    }
}
