package app.auth;

public class AuthenticatorComparator {
}
