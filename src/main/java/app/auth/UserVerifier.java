package app.auth;

public class UserVerifier extends UserVerifiers {
}
