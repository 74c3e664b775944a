// Stand-in for DataFixerUpper's Codec: turns a value into plain data and back (the stand-in's own
// encode and decode, in place of the library's DynamicOps).
package com.mojang.serialization;

import java.util.List;
import java.util.Map;

public interface Codec<A> {
    Codec<Integer> INT = new Codec<>() {
        @Override
        public Object encode(Integer value) {
            return value;
        }

        @Override
        public Integer decode(Object data) {
            return ((Number) data).intValue();
        }
    };

    Object encode(A value);

    /**
     * Returns the value directly and throws on bad or missing data, where the library returns a
     * DataResult error.
     */
    A decode(Object data);

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>() {
            @Override
            public Map<String, Object> encode(A value) {
                return Map.of(name, Codec.this.encode(value));
            }

            @Override
            public A decode(Map<?, ?> data) {
                return Codec.this.decode(data.get(name));
            }
        };
    }

    static <A> Codec<List<A>> list(Codec<A> element) {
        return new Codec<>() {
            @Override
            public Object encode(List<A> list) {
                return list.stream().map(element::encode).toList();
            }

            @Override
            public List<A> decode(Object data) {
                return ((List<?>) data).stream().map(element::decode).toList();
            }
        };
    }
}
