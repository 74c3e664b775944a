// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;

import java.util.List;

public class ByteBufCodecs {
    public static final StreamCodec<Object, Boolean> BOOL = new StreamCodec<>() {
    };

    public static <B, V> StreamCodec.CodecOperation<B, V, List<V>> list() {
        // Ignores the element codec, which the game's list codec uses on each element.
        return codec -> new StreamCodec<>() {
        };
    }
}
