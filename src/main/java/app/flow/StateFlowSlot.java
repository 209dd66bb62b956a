/*
 * Keeps one slot's state for a MutableStateFlow collector: _state is null while the slot is free
 * and StateFlowFactory.NONE once allocateLocked takes it. freeLocked puts it back to null, so the
 * same slot can be reused. STATE_UPDATER gives atomic compare-and-set access to the same volatile
 * field for code that updates it outside these two methods.
 */
package app.flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

public final class StateFlowSlot extends AbstractSharedFlowSlot {

    /**
     * newUpdater needs _state to be a volatile, accessible reference field of type Object, or it
     * throws when the class loads.
     */
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(StateFlowSlot.class, Object.class, "_state");
    public volatile Object _state = null;

    @Override
    public boolean allocateLocked(Object allocator) {
        MutableStateFlow flow = (MutableStateFlow) allocator;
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

    public Continuation[] freeLocked(Object allocator) {
        MutableStateFlow flow = (MutableStateFlow) allocator;
        // Freeing clears the state so the slot can be taken again, and returns EMPTY_RESUMES.
        _state = null;
        return AbstractSharedFlowKt.EMPTY_RESUMES;
    }
}
