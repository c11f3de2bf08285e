package app.auth;

public class AuthenticatorMatcher {
}
