package app.auth;

public class RegistrationStartCallback {
    public RegistrationStartCallback(RegistrationHandler p0, AuthClientConfig p1) {
    }
}
