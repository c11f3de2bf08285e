package app.auth;

public class AuthException extends PayloadException {
    public AuthException(String message, Exception cause) {
        super(message, cause);
    }
}
