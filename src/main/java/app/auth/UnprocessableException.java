/*
 * Exception type that carries a message and an underlying cause, both passed unchanged to
 * WrappedException.
 */
package app.auth;

public class UnprocessableException extends WrappedException {
    public UnprocessableException(String message, Exception cause) {
        super(message, cause);
    }
}
