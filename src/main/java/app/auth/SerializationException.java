/*
 * Wraps a message and its causing exception, passing both to WrappedException.
 */
package app.auth;

public class SerializationException extends WrappedException {
    public SerializationException(String message, Exception cause) {
        super(message, cause);
    }
}
