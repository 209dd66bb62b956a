package util;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import lazy.LazyValue;

/**
 * Kotlin's lazy { } (kotlin.LazyKt.lazy).
 */
public final class Lazies {
    private Lazies() {
    }

    public static <T> LazyValue<T> lazy(Function0<? extends T> initializer) {
        return new LazyValue<>(LazyKt.lazy(initializer));
    }
}
