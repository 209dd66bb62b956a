/*
 * Ties a Flow held in a data-binding field to the binding, so that each value the flow emits
 * refreshes the whole binding. On each change of the field, the listener finds a lifecycle owner
 * and collects the new flow in that owner's lifecycle scope. Only the latest collection job is
 * kept. Starting a new collection cancels the old job, and release cancels it as well.
 */
package app.binding

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

object BindingListeners {
    const val NONE = 0

    class StateFlowListener(
        binding: ViewDataBinding?,
        localFieldId: Int,
        referenceQueue: ReferenceQueue<ViewDataBinding>
    ) :
        ObservableReference.WeakListener<Flow<Any?>> {

        private val listener: ObservableReference<Flow<Any?>>
        private var job: Job? = null
        /**
         * The owner is held weakly so that the listener does not keep it alive. It is filled from
         * the binding the first time onChanged finds one.
         */
        private var lifecycleOwnerRef: WeakReference<LifecycleOwner>? = null

        init {
            listener =
                ObservableReference<Flow<Any?>>(binding, localFieldId, this, referenceQueue)
        }

        override fun onRelease(target: Flow<Any?>?) {
            job?.cancel()
            job = null
        }

        override fun onChanged(flow: Flow<Any?>?) {

            // Uses the cached owner, or else the binding's current owner, which is then cached.
            // With no owner or a null flow, no new collection starts and any earlier job keeps
            // running.
            val owner: LifecycleOwner? = lifecycleOwnerRef?.get() ?: listener.binding?.lifecycleOwner?.also { lifecycleOwnerRef = WeakReference(it) }

            if (owner != null && flow != null) {
                startCollection(owner, flow)
            }
        }

        private fun startCollection(owner: LifecycleOwner, flow: Flow<Any?>) {
            // Cancelling first means a new flow in the field replaces the old collection and does
            // not run beside it.
            job?.cancel()

            // Every emitted value is reported to the binding as a change of its field.
            job = owner.lifecycleScope.launchWhenStarted {
                // Collection is suspended while the owner is below STARTED. The binding rebinds
                // its fields; the emitted value is not passed.
                flow.collect {
                    val binding = listener.binding
                    if (binding != null) {
                        binding.invalidateAll()
                    }
                }
            }
        }

    }

}
