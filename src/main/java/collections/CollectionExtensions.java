package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's MutableCollection.addAll(Iterable) (kotlin.collections.CollectionsKt.addAll).
 */
public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
