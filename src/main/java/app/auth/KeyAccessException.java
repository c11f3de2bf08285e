package app.auth;

public class KeyAccessException extends Exception {
}
