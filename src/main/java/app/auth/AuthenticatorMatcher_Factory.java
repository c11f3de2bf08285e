package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticatorMatcher_Factory implements Factory<AuthenticatorMatcher> {
    private final Provider<AppInfoProvider> appInfoProviderProvider;
    private final Provider<CredentialManager> credentialManagerProvider;
    private final Provider<ContextSource> contextSourceProvider;

    public AuthenticatorMatcher_Factory(Provider<AppInfoProvider> appInfoProviderProvider, Provider<CredentialManager> credentialManagerProvider, Provider<ContextSource> contextSourceProvider) {
        this.appInfoProviderProvider = appInfoProviderProvider;
        this.credentialManagerProvider = credentialManagerProvider;
        this.contextSourceProvider = contextSourceProvider;
    }

    @Override
    public AuthenticatorMatcher get() {
        return new AuthenticatorMatcher(appInfoProviderProvider.get(), credentialManagerProvider.get(), contextSourceProvider.get());
    }

    public static AuthenticatorMatcher_Factory create(Provider<AppInfoProvider> appInfoProviderProvider, Provider<CredentialManager> credentialManagerProvider, Provider<ContextSource> contextSourceProvider) {
        return new AuthenticatorMatcher_Factory(appInfoProviderProvider, credentialManagerProvider, contextSourceProvider);
    }
}
