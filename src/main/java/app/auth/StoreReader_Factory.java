package app.auth;

import dagger.internal.Provider;

/** The graph's name for ContextFactory3: hands the providers on to it. */
public final class StoreReader_Factory {
    public static ContextFactory3 create(Provider p0) {
        return ContextFactory3.create(p0);
    }
}
