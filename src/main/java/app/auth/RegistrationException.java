/*
 * Checked exception carrying a registration message, optionally wrapping the underlying cause.
 */
package app.auth;

class RegistrationException extends Exception {
    RegistrationException(String message) {
        super(message);
    }

    RegistrationException(String message, Exception cause) {
        super(message, cause);
    }
}
