// Stand-in for DataFixerUpper's Applicative: a constant, and a function of two wrapped values applied.
package com.mojang.datafixers.kinds;

import java.util.function.BiFunction;

public interface Applicative<F, Mu> {
    <A> App<F, A> point(A a);

    <A, B, R> App<F, R> ap2(App<F, BiFunction<A, B, R>> func, App<F, A> a, App<F, B> b);
}
