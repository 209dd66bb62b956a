package app.flow;

import app.flow.n_2;

public final class StateFlowFactory {
    public static final o7.c_2 NONE = new o7.c_2("NONE");
    public static final o7.c_2 PENDING = new o7.c_2("PENDING");

    public static final <T> MutableStateFlow<T> createStateFlow(T value) {
        // A null initial value is stored as pb.o_2.a rather than null.
        if (value == null) {
            value = (T) pb.o_2.a;
        }
        return new n_2(value);
    }
}
