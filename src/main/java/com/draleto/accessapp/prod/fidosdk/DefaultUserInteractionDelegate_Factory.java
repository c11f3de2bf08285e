/*
 * Supplies DefaultUserInteractionDelegate objects to Dagger by holding one Provider per
 * constructor dependency and resolving them all whenever get is called. get asks every provider in
 * turn and passes the results, in constructor order, to newInstance, which always builds a fresh
 * delegate; whether the dependencies themselves are shared depends on how each Provider is bound.
 * create is a static shortcut for the constructor, and newInstance lets callers that already hold
 * the dependencies skip the providers.
 */
package com.draleto.accessapp.prod.fidosdk;

import android.content.res.Resources;

import com.draleto.accessapp.prod.base.Settings;
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider;
import com.draleto.accessapp.prod.services.account.AccountStore;
import com.draleto.accessapp.prod.util.AuthenticatorFilter;
import com.draleto.accessapp.prod.util.BiometricPromptOptionsUtils;
import com.draleto.accessapp.prod.util.ConfigUrlService;
import com.draleto.accessapp.prod.util.PasswordValidator;
import com.draleto.accessapp.prod.util.PinValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultUserInteractionDelegate_Factory implements Factory<DefaultUserInteractionDelegate> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<BiometricPromptOptionsUtils> biometricPromptOptionsUtilsProvider;

  private final Provider<SdkUserInteractionContext> userInteractionContextProvider;

  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider;

  private final Provider<ConfigUrlService> configUrlServiceProvider;

  /**
   * The registration and authentication filters share the type AuthenticatorFilter, so only their
   * position tells them apart; swapping them in the constructor, create or newInstance would still
   * compile but hand each filter to the other role.
   */
  private final Provider<AuthenticatorFilter> registrationAuthenticatorFilterProvider;

  private final Provider<AuthenticatorFilter> authenticationAuthenticatorFilterProvider;

  private final Provider<PinValidator> pinValidatorProvider;

  private final Provider<PasswordValidator> passwordValidatorProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public DefaultUserInteractionDelegate_Factory(Provider<Resources> resourcesProvider,
      Provider<BiometricPromptOptionsUtils> biometricPromptOptionsUtilsProvider,
      Provider<SdkUserInteractionContext> userInteractionContextProvider,
      Provider<AccountStore> accountStoreProvider, Provider<Settings> settingsProvider,
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider,
      Provider<ConfigUrlService> configUrlServiceProvider,
      Provider<AuthenticatorFilter> registrationAuthenticatorFilterProvider,
      Provider<AuthenticatorFilter> authenticationAuthenticatorFilterProvider,
      Provider<PinValidator> pinValidatorProvider,
      Provider<PasswordValidator> passwordValidatorProvider) {
    this.resourcesProvider = resourcesProvider;
    this.biometricPromptOptionsUtilsProvider = biometricPromptOptionsUtilsProvider;
    this.userInteractionContextProvider = userInteractionContextProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.settingsProvider = settingsProvider;
    this.customUserAgentHeaderProvider = customUserAgentHeaderProvider;
    this.configUrlServiceProvider = configUrlServiceProvider;
    this.registrationAuthenticatorFilterProvider = registrationAuthenticatorFilterProvider;
    this.authenticationAuthenticatorFilterProvider = authenticationAuthenticatorFilterProvider;
    this.pinValidatorProvider = pinValidatorProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
  }

  @Override
  public DefaultUserInteractionDelegate get() {
    // Each call resolves all eleven providers again, and a provider that throws aborts the call
    // before any delegate is built.
    return newInstance(resourcesProvider.get(), biometricPromptOptionsUtilsProvider.get(), userInteractionContextProvider.get(), accountStoreProvider.get(), settingsProvider.get(), customUserAgentHeaderProvider.get(), configUrlServiceProvider.get(), registrationAuthenticatorFilterProvider.get(), authenticationAuthenticatorFilterProvider.get(), pinValidatorProvider.get(), passwordValidatorProvider.get());
  }

  /**
   * Equivalent to the constructor; the parameter order must match it exactly, in particular for
   * the two AuthenticatorFilter providers.
   */
  public static DefaultUserInteractionDelegate_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<BiometricPromptOptionsUtils> biometricPromptOptionsUtilsProvider,
      Provider<SdkUserInteractionContext> userInteractionContextProvider,
      Provider<AccountStore> accountStoreProvider, Provider<Settings> settingsProvider,
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider,
      Provider<ConfigUrlService> configUrlServiceProvider,
      Provider<AuthenticatorFilter> registrationAuthenticatorFilterProvider,
      Provider<AuthenticatorFilter> authenticationAuthenticatorFilterProvider,
      Provider<PinValidator> pinValidatorProvider,
      Provider<PasswordValidator> passwordValidatorProvider) {
    return new DefaultUserInteractionDelegate_Factory(resourcesProvider, biometricPromptOptionsUtilsProvider, userInteractionContextProvider, accountStoreProvider, settingsProvider, customUserAgentHeaderProvider, configUrlServiceProvider, registrationAuthenticatorFilterProvider, authenticationAuthenticatorFilterProvider, pinValidatorProvider, passwordValidatorProvider);
  }

  /**
   * Builds the delegate directly from already-resolved values, with no provider lookups; get
   * routes through here so that both paths pass arguments in the same order.
   */
  public static DefaultUserInteractionDelegate newInstance(Resources resources,
      BiometricPromptOptionsUtils biometricPromptOptionsUtils,
      SdkUserInteractionContext userInteractionContext, AccountStore accountStore,
      Settings settings, CustomUserAgentHeaderProvider customUserAgentHeaderProvider,
      ConfigUrlService configUrlService,
      AuthenticatorFilter registrationAuthenticatorFilter,
      AuthenticatorFilter authenticationAuthenticatorFilter, PinValidator pinValidator,
      PasswordValidator passwordValidator) {
    return new DefaultUserInteractionDelegate(resources, biometricPromptOptionsUtils, userInteractionContext, accountStore, settings, customUserAgentHeaderProvider, configUrlService, registrationAuthenticatorFilter, authenticationAuthenticatorFilter, pinValidator, passwordValidator);
  }
}
