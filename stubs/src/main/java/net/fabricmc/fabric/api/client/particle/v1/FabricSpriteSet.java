// Stand-in for Fabric API's FabricSpriteSet: the sprites loaded for a particle.
package net.fabricmc.fabric.api.client.particle.v1;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public interface FabricSpriteSet {
    TextureAtlasSprite get(RandomSource random);
}
