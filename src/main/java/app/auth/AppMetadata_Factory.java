package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppMetadata_Factory implements Factory<AppMetadata> {
    private final Provider<CryptoHelper> cryptoHelperProvider;

    public AppMetadata_Factory(Provider<CryptoHelper> cryptoHelperProvider) {
        this.cryptoHelperProvider = cryptoHelperProvider;
    }

    @Override
    public AppMetadata get() {
        return new AppMetadata(cryptoHelperProvider.get());
    }

    public static AppMetadata_Factory create(Provider<CryptoHelper> cryptoHelperProvider) {
        return new AppMetadata_Factory(cryptoHelperProvider);
    }
}
