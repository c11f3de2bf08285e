package app.auth;

public class DeviceIntegrityException extends Exception {
    public DeviceIntegrityException(CryptographyValidationException p0) {
    }
}
