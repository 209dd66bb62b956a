package reflection;

import kotlin.reflect.KProperty;

/**
 * A Kotlin property reference (kotlin.reflect.KProperty).
 */
public interface PropertyRef extends KProperty<Object> {
}
