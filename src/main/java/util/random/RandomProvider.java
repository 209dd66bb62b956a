/*
 * Supplies a java.util.Random taken from its ImplStorage. getRandom throws instead of returning
 * when storage gives null.
 */
package util.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RandomProvider extends RandomBase {
    public final RandomProvider.ImplStorage implStorage = new RandomProvider.ImplStorage();

    /**
     * @return A {@link Random} instance
     */
    @Override
    @NotNull
    public Random getRandom() {
        Random random = this.implStorage.get();
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        return random;
    }
}
