package com.draleto.accessapp.prod.dependencyinjection.modules;

import com.draleto.accessapp.prod.base.Settings;
import com.draleto.accessapp.prod.util.AuthenticatorFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the authentication AuthenticatorFilter by calling AppModule on every get(). Nothing is
 * cached here.
 */
public final class AppModule_ProvideAuthenticationAuthenticatorValidatorFactory implements Factory<AuthenticatorFilter> {
  private final Provider<Settings> settingsProvider;

  public AppModule_ProvideAuthenticationAuthenticatorValidatorFactory(
      Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AuthenticatorFilter get() {
    return provideAuthenticationAuthenticatorValidator(settingsProvider.get());
  }

  public static AppModule_ProvideAuthenticationAuthenticatorValidatorFactory create(
      Provider<Settings> settingsProvider) {
    return new AppModule_ProvideAuthenticationAuthenticatorValidatorFactory(settingsProvider);
  }

  public static AuthenticatorFilter provideAuthenticationAuthenticatorValidator(Settings settings) {
    // Throws NullPointerException if the module returns null, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAuthenticationAuthenticatorValidator(settings));
  }
}
