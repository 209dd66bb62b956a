/*
 * Computes a value on first access and caches it. The value field starts as the
 * UNINITIALIZED_VALUE marker. getValue reads it without locking and enters the monitor only while
 * the marker is still there. Inside the monitor it checks again, runs the initializer, publishes
 * the result and drops the initializer.
 */
package app.functional;

import java.io.Serializable;

import functions.NullaryFunction;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedLazy<T> implements Lazy<T>, Serializable {

    public NullaryFunction<? extends T> initializer;

    public final Object lock;

    /**
     * The field is volatile so that the unlocked read in getValue sees a result written inside the
     * lock by another thread.
     */
    public volatile Object value;

    public String toString() {
        // toString checks the marker first, so printing an unset instance doesn't trigger the
        // initializer.
        return this.value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    @Override
    public T getValue() {
        T result;
        Object current = this.value;
        UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        if (current != uninitialized) {
            return (T) current;
        }
        synchronized (this.lock) {
            // This second check under the lock matters because another thread may have finished
            // while this one waited. Without it the initializer could run twice.
            result = (T) this.value;
            if (result == uninitialized) {
                NullaryFunction<? extends T> initializer = this.initializer;
                Intrinsics.checkNotNull(initializer);
                // If invoke throws, value keeps the marker and the initializer is kept, so the
                // next call tries again.
                result = initializer.invoke();
                this.value = result;
                // The initializer is cleared only after value is set, so later calls take the fast
                // path and never need it.
                this.initializer = null;
            }
        }
        return result;
    }

    @Override
    public boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    // The lock argument and the flags are ignored; the instance itself is the monitor
    public SynchronizedLazy(NullaryFunction initializer, Object lock, int mask) {
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }
}
