/*
 * Resumes a suspended call to FlowKt.first: invokeSuspend stores the value it was resumed with,
 * marks label, and calls first again, passing this object as the continuation.
 */
package app.flow;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = 182, m = "first")
public final class FirstContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public Object source;
    public Object collector;

    public FirstContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting bit 31 makes label negative without losing its lower bits.
        label |= 0x80000000;
        return FlowKt.first(null, this);
    }
}
