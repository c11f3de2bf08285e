package app.auth;

public class CryptographyException extends Exception {
}
