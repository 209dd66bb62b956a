/*
 * Holds a binding only weakly and registers with a ReferenceQueue, so the reference is enqueued
 * once the binding is collected.
 */
package app.binding

import androidx.databinding.ViewDataBinding
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

/**
 * Weak reference from an observed field to its binding (the role of data binding's
 * package-private WeakListener); the WeakListener here is told when the field's target changes.
 */
class ObservableReference<T>(
    binding: ViewDataBinding?,
    localFieldId: Int,
    listener: WeakListener<T>,
    referenceQueue: ReferenceQueue<ViewDataBinding>
) : WeakReference<ViewDataBinding>(binding, referenceQueue) {

    /**
     * Null once the binding has been collected.
     */
    val binding: ViewDataBinding?
        get() = get()

    interface WeakListener<T> {
        fun onRelease(target: T?)

        fun onChanged(target: T?)
    }
}
