/*
 * Dagger factory that builds a LocalDataImpl from three providers. Each get pulls one value from
 * each provider in a fixed order: store, auth store, then error mapper. create takes raw Provider
 * types and forwards them to the constructor without checks.
 */
package app.auth;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StateMachine_Factory implements Factory<LocalDataImpl> {
    private final Provider<AuthenticatorSource> storeProvider;
    private final Provider<SessionManager> authStoreProvider;
    private final Provider<AccountManager> errorMapperProvider;

    public StateMachine_Factory(Provider<AuthenticatorSource> storeProvider, Provider<SessionManager> authStoreProvider, Provider<AccountManager> errorMapperProvider) {
        this.storeProvider = storeProvider;
        this.authStoreProvider = authStoreProvider;
        this.errorMapperProvider = errorMapperProvider;
    }

    @Override
    public LocalDataImpl get() {
        // The providers are read on every call, so each get makes a new LocalDataImpl. Whether its
        // dependencies repeat depends on the providers' own scoping.
        return new LocalDataImpl(storeProvider.get(), authStoreProvider.get(), errorMapperProvider.get());
    }

    public static StateMachine_Factory create(Provider storeProvider, Provider authStoreProvider, Provider errorMapperProvider) {
        return new StateMachine_Factory(storeProvider, authStoreProvider, errorMapperProvider);
    }
}
