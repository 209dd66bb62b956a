/*
 * A NullPointerException subclass whose two constructors pass an optional message straight to the
 * parent.
 */
package app.functional;

public class NullStateException extends NullPointerException {
    public NullStateException() {
        super();
    }

    public NullStateException(String message) {
        super(message);
    }
}
