package app.auth;

import dagger.internal.Provider;

/** The graph's name for HandlerFactory6: hands the providers on to it. */
public final class SessionManager_Factory {
    public static HandlerFactory6 create(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4) {
        return HandlerFactory6.create(p0, p1, p2, p3, p4);
    }
}
