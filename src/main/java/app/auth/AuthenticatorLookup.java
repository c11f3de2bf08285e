package app.auth;

public class AuthenticatorLookup {
}
