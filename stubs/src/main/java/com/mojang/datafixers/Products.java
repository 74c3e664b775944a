// Stand-in for DataFixerUpper's Products: grouped fields, applied to the function that joins them.
package com.mojang.datafixers;

import java.util.function.BiFunction;

import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;

public interface Products {
    final class P2<F, T1, T2> {
        private final App<F, T1> t1;
        private final App<F, T2> t2;

        public P2(App<F, T1> t1, App<F, T2> t2) {
            this.t1 = t1;
            this.t2 = t2;
        }

        public <R> App<F, R> apply(Applicative<F, ?> instance, BiFunction<T1, T2, R> function) {
            return instance.ap2(instance.point(function), t1, t2);
        }
    }
}
