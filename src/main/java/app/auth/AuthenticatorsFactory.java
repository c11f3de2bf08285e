/*
 * Dependency-injection factory that yields the set of BiometricAuthenticator objects. It holds one
 * Provider per dependency. get and getAuthenticators go through instanceDispatch, which resolves
 * each provider, wraps the AuthenticatorSource provider as a Lazy and passes all of them to
 * provideAuthenticators. That static method and create go through dispatch, where the set comes
 * from ConstantProvider.create and is checked for null. Each public method reaches its branch only
 * through its opcode modulo a runtime key.
 */
package app.auth;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class AuthenticatorsFactory implements Factory {
    private final Provider<PinChangeOperation2> clientProvider;
    private final Provider<PasswordStatusOperation> serverProvider;
    private final Provider<FingerprintAuthClient> storageProvider;
    private final Provider<OsAuthenticator> keyProvider;
    private final Provider<OsAuthenticationClient> deviceProvider;
    private final Provider<InteractionTimeoutProvider> policyProvider;
    /**
     * Passed through DoubleCheck.lazy, so the source is fetched on first use of that Lazy and then
     * reused by it.
     */
    private final Provider<AuthenticatorSource> lazyProvider;
    private final Provider<TaskDispatcher> cacheProvider;
    private final Provider<TaskExecutor> configProvider;

    public AuthenticatorsFactory(Provider<PinChangeOperation2> provider, Provider<PasswordStatusOperation> provider2, Provider<FingerprintAuthClient> provider3, Provider<OsAuthenticator> provider4, Provider<OsAuthenticationClient> provider5, Provider<InteractionTimeoutProvider> provider6, Provider<AuthenticatorSource> provider7, Provider<TaskDispatcher> provider8, Provider<TaskExecutor> provider9) {
        this.clientProvider = provider;
        this.serverProvider = provider2;
        this.storageProvider = provider3;
        this.keyProvider = provider4;
        this.deviceProvider = provider5;
        this.policyProvider = provider6;
        this.lazyProvider = provider7;
        this.cacheProvider = provider8;
        this.configProvider = provider9;
    }

    /**
     * Stores the nine providers only; none is resolved until get is called.
     */
    public static AuthenticatorsFactory create(Provider<PinChangeOperation2> provider, Provider<PasswordStatusOperation> provider2, Provider<FingerprintAuthClient> provider3, Provider<OsAuthenticator> provider4, Provider<OsAuthenticationClient> provider5, Provider<InteractionTimeoutProvider> provider6, Provider<AuthenticatorSource> provider7, Provider<TaskDispatcher> provider8, Provider<TaskExecutor> provider9) {
        return (AuthenticatorsFactory) dispatch(122552, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    @Override // javax.inject.Provider, dagger.internal.Factory
    public Object get() {
        return instanceDispatch(15653, new Object[0]);
    }

    public Set<BiometricAuthenticator> getAuthenticators() {
        return (Set) instanceDispatch(17508, new Object[0]);
    }

    public static Set<BiometricAuthenticator> provideAuthenticators(PinChangeOperation2 pinChangeOperation2, PasswordStatusOperation passwordStatusOperation, FingerprintAuthClient fingerprintAuthClient, OsAuthenticator osAuthenticator, OsAuthenticationClient osAuthenticationClient, InteractionTimeoutProvider interactionTimeoutProvider, Lazy<AuthenticatorSource> lazy, TaskDispatcher taskDispatcher, TaskExecutor taskExecutor) {
        // The nine arguments go in the same order in which the static branch casts them, so both
        // must change together.
        return (Set) dispatch(57527, pinChangeOperation2, passwordStatusOperation, fingerprintAuthClient, osAuthenticator, osAuthenticationClient, interactionTimeoutProvider, lazy, taskDispatcher, taskExecutor);
    }

    // Static member bodies, selected by the opcode modulo the runtime key
    public static Object dispatch(int i, Object... args) {
        switch (i % (KeySource.nextInt() ^ 0xf15ead13)) {
            case 3:
                return new AuthenticatorsFactory((Provider) args[0], (Provider) args[1], (Provider) args[2], (Provider) args[3], (Provider) args[4], (Provider) args[5], (Provider) args[6], (Provider) args[7], (Provider) args[8]);
            case 4:
                // checkNotNullFromProvides throws NullPointerException if ConstantProvider.create
                // returns null.
                return (Set) Preconditions.checkNotNullFromProvides(ConstantProvider.create((PinChangeOperation2) args[0], (PasswordStatusOperation) args[1], (FingerprintAuthClient) args[2], (OsAuthenticator) args[3], (OsAuthenticationClient) args[4], (InteractionTimeoutProvider) args[5], (Lazy) args[6], (TaskDispatcher) args[7], (TaskExecutor) args[8]));
            default:
                return null;
        }
    }

    // Instance member bodies, selected the same way
    private Object instanceDispatch(int i, Object... args) {
        switch (i % (KeySource.nextInt() ^ 0xf15ead13)) {
            case 1:
                // Every provider's get runs on each call, and each call creates a fresh Lazy, so
                // any reuse between calls depends on how the providers were bound.
                return provideAuthenticators(clientProvider.get(), serverProvider.get(), storageProvider.get(), keyProvider.get(), deviceProvider.get(), policyProvider.get(), DoubleCheck.lazy(lazyProvider), cacheProvider.get(), configProvider.get());
            case 647:
                return getAuthenticators();
            default:
                return null;
        }
    }

    public Object dispatch2(int i, Object... args) {
        // Exposes the instance branches to outside callers that hold their own opcodes.
        return instanceDispatch(i, args);
    }
}
