/*
 * Dagger Factory that builds EnrollmentManager instances from five injected providers. get() and
 * createInstance() go through the instance dispatch, whose case 1 reads each provider and calls
 * newInstance. The static create and newInstance go through dispatchS, which builds either this
 * factory or an EnrollmentManager from five positional arguments. Every route depends on the
 * selector the opcode gives after the modulo, and a selector that matches no case yields null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperationFactory4 implements Factory {

    /**
     * Each provider is typed by what it supplies, not by its field name. The constructor stores
     * all five, and only dispatch case 1 reads them.
     */
    private final Provider<CredentialStore> sessionProvider;

    private final Provider<PasswordVerificationFlow> storeProvider;

    private final Provider<PrivateKeyCipher> policyProvider;

    private final Provider<JsonStorage> clientProvider;

    private final Provider<Configuration> configurationProvider;

    public OperationFactory4(final Provider<CredentialStore> sessionProvider, final Provider<PasswordVerificationFlow> storeProvider, final Provider<PrivateKeyCipher> policyProvider, final Provider<JsonStorage> clientProvider,
                             final Provider<Configuration> configurationProvider) {
        super();
        this.sessionProvider = sessionProvider;
        this.storeProvider = storeProvider;
        this.policyProvider = policyProvider;
        this.clientProvider = clientProvider;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public Object get() {
        return dispatch(110691);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (PcgRandom.getInt() ^ 0xf15ead13)) {
            case 647:
                return createInstance();
            case 1:
                // Providers are read on every call, in the order CredentialStore,
                // PasswordVerificationFlow, PrivateKeyCipher, JsonStorage, Configuration. This
                // matches newInstance's parameter order, so each EnrollmentManager gets whatever
                // the providers return at that moment.
                return newInstance((CredentialStore) this.sessionProvider.get(), (PasswordVerificationFlow) this.storeProvider.get(), (PrivateKeyCipher) this.policyProvider.get(), (JsonStorage) this.clientProvider.get(), (Configuration) this.configurationProvider.get());
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public EnrollmentManager createInstance() {
        return (EnrollmentManager) dispatch(112546);
    }

    public static OperationFactory4 create(final Provider<CredentialStore> sessionProvider, final Provider<PasswordVerificationFlow> storeProvider, final Provider<PrivateKeyCipher> policyProvider, final Provider<JsonStorage> clientProvider,
                                           final Provider<Configuration> configurationProvider) {
        // The five providers go into args in parameter order, which case 3 of dispatchS reads back
        // by position.
        return (OperationFactory4) dispatchS(195081, sessionProvider, storeProvider, policyProvider, clientProvider, configurationProvider);
    }

    public static EnrollmentManager newInstance(final CredentialStore sessionManager, final PasswordVerificationFlow configurationStorage, final PrivateKeyCipher policyManager, final JsonStorage jsonStorage,
                                                final Configuration configuration) {
        return (EnrollmentManager) dispatchS(97543, sessionManager, configurationStorage, policyManager, jsonStorage, configuration);
    }

    public static Object dispatchS(int a, Object... args) {
        switch (a % (PcgRandom.getInt() ^ 0xf15ead13)) {
            // The index expressions reduce to 0 through 4, so args must hold the five providers in
            // create's order. An argument of the wrong type fails at its cast with
            // ClassCastException.
            case 3:
                return new OperationFactory4((Provider) args[3 - 3],
                        (Provider) args[4 - 3],
                        (Provider) args[5 - 3],
                        (Provider) args[6 - 3],
                        (Provider) args[7 - 3]);
            case 4:
                // Uses the same positions 0 to 4 as case 3. Here they hold the dependencies
                // themselves, in newInstance's order.
                return new EnrollmentManager((CredentialStore) args[3 - 3],
                        (PasswordVerificationFlow) args[4 - 3],
                        (PrivateKeyCipher) args[5 - 3],
                        (JsonStorage) args[6 - 3],
                        (Configuration) args[7 - 3]);
            default:
        }
        // Reached when the selector matches neither case, so create and newInstance then return
        // null to their callers.
        return null;
    }
}
