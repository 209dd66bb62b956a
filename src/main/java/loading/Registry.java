/*
 * Holds no state; its only constructor is the implicit no-argument one.
 */
package loading;

public class Registry {
}
