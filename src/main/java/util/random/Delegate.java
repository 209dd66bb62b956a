package util.random;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public abstract class Delegate {

    @NotNull
    public static final Fallback EMPTY = new Fallback(null);

    /**
     * Set once at class load. Fallback forwards here, so this must not itself be a Fallback, or
     * compute would recurse forever.
     */
    @NotNull
    public static final Delegate instance = new RandomProvider();


    /**
     * Implementation of {@link Delegate} that forwards to {@link Delegate#instance}.
     */
    public static final class Fallback extends Delegate {
        public Fallback(DefaultConstructorMarker marker) {
        }

        @Override
        public int compute() {
            return Delegate.instance.compute();
        }
    }

    /**
     * Compute a random value.
     *
     * @return A random int value.
     */
    public abstract int compute();
}
