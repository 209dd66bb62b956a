/*
 * superType is filled in during construction, after Kodein's constructor has captured the type
 * argument.
 */
package injection;

import java.lang.reflect.Type;

/**
 * Kodein's TypeReference, with its captured type readable as a field.
 */
public abstract class TypeReference<T> extends org.kodein.di.TypeReference<T> {
    public final Type superType = getSuperType();
}
