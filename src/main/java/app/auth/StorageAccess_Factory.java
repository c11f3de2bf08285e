package app.auth;

import dagger.internal.Provider;

/** The graph's name for ContextFactory4: hands the providers on to it. */
public final class StorageAccess_Factory {
    public static ContextFactory4 create(Provider p0) {
        return ContextFactory4.create(p0);
    }
}
