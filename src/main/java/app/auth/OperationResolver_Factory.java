package app.auth;

import dagger.internal.Provider;

/** The graph's name for SessionFactory12: hands the providers on to it. */
public final class OperationResolver_Factory {
    public static SessionFactory12 create(Provider p0) {
        return SessionFactory12.create(p0);
    }
}
