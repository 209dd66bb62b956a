/*
 * Captures one value from a flow: emit writes it into the shared Ref holder, then throws
 * AbortFlowException carrying this collector, so holder.element holds that value once collection
 * stops.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.AbortFlowException;

public final class FirstValueCollector implements FlowCollector<Object> {

    public final Ref.ObjectRef holder;

    public FirstValueCollector(Ref.ObjectRef holder) {
        this.holder = holder;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        this.holder.element = value;
        // Aborts the collection once the first value has been stored
        throw new AbortFlowException(this);
    }
}
