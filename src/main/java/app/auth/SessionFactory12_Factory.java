package app.auth;

import dagger.internal.Provider;

/** The graph's name for ClientFactory12: hands the providers on to it. */
public final class SessionFactory12_Factory {
    public static ClientFactory12 create(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, Provider p9, Provider p10, Provider p11) {
        return ClientFactory12.create(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11);
    }
}
