/*
 * Turns an upstream flow of flows into one flat flow: collecting it wraps the downstream collector
 * in a CollectorWrapper, so each inner flow's values reach that collector.
 */
package app.flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowWrapper implements Flow<Object> {

    public final Flow upstream;

    public FlowWrapper(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(final FlowCollector collector, Continuation continuation) {
        Object collect = this.upstream.collect(new CollectorWrapper(collector), continuation);
        // The suspension marker is returned unchanged; any other outcome becomes Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
