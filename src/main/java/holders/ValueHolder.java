package holders;

import kotlin.Lazy;

/**
 * Kotlin's lazyOf(value): a lazy value that is already there.
 */
public final class ValueHolder<T> implements Lazy<T> {
    public final T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }
}
