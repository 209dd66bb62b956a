/*
 * Holds two values that can't be reassigned and gives the pair value semantics. Equality, hashing
 * and the printed form all come from both elements, and either element may be null.
 */
package app.functional;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) other;
        // areEqual treats two null elements as equal, so (null, x) equals (null, x).
        return Intrinsics.areEqual(this.first, pair.first) && Intrinsics.areEqual(this.second, pair.second);
    }

    public int hashCode() {
        A first = this.first;
        // A null element counts as 0. If first hashes to 1 and second to 2, the result is 1*31+2 =
        // 33, while the swapped pair gives 2*31+1 = 63, so order matters.
        int hash = (first == null ? 0 : first.hashCode()) * 31;
        B second = this.second;
        return hash + (second != null ? second.hashCode() : 0);
    }

    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
