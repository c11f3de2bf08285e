package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticatorLookup_Factory implements Factory<AuthenticatorLookup> {
    private final Provider<CredentialStore> credentialStoreProvider;
    private final Provider<AppInfoProvider> appInfoProviderProvider;

    public AuthenticatorLookup_Factory(Provider<CredentialStore> credentialStoreProvider, Provider<AppInfoProvider> appInfoProviderProvider) {
        this.credentialStoreProvider = credentialStoreProvider;
        this.appInfoProviderProvider = appInfoProviderProvider;
    }

    @Override
    public AuthenticatorLookup get() {
        return new AuthenticatorLookup(credentialStoreProvider.get(), appInfoProviderProvider.get());
    }

    public static AuthenticatorLookup_Factory create(Provider<CredentialStore> credentialStoreProvider, Provider<AppInfoProvider> appInfoProviderProvider) {
        return new AuthenticatorLookup_Factory(credentialStoreProvider, appInfoProviderProvider);
    }
}
