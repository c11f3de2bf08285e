package app.auth;

public class KeyStoreAccessException extends Throwable {
}
