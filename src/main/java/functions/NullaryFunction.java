package functions;

/**
 * A function that takes zero arguments.
 */
public interface NullaryFunction<R> extends kotlin.Function<R> {
    /**
     * Takes no input, so any result comes from the implementation's own state.
     */
    R invoke();
}
