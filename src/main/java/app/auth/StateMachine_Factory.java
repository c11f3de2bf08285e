package app.auth;

import dagger.internal.Provider;

public class StateMachine_Factory {
    public static Object create(Provider<AuthenticatorLookup> p0, Provider<SessionManager> p1, Provider<AuthenticatorMatcher> p2) {
        return null;
    }
}
