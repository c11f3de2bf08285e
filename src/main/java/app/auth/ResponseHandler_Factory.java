package app.auth;

import dagger.internal.Provider;

/** The graph's name for SessionFactory8: hands the providers on to it. */
public final class ResponseHandler_Factory {
    public static SessionFactory8 create(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5) {
        return SessionFactory8.create(p0, p1, p2, p3, p4, p5);
    }
}
