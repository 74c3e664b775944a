// Stand-in for DataFixerUpper's Codec: turns a value into plain data and back.
package com.mojang.serialization;

import java.util.List;
import java.util.function.Function;

public interface Codec<A> {
    Object encode(A value);

    A decode(Object data);

    static <A> Codec<A> of(Function<A, Object> encoder, Function<Object, A> decoder) {
        return new Codec<>() {
            @Override
            public Object encode(A value) {
                return encoder.apply(value);
            }

            @Override
            public A decode(Object data) {
                return decoder.apply(data);
            }
        };
    }

    static <A> Codec<List<A>> list(Codec<A> element) {
        return of(list -> list.stream().map(element::encode).toList(),
                data -> ((List<?>) data).stream().map(element::decode).toList());
    }
}
