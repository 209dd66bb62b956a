package app.flow;

import lb.s0_2;

import ua.Continuation;

import wa.DebugMetadata;
import wa.c_2;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = 182, m = "first")
public final class FirstContinuation extends c_2 {

    public Object result;
    public int label;
    public Object source;
    public Object collector;

    public FirstContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // Only the top bit of label is set; ORing keeps the lower state bits intact.
        label |= 0x80000000;
        return s0_2.i(null, this);
    }
}
