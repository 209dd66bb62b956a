/*
 * Flattens a flow of flows by collecting each emitted inner flow, in emission order, into the
 * wrapped downstream collector before the next value is taken.
 */
package app.flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CollectorWrapper implements FlowCollector {

    public final FlowCollector collector;

    public CollectorWrapper(FlowCollector flowCollector) {
        this.collector = flowCollector;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Each emitted value is itself a flow, collected into the wrapped collector
        Object collect = ((Flow) value).collect(this.collector, continuation);
        // A suspended inner collection passes its marker up, so the caller suspends too; otherwise
        // emission is reported as finished with Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
