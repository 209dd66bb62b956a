package functions;

/**
 * A function that takes 1 argument.
 */
public interface UnaryFunction<P1, R> extends kotlin.Function<R> {
    /**
     * Providers in this program implement this raw, taking their binding scope as p1.
     */
    R invoke(P1 p1);
}
