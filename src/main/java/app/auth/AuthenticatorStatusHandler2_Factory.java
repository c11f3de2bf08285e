package app.auth;

/** The graph's name for DefaultFactory: hands the providers on to it. */
public final class AuthenticatorStatusHandler2_Factory {
    public static DefaultFactory create() {
        return DefaultFactory.getInstance();
    }
}
