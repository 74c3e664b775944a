// Stand-in for Minecraft's StreamCodec. The stand-in has no network, so nothing is ever sent;
// this only carries the codec shape the mod declares.
package net.minecraft.network.codec;

public interface StreamCodec<B, V> {
    default <O> StreamCodec<B, O> apply(CodecOperation<B, V, O> operation) {
        return operation.apply(this);
    }

    interface CodecOperation<B, S, T> {
        StreamCodec<B, T> apply(StreamCodec<B, S> codec);
    }
}
