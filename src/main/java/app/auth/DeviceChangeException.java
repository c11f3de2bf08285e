/*
 * A WrappedException that passes its message and cause straight to the superclass constructor.
 */
package app.auth;

public class DeviceChangeException extends WrappedException {
    public DeviceChangeException(String message, Exception cause) {
        super(message, cause);
    }
}
