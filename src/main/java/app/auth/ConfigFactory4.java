/*
 * Dependency-injection factory that creates a KeyStoreProvider from a PasswordKeyStoreManager. get
 * pulls a manager from the stored provider on every call and passes it to newInstance, so each get
 * yields a new KeyStoreProvider. create wraps a provider in a factory, and newInstance builds
 * directly from a given manager.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigFactory4 implements Factory<KeyStoreProvider> {
  private final Provider<PasswordKeyStoreManager> passwordBasedKeyStoreManagerProvider;

  public ConfigFactory4(
    Provider<PasswordKeyStoreManager> passwordBasedKeyStoreManagerProvider
  ) {
    this.passwordBasedKeyStoreManagerProvider =
      passwordBasedKeyStoreManagerProvider;
  }

  @Override
  public KeyStoreProvider get() {
    return newInstance(passwordBasedKeyStoreManagerProvider.get());
  }

  public static ConfigFactory4 create(
    Provider<PasswordKeyStoreManager> passwordBasedKeyStoreManagerProvider
  ) {
    return new ConfigFactory4(passwordBasedKeyStoreManagerProvider);
  }

  public static KeyStoreProvider newInstance(
    PasswordKeyStoreManager passwordBasedKeyStoreManager
  ) {
    return new KeyStoreProvider(passwordBasedKeyStoreManager);
  }
}
