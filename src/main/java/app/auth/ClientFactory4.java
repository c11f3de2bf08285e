/*
 * Dagger factory that builds a VerificationTaskRunner from five injected providers. create and
 * createClient are static entry points routed through callStatic, while get and newClient route
 * through invoke. When a client is built, four providers are resolved on the spot, but the
 * ClockSource provider itself is handed to the runner unresolved.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientFactory4 implements Factory {
    private final Provider<CredentialOperations> configProvider;
    private final Provider<ClockSource> sessionProvider;
    private final Provider<AuthenticatorSource> keyProvider;
    private final Provider<AccountHandler> clockProvider;
    private final Provider<PasswordKeyStoreManager> storeProvider;

    /**
     * Only the providers are stored here; no dependency is resolved until a client is built.
     */
    public ClientFactory4(Provider<CredentialOperations> configProvider, Provider<ClockSource> sessionProvider, Provider<AuthenticatorSource> keyProvider, Provider<AccountHandler> clockProvider, Provider<PasswordKeyStoreManager> storeProvider) {
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.keyProvider = keyProvider;
        this.clockProvider = clockProvider;
        this.storeProvider = storeProvider;
    }

    public static ClientFactory4 create(Provider<CredentialOperations> configProvider, Provider<ClockSource> sessionProvider, Provider<AuthenticatorSource> keyProvider, Provider<AccountHandler> clockProvider, Provider<PasswordKeyStoreManager> storeProvider) { return (ClientFactory4) ClientFactory4.callStatic(190079, configProvider, sessionProvider, keyProvider, clockProvider, storeProvider); }
    public static VerificationTaskRunner createClient(CredentialOperations config, Provider<ClockSource> session, AuthenticatorSource key, AccountHandler clock, PasswordKeyStoreManager store) { return (VerificationTaskRunner) ClientFactory4.callStatic(142561, config, session, key, clock, store); }

    // Routes a call by its key, reduced modulo the dispatch seed.
    private Object invoke(final int k, final Object... rest) {
    switch (k % (DispatchSeed.value() ^ 0xF15EAD13)) {
        // Case 647 just delegates to newClient.
        case 647 -> { return this.newClient(); }
        // This case calls get() on four providers at this moment and passes the session provider
        // through unresolved. Because createClient's case constructs a new runner, each call
        // yields a fresh instance.
        case 1 -> { return createClient(this.configProvider.get(), this.sessionProvider, this.keyProvider.get(), this.clockProvider.get(), this.storeProvider.get()); }
    }
    return null;
}
// Routes a static call by its key, reduced modulo the dispatch seed.
public static Object callStatic(final int k, final Object... rest) {
    switch (k % (DispatchSeed.value() ^ 0xF15EAD13)) {
        // The varargs are cast without checks, so callers must pass arguments in constructor
        // order; a wrong type fails with ClassCastException.
        case 3 -> { return new ClientFactory4((Provider) rest[0], (Provider) rest[1], (Provider) rest[2], (Provider) rest[3], (Provider) rest[4]); }
        case 4 -> { return new VerificationTaskRunner((CredentialOperations) rest[0], (Provider) rest[1], (AuthenticatorSource) rest[2], (AccountHandler) rest[3], (PasswordKeyStoreManager) rest[4]); }
    }
    return null;
}
public Object dispatch(final int k, final Object... rest) { return this.invoke(k, rest); }
    @Override
    public Object get() { return this.invoke(198226); }

    public VerificationTaskRunner newClient() { return (VerificationTaskRunner) this.invoke(85035); }
}
