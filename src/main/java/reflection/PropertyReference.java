package reflection;

/**
 * A Kotlin property reference, under the name some creators use.
 */
public interface PropertyReference extends PropertyRef {
}
