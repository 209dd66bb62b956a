package lambdas;

/**
 * The same Kotlin lambda base as BaseLambda, under the name some creators use.
 */
public abstract class LambdaBase extends BaseLambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
