package app.auth;

public class AuthenticatorStateException extends Throwable {
}
