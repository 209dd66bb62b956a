package app.flow;

import functions.Function2;

import app.flow.a_2;

import app.functional.Unit;

import ua.Continuation;

public final class SimpleFlow<T> extends a_2<T> {

    public final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;

    public SimpleFlow(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        // The double cast only changes the generic type; the same block object is kept.
        this.block = (Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
    }
}
