package app.auth;

import dagger.internal.Provider;

/** The graph's name for ContextFactory6: hands the providers on to it. */
public final class ContextHolder_Factory {
    public static ContextFactory6 create(Provider p0) {
        return ContextFactory6.create(p0);
    }
}
