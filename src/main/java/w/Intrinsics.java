package w;

/**
 * kotlin.jvm.internal.Intrinsics under the name decompiled callers use: e checks a Java value
 * Kotlin code declared non-null.
 */
public final class Intrinsics {
    public static void e(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
