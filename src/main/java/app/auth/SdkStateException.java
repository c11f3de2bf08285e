/*
 * Exception type that passes its message and cause straight to WrappedException.
 */
package app.auth;

public class SdkStateException extends WrappedException {
    public SdkStateException(String str, Exception exc) {
        super(str, exc);
    }
}
