/*
 * Joins two strings through Kotlin's stringPlus, so either part may be null.
 */
package app.binding.adapters;

import kotlin.jvm.internal.Intrinsics;

/**
 * String joining of binding expressions: a null part shows as "null", as in a Java string sum.
 */
public final class StringUtils {
    public static String concat(String first, String second) {
        return Intrinsics.stringPlus(first, second);
    }
}
