/*
 * A Dagger factory that builds a PrivateKeyCipher from four providers: a KeyPairManager, a
 * KeyStoreProvider, a Base64Coder and a TaskDispatcher. Each get call asks every provider again
 * and constructs a new cipher, so nothing is cached here; any reuse of the parts comes from the
 * providers.
 */
package app.auth;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceRegistry_Factory implements Factory<PrivateKeyCipher> {
    private final Provider<KeyPairManager> kpProvider;
    private final Provider<KeyStoreProvider> kspProvider;
    private final Provider<Base64Coder> b64Provider;
    private final Provider<TaskDispatcher> ddProvider;

    public DeviceRegistry_Factory(Provider<KeyPairManager> kpProvider, Provider<KeyStoreProvider> kspProvider, Provider<Base64Coder> b64Provider, Provider<TaskDispatcher> ddProvider) {
        this.kpProvider = kpProvider;
        this.kspProvider = kspProvider;
        this.b64Provider = b64Provider;
        this.ddProvider = ddProvider;
    }

    @Override
    public PrivateKeyCipher get() {
        // Arguments must follow PrivateKeyCipher's constructor order: key pairs, key store, Base64
        // coder, dispatcher.
        return new PrivateKeyCipher(kpProvider.get(), kspProvider.get(), b64Provider.get(), ddProvider.get());
    }

    /**
     * Takes raw Provider types, so a provider of the wrong type is not caught here. It fails with
     * ClassCastException only when get runs.
     */
    public static DeviceRegistry_Factory create(Provider kpProvider, Provider kspProvider, Provider b64Provider, Provider ddProvider) {
        return new DeviceRegistry_Factory(kpProvider, kspProvider, b64Provider, ddProvider);
    }
}
