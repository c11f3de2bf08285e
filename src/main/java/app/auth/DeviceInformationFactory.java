/*
 * Dagger-style factory that builds a new PasswordKeyStoreManager from a FileStorage supplied by a
 * Provider. get delegates to instantiate, which takes a FileStorage from the provider and passes
 * it to the static newInstance.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInformationFactory implements Factory<PasswordKeyStoreManager> {

    private final Provider<FileStorage> provider;

    public DeviceInformationFactory(Provider<FileStorage> provider) {
        this.provider = provider;
    }

    public static PasswordKeyStoreManager newInstance(FileStorage fileStorage) {
        return new PasswordKeyStoreManager(fileStorage);
    }

    public static DeviceInformationFactory create(Provider<FileStorage> fileStorage) {
        return new DeviceInformationFactory(fileStorage);
    }

    @Override
    public PasswordKeyStoreManager get() {
        return instantiate();
    }

    public PasswordKeyStoreManager instantiate() {
        // Nothing is cached, so each call to get or instantiate constructs a separate manager.
        return newInstance(provider.get());
    }

}
