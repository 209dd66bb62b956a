/*
 * Declares a callback that receives an error message and its cause.
 */
package app.callback;

public interface ErrorCallback {
    void onError(String message, Throwable cause);
}
