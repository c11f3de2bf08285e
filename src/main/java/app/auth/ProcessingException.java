/*
 * Exception that passes its message and causing exception straight to WrappedException.
 */
package app.auth;

public class ProcessingException extends WrappedException {
    public ProcessingException(final String message, final Exception ex) {
        super(message, ex);
    }
}
