/*
 * Creates kotlinx MutableStateFlow instances from an initial value and declares two named Symbol
 * markers, NONE and PENDING.
 */
package app.flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFlowFactory {
    public static final kotlinx.coroutines.internal.Symbol NONE = new kotlinx.coroutines.internal.Symbol("NONE");
    public static final kotlinx.coroutines.internal.Symbol PENDING = new kotlinx.coroutines.internal.Symbol("PENDING");

    public static final <T> MutableStateFlow<T> createStateFlow(T value) {
        // A null initial value is stored as NullSurrogateKt.NULL rather than null.
        if (value == null) {
            value = (T) kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;
        }
        // The flow starts holding the given value, or the surrogate when null was passed.
        return StateFlowKt.MutableStateFlow(value);
    }
}
