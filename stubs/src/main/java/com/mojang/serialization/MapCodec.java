// Stand-in for DataFixerUpper's MapCodec: a value kept under named fields of a map (the stand-in's
// own encode and decode, in place of the library's DynamicOps).
package com.mojang.serialization;

import java.util.Map;
import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public abstract class MapCodec<A> {
    public abstract Map<String, Object> encode(A value);

    public abstract A decode(Map<?, ?> data);

    public final <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }
}
