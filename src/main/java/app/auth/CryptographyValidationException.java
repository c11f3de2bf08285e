package app.auth;

public class CryptographyValidationException extends Exception {
}
