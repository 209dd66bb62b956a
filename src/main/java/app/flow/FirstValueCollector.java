package app.flow;

import db.r_2;

import pb.a_2;

import ua.Continuation;

public final class FirstValueCollector implements FlowCollector<Object> {

    public final r_2 holder;

    public FirstValueCollector(r_2 holder) {
        this.holder = holder;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The value is stored before throwing, so the holder keeps it after collection aborts.
        this.holder.a = value;
        // Aborts the collection once the first value has been stored
        throw new a_2(this);
    }
}
