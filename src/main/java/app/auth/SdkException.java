/*
 * An exception that passes its message and cause straight to WrappedException.
 */
package app.auth;

public class SdkException extends WrappedException {

    public SdkException(String message, Exception cause) {
        super(message, cause);
    }
}
