/*
 * Delegate whose compute returns the next int of the Random a subclass supplies. ImplStorage gives
 * each thread its own Random, created on that thread's first get.
 */
package util.random;

import java.util.Random;

/**
 * A {@link Delegate} backed by a {@link Random} (kotlin.random.AbstractPlatformRandom).
 */
public abstract class RandomBase extends Delegate {

    public abstract Random getRandom();

    @Override
    public int compute() {
        return getRandom().nextInt();
    }

    /**
     * One {@link Random} per thread.
     */
    public static final class ImplStorage extends ThreadLocal<Random> {
        @Override
        protected Random initialValue() {
            return new Random();
        }
    }
}
