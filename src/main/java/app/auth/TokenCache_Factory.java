/*
 * Dagger factory that keeps five providers and, on each get, pulls one value from each of them to
 * build a new MobileAuthClient. Nothing is cached here, so two get calls yield two separate
 * clients. The static create method builds a factory from raw providers.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TokenCache_Factory implements Factory<MobileAuthClient> {
    private final Provider<SessionManager> clientProvider;
    private final Provider<LabelService> storeProvider;
    private final Provider<KeyStoreCipher> preferencesProvider;
    private final Provider<Configuration> configurationProvider;
    private final Provider<JsonStorage> jsonMapperProvider;

    /**
     * Only stores the providers; none is resolved until get runs.
     */
    public TokenCache_Factory(Provider<SessionManager> clientProvider, Provider<LabelService> storeProvider, Provider<KeyStoreCipher> preferencesProvider, Provider<Configuration> configurationProvider, Provider<JsonStorage> jsonMapperProvider) {
        this.clientProvider = clientProvider;
        this.storeProvider = storeProvider;
        this.preferencesProvider = preferencesProvider;
        this.configurationProvider = configurationProvider;
        this.jsonMapperProvider = jsonMapperProvider;
    }

    @Override
    public MobileAuthClient get() {
        // Providers are resolved left to right in constructor order, and a new MobileAuthClient is
        // made on every call.
        return new MobileAuthClient(clientProvider.get(), storeProvider.get(), preferencesProvider.get(), configurationProvider.get(), jsonMapperProvider.get());
    }

    /**
     * The raw Provider arguments pass unchecked, so a wrongly typed provider fails only inside
     * get.
     */
    public static TokenCache_Factory create(Provider clientProvider, Provider storeProvider, Provider preferencesProvider, Provider configurationProvider, Provider jsonMapperProvider) {
        return new TokenCache_Factory(clientProvider, storeProvider, preferencesProvider, configurationProvider, jsonMapperProvider);
    }
}
