package app.auth;

public class AuthenticatorIntTransformer {
}
