package functions;

/**
 * A function that takes 2 arguments.
 */
public interface BinaryFunction<P1, P2, R> extends kotlin.Function<R> {
    /**
     * Both arguments are passed in declared order; R is the result.
     */
    R invoke(P1 p1, P2 p2);
}
