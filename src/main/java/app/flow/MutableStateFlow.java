package app.flow;

import ob.m_2;

/**
 * Flow that also acts as a collector and exposes a settable current value.
 */
public interface MutableStateFlow<T> extends m_2<T>, Flow, FlowCollector {
    T getValue();

    void setValue(T value);
}
