package app.functional;

import java.io.Serializable;

import functions.NullaryFunction;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedLazy<T> implements Lazy<T>, Serializable {

    public NullaryFunction<? extends T> initializer;

    public final Object lock;

    public volatile Object value;

    public String toString() {
        // getValue is called only after initialization, so toString never runs the initializer.
        return this.value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    @Override
    public T getValue() {
        T t;
        Object obj = this.value;
        UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        // The fast path reads the volatile field once and takes no lock.
        if (obj != uninitialized) {
            return (T) obj;
        }
        synchronized (this.lock) {
            t = (T) this.value;
            // The re-check under the lock makes the initializer run at most once. If it throws,
            // the value stays uninitialized and a later call retries.
            if (t == uninitialized) {
                NullaryFunction<? extends T> initializer = this.initializer;
                Intrinsics.checkNotNull(initializer);
                t = initializer.invoke();
                this.value = t;
                // Clearing the initializer releases whatever it captured.
                this.initializer = null;
            }
        }
        return t;
    }

    @Override
    public boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    // The lock argument and the flags are ignored; the instance itself is the monitor
    public SynchronizedLazy(NullaryFunction initializer, Object lock, int i) {
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }
}
