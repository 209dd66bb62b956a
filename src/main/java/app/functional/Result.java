/*
 * Represents a failed outcome as a Failure that wraps a Throwable. exceptionOrNull takes a raw
 * result object and unwraps the exception only when that object is a Failure, so any other value
 * is read as success.
 */
package app.functional;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Result<T> implements Serializable {

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable throwable) {
            this.exception = throwable;
        }

        @Override
        public boolean equals(Object other) {
            // Two Failures are equal when their exceptions are equal by equals; a null on both
            // sides also matches.
            return (other instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) other).exception);
        }

        public int hashCode() {
            return this.exception.hashCode();
        }

        public String toString() {
            return "Failure(" + this.exception + ')';
        }
    }

    /**
     * Null, or any object that isn't a Failure, gives null.
     */
    public static final Throwable exceptionOrNull(final Object result) {
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        return null;
    }
}
