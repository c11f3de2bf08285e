package app.auth;

import dagger.internal.Provider;

/** The graph's name for SessionServiceFactory: hands the providers on to it. */
public final class SetupCoordinator_Factory {
    public static SessionServiceFactory create(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4) {
        return SessionServiceFactory.create(p0, p1, p2, p3, p4);
    }
}
