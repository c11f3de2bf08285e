package app.auth;

public class KeyStoreAccessException extends Exception {
}
