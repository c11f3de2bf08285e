package app.auth;

public class DeviceIntegrityException extends Throwable {
    public DeviceIntegrityException(CryptographyValidationException p0) {
    }
}
