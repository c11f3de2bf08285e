/*
 * Supplies the AuthenticatorFilter used for registration to the injection graph. It pulls an
 * AccountStore and Settings from their providers and hands both to the matching AppModule method.
 * Callers either build an instance with create and call get, or call the static method directly
 * with dependencies already in hand.
 */
package com.draleto.accessapp.prod.dependencyinjection.modules;

import com.draleto.accessapp.prod.base.Settings;
import com.draleto.accessapp.prod.services.account.AccountStore;
import com.draleto.accessapp.prod.util.AuthenticatorFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRegistrationAuthenticatorValidatorFactory implements Factory<AuthenticatorFilter> {
  /**
   * Resolved again on every get call; nothing is cached here, so any sharing depends on how this
   * provider is scoped.
   */
  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<Settings> settingsProvider;

  public AppModule_ProvideRegistrationAuthenticatorValidatorFactory(
      Provider<AccountStore> accountStoreProvider, Provider<Settings> settingsProvider) {
    this.accountStoreProvider = accountStoreProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AuthenticatorFilter get() {
    // Java evaluates arguments left to right, so the account store is obtained before the
    // settings.
    return provideRegistrationAuthenticatorValidator(accountStoreProvider.get(), settingsProvider.get());
  }

  public static AppModule_ProvideRegistrationAuthenticatorValidatorFactory create(
      Provider<AccountStore> accountStoreProvider, Provider<Settings> settingsProvider) {
    return new AppModule_ProvideRegistrationAuthenticatorValidatorFactory(accountStoreProvider, settingsProvider);
  }

  public static AuthenticatorFilter provideRegistrationAuthenticatorValidator(
      AccountStore accountStore, Settings settings) {
    // Throws NullPointerException if the module method returns null, so a null filter never
    // reaches a consumer.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRegistrationAuthenticatorValidator(accountStore, settings));
  }
}
