// Stand-in for androidx.databinding:databinding-ktx (ViewDataBindingKtx), which is not served here:
// only updateStateFlowRegistration, which a binding calls to observe a StateFlow variable. It lives
// in androidx.databinding to reach the runtime's package-private listener types, as the library does.
package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

public final class ViewDataBindingKtx {
    private static final CreateWeakListener CREATE_STATE_FLOW_LISTENER =
            (binding, localFieldId, referenceQueue) ->
                    new StateFlowListener(binding, localFieldId, referenceQueue).getListener();

    private ViewDataBindingKtx() {
    }

    /** Observes the flow as local field localFieldId of the binding (null stops observing). */
    public static boolean updateStateFlowRegistration(ViewDataBinding viewDataBinding, int localFieldId,
            Flow<?> observable) {
        viewDataBinding.mInStateFlowRegisterObserver = true;
        try {
            return viewDataBinding.updateRegistration(localFieldId, observable, CREATE_STATE_FLOW_LISTENER);
        } finally {
            viewDataBinding.mInStateFlowRegisterObserver = false;
        }
    }

    /** Collects the flow while the binding's lifecycle owner is started; each value is a field change. */
    static final class StateFlowListener implements ObservableReference<Flow<Object>> {
        private final WeakListener<Flow<Object>> listener;
        private WeakReference<LifecycleOwner> lifecycleOwnerRef;
        private Job observerJob;

        StateFlowListener(ViewDataBinding binding, int localFieldId, ReferenceQueue<ViewDataBinding> referenceQueue) {
            listener = new WeakListener<>(binding, localFieldId, this, referenceQueue);
        }

        @Override
        public WeakListener<Flow<Object>> getListener() {
            return listener;
        }

        @Override
        public void addListener(Flow<Object> target) {
            LifecycleOwner owner = lifecycleOwnerRef == null ? null : lifecycleOwnerRef.get();
            if (owner != null && target != null) {
                startCollection(owner, target);
            }
        }

        @Override
        public void removeListener(Flow<Object> target) {
            if (observerJob != null) {
                observerJob.cancel(null);
            }
            observerJob = null;
        }

        @Override
        public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            if (lifecycleOwnerRef != null && lifecycleOwnerRef.get() == lifecycleOwner) {
                return;
            }
            removeListener(null);
            if (lifecycleOwner == null) {
                lifecycleOwnerRef = null;
                return;
            }
            lifecycleOwnerRef = new WeakReference<>(lifecycleOwner);
            Flow<Object> target = listener.getTarget();
            if (target != null) {
                startCollection(lifecycleOwner, target);
            }
        }

        private void startCollection(LifecycleOwner owner, Flow<Object> flow) {
            removeListener(null);
            observerJob = LifecycleOwnerKt.getLifecycleScope(owner).launchWhenStarted(
                    (scope, continuation) -> flow.collect((value, cont) -> {
                        ViewDataBinding binding = listener.getBinder();
                        if (binding != null) {
                            binding.handleFieldChange(listener.mLocalFieldId, listener.getTarget(), 0);
                        }
                        return Unit.INSTANCE;
                    }, continuation));
        }
    }
}
