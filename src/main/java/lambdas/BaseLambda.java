/*
 * The arity is passed to Kotlin's Lambda, which reports it as the parameter count; for a Function1
 * that count is one.
 */
package lambdas;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * kotlin.jvm.internal.Lambda as the container's creators extend it: a Kotlin lambda of one
 * argument, which Kodein's singleton and provider bindings take as their creator.
 */
public abstract class BaseLambda extends Lambda implements Function1 {
    public BaseLambda(int arity) {
        super(arity);
    }
}
