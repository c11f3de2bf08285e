package app.auth;

public class AuthenticatorStatusHandler2_Factory {
    public static Object create() {
        return null;
    }
}
