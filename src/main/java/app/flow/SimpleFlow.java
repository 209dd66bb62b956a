/*
 * Builds a flow from a function: every collection runs the stored block with the collector and
 * continuation, so the block executes afresh each time the flow is collected.
 */
package app.flow;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class SimpleFlow<T> extends AbstractFlow<T> {

    public final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;

    public SimpleFlow(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        // The cast only narrows the generic signature; Java does not check it at run time.
        this.block = (Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
    }

    @Override
    public Object collectSafely(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        // AbstractFlow's collect calls this with a collector it has already wrapped.
        return this.block.invoke(collector, continuation);
    }
}
