package app.auth;

import dagger.internal.Provider;

/** The graph's name for ProviderFactory4: hands the providers on to it. */
public final class MobileAuthClient_Factory {
    public static ProviderFactory4 create(Provider p0) {
        return ProviderFactory4.of(p0);
    }
}
