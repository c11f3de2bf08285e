/*
 * Wrapped exception built from a message alone, always with a null cause.
 */
package app.auth;

public class SimpleFailure extends WrappedException {

    public SimpleFailure(String message) {
        super(message, null);
    }
}
