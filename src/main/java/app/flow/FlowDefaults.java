/*
 * Reads the default flow concurrency from a system property once, at class load.
 */
package app.flow;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class FlowDefaults {
    public static final int DEFAULT_CONCURRENCY;

    static {
        // Falls back to 16 when unset; accepted values lie between 1 and Integer.MAX_VALUE.
        DEFAULT_CONCURRENCY = SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
