/*
 * Wraps an InterruptedException and a message, passing both to WrappedException.
 */
package app.auth;

public class InterruptedOperationException extends WrappedException {
    public InterruptedOperationException(String message, InterruptedException cause) {
        super(message, cause);
    }
}
