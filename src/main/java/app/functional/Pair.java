package app.functional;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A a, B b) {
        this.first = a;
        this.second = b;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof ignores type arguments. Pairs with different generic types but equal
        // components are equal.
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) other;
        return Intrinsics.areEqual(this.first, pair.first) && Intrinsics.areEqual(this.second, pair.second);
    }

    public int hashCode() {
        A a = this.first;
        // The hash is 31·hash(first) + hash(second), with null counted as 0. For example, hashes 2
        // and 5 give 67.
        int hash = (a == null ? 0 : a.hashCode()) * 31;
        B b = this.second;
        return hash + (b != null ? b.hashCode() : 0);
    }

    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
