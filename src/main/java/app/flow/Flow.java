package app.flow;

import app.functional.Unit;

import ua.Continuation;

/**
 * Source that pushes its values into the given collector; collect may suspend.
 */
public interface Flow<T> {
    Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation);
}
