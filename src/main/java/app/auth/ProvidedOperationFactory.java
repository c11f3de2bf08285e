/*
 * Dagger factory that produces a SignatureResponseFactory from five providers. get() and
 * createOperation() go through dispatchInstance. It pulls one instance from each provider and
 * passes them to the static create. create hands them to AuthClientModule2.provideRequestHandler
 * and checks the result is not null. createFactory builds the factory itself through
 * dispatchStatic.
 */
package app.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedOperationFactory implements Factory {
    /**
     * Each provider is queried once per instance request, in constructor order.
     */
    private final Provider<DeviceKeyManager> clientProvider;

    private final Provider<Base64Coder> configProvider;

    private final Provider<CryptoHelper> sessionProvider;

    private final Provider<KeyStoreProvider> storeProvider;

    private final Provider<TaskDispatcher> builderProvider;

    public ProvidedOperationFactory(Provider<DeviceKeyManager> clientProvider, Provider<Base64Coder> configProvider, Provider<CryptoHelper> sessionProvider, Provider<KeyStoreProvider> storeProvider, Provider<TaskDispatcher> builderProvider) {
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.storeProvider = storeProvider;
        this.builderProvider = builderProvider;
    }

    private Object dispatchInstance(int opcode, Object... args) {
        // The case is chosen by the opcode modulo the mask XORed with MersenneTwister.nextInt().
        // An opcode that matches no case returns null.
        switch (opcode % (0xF15EAD13 ^ MersenneTwister.nextInt())) {
            case 1:
                // Pulls client, config, session, store and builder from their providers in that
                // order, then defers to the static create.
                return create(clientProvider.get(), configProvider.get(), sessionProvider.get(), storeProvider.get(), builderProvider.get());

            case 647:
                // Re-enters dispatchInstance through createOperation's own opcode. The result is
                // whatever case that opcode reduces to.
                SignatureResponseFactory instance = createOperation();
                return instance;
        }
        return null;
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0xF15EAD13 ^ MersenneTwister.nextInt())) {
            case 3:
                // Casts the five arguments to providers in the order the constructor expects them.
                return new ProvidedOperationFactory((Provider<DeviceKeyManager>) args[0], (Provider<Base64Coder>) args[1], (Provider<CryptoHelper>) args[2], (Provider<KeyStoreProvider>) args[3], (Provider<TaskDispatcher>) args[4]);

            case 4:
                // Preconditions.checkNotNullFromProvides throws NullPointerException if the
                // provider method returns null.
                return Preconditions.checkNotNullFromProvides(AuthClientModule2.provideRequestHandler((DeviceKeyManager) args[0], (Base64Coder) args[1], (CryptoHelper) args[2], (KeyStoreProvider) args[3], (TaskDispatcher) args[4]));
        }
        return null;
    }

    public static SignatureResponseFactory create(DeviceKeyManager client, Base64Coder config, CryptoHelper session, KeyStoreProvider store, TaskDispatcher builder) {
        // Passes opcode 4 straight to dispatchStatic, so the result depends on the same opcode
        // check as every other entry.
        return (SignatureResponseFactory) dispatchStatic(4, client, config, session, store, builder);
    }

    public static ProvidedOperationFactory createFactory(Provider<DeviceKeyManager> clientProvider, Provider<Base64Coder> configProvider, Provider<CryptoHelper> sessionProvider, Provider<KeyStoreProvider> storeProvider, Provider<TaskDispatcher> builderProvider) {
        // createFactory also relies on its opcode reducing to the constructor case, and gets null
        // otherwise.
        return (ProvidedOperationFactory) dispatchStatic(12508, clientProvider, configProvider, sessionProvider, storeProvider, builderProvider);
    }

    @Override
    public Object get() {
        return dispatchInstance(190723);
    }

    public SignatureResponseFactory createOperation() {
        return (SignatureResponseFactory) dispatchInstance(150061);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchInstance(opcode, args);
    }
}
