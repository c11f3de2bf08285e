/*
 * Dependency-injection factory that assembles an AccountManager from an AuthenticatorRegistry2, a
 * CredentialOperations and an AccountFinder. The three providers are stored at construction. get
 * asks each provider for an instance in registry, service, finder order and hands them to
 * newInstance, which passes them to the AccountManager constructor in the same order. create
 * builds the factory from providers, and newInstance lets callers build an AccountManager from
 * ready instances.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionServiceFactory2 implements Factory<AccountManager> {
  private final Provider<AuthenticatorRegistry2> authenticatorRegistryProvider;

  private final Provider<CredentialOperations> authenticatorServiceProvider;

  private final Provider<AccountFinder> localDataServiceProvider;

  public SessionServiceFactory2(
    Provider<AuthenticatorRegistry2> authenticatorRegistryProvider,
    Provider<CredentialOperations> authenticatorServiceProvider,
    Provider<AccountFinder> localDataServiceProvider
  ) {
    this.authenticatorRegistryProvider = authenticatorRegistryProvider;
    this.authenticatorServiceProvider = authenticatorServiceProvider;
    this.localDataServiceProvider = localDataServiceProvider;
  }

  @Override
  public AccountManager get() {
    // Every get call queries all three providers again and yields a new AccountManager.
    return newInstance(
      authenticatorRegistryProvider.get(),
      authenticatorServiceProvider.get(),
      localDataServiceProvider.get()
    );
  }

  public static SessionServiceFactory2 create(
    Provider<AuthenticatorRegistry2> authenticatorRegistryProvider,
    Provider<CredentialOperations> authenticatorServiceProvider,
    Provider<AccountFinder> localDataServiceProvider
  ) {
    return new SessionServiceFactory2(
      authenticatorRegistryProvider,
      authenticatorServiceProvider,
      localDataServiceProvider
    );
  }

  public static AccountManager newInstance(
    AuthenticatorRegistry2 authenticatorRegistry,
    CredentialOperations authenticatorService,
    AccountFinder localDataService
  ) {
    return new AccountManager(
      authenticatorRegistry,
      authenticatorService,
      localDataService
    );
  }
}
