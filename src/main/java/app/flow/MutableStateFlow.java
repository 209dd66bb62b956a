package app.flow;

/**
 * Flow that also acts as a collector and exposes a settable current value.
 */
public interface MutableStateFlow<T> extends StateFlow<T>, Flow, FlowCollector {
    T getValue();

    void setValue(T value);
}
