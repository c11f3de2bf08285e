/*
 * Dagger factory that builds a new LoginController on every get(), taking a KeyPairManager and a
 * CredentialStore from its two providers; create() is the static way to wrap the providers.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginController_Factory implements Factory<LoginController> {
    private final Provider<KeyPairManager> sessionStoreProvider;
    private final Provider<CredentialStore> deviceInfoProvider;

    public LoginController_Factory(Provider<KeyPairManager> sessionStoreProvider, Provider<CredentialStore> deviceInfoProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public LoginController get() {
        // Nothing is cached, so each call queries both providers, in constructor order, and yields
        // a fresh controller.
        return new LoginController(sessionStoreProvider.get(), deviceInfoProvider.get());
    }

    public static LoginController_Factory create(Provider<KeyPairManager> sessionStoreProvider, Provider<CredentialStore> deviceInfoProvider) {
        return new LoginController_Factory(sessionStoreProvider, deviceInfoProvider);
    }
}
