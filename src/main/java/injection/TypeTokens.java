/*
 * typeToken wraps a reflective Type, such as TypeReference's superType, in Kodein's TypeToken. The
 * private constructor leaves only the static members usable.
 */
package injection;

import java.lang.reflect.Type;

import org.kodein.di.TypeToken;
import org.kodein.di.TypesKt;

import reflection.PropertyRef;

/**
 * Kodein's TT(Type) under the name the creators call.
 */
public final class TypeTokens {
    /**
     * Stands for Kodein's own delegated-property array, which it keeps package-private. The
     * creators read it without using it.
     */
    public static final PropertyRef[] delegatedProperties = new PropertyRef[0];

    private TypeTokens() {
    }

    public static TypeToken<?> typeToken(Type type) {
        return TypesKt.TT(type);
    }
}
