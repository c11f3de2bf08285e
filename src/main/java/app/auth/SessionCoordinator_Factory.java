package app.auth;

import dagger.internal.Provider;

/** The graph's name for ClientFactory4: hands the providers on to it. */
public final class SessionCoordinator_Factory {
    public static ClientFactory4 create(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4) {
        return ClientFactory4.create(p0, p1, p2, p3, p4);
    }
}
