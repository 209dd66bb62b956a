package functions;

/**
 * A function that takes 3 arguments.
 */
public interface TernaryFunction<P1, P2, P3, R> extends kotlin.Function<R> {
    /**
     * Arguments arrive in declared order p1, p2, p3; R is returned.
     */
    R invoke(P1 p1, P2 p2, P3 p3);
}
