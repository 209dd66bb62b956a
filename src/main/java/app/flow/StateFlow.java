/*
 * Marks a flow that exposes a current state value.
 */
package app.flow;

public interface StateFlow<T> extends Flow {
}
