/*
 * Declares a flow that pushes its values into a collector, possibly suspending.
 */
package app.flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface Flow<T> {
    Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation);
}
