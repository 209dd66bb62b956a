package ob;

import app.flow.StateFlowFactory;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import ua.Continuation;

public final class p_2 extends pb.d_2 {

    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(p_2.class, Object.class, "_state");
    public volatile Object _state = null;

    @Override
    public boolean a(Object allocator) {
        n_2 flow = (n_2) allocator;
        boolean acquired;
        // A slot can be taken only while its state is null; taking it sets NONE.
        if (_state != null) {
            acquired = false;
        } else {
            _state = StateFlowFactory.NONE;
            acquired = true;
        }
        return acquired;
    }

    public Continuation[] b(Object allocator) {
        n_2 flow = (n_2) allocator;
        // Freeing clears the state so the slot can be taken again, and returns pb.c_2.a.
        _state = null;
        return pb.c_2.a;
    }
}
