/*
 * An UnknownFidoException subtype that is built only from a WrappedException2 cause, which it
 * hands to the superclass.
 */
package app.auth;

public class DeviceIntegrityException extends UnknownFidoException {
    public DeviceIntegrityException(WrappedException2 cause) {
        super(cause);
    }
}
