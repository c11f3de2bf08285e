/*
 * Builds AuthenticatorSelectionViewModel instances for Dagger from six providers: an account
 * banner model factory, Android Resources, a biometric helper, an account store, settings, and a
 * coroutine dispatcher named for I/O work. The constructor only stores the providers. get resolves
 * all six and passes them to newInstance, which calls the view model constructor in the same fixed
 * order. create is the static entry point that builds this factory from the providers.
 */
package com.draleto.accessapp.prod.ui.base;

import android.content.res.Resources;

import com.draleto.accessapp.prod.base.Settings;
import com.draleto.accessapp.prod.dependencyinjection.factories.AccountBannerModelFactory;
import com.draleto.accessapp.prod.services.account.AccountStore;
import com.draleto.accessapp.prod.util.BiometricUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AuthenticatorSelectionViewModel_Factory implements Factory<AuthenticatorSelectionViewModel> {
  /**
   * Each field holds a provider rather than a value, so dependencies are obtained only when get
   * runs and follow each binding's own scope.
   */
  private final Provider<AccountBannerModelFactory> accountBannerModelFactoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<BiometricUtils> biometricUtilsProvider;

  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AuthenticatorSelectionViewModel_Factory(
      Provider<AccountBannerModelFactory> accountBannerModelFactoryProvider,
      Provider<Resources> resourcesProvider, Provider<BiometricUtils> biometricUtilsProvider,
      Provider<AccountStore> accountStoreProvider, Provider<Settings> settingsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.accountBannerModelFactoryProvider = accountBannerModelFactoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.biometricUtilsProvider = biometricUtilsProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.settingsProvider = settingsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AuthenticatorSelectionViewModel get() {
    // The get calls run left to right, so the banner factory resolves first and the dispatcher
    // last. A provider that throws stops construction before any view model exists.
    return newInstance(accountBannerModelFactoryProvider.get(), resourcesProvider.get(), biometricUtilsProvider.get(), accountStoreProvider.get(), settingsProvider.get(), ioDispatcherProvider.get());
  }

  public static AuthenticatorSelectionViewModel_Factory create(
      Provider<AccountBannerModelFactory> accountBannerModelFactoryProvider,
      Provider<Resources> resourcesProvider, Provider<BiometricUtils> biometricUtilsProvider,
      Provider<AccountStore> accountStoreProvider, Provider<Settings> settingsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AuthenticatorSelectionViewModel_Factory(accountBannerModelFactoryProvider, resourcesProvider, biometricUtilsProvider, accountStoreProvider, settingsProvider, ioDispatcherProvider);
  }

  /**
   * Direct construction path for callers that already hold all six dependencies.
   */
  public static AuthenticatorSelectionViewModel newInstance(
      AccountBannerModelFactory accountBannerModelFactory, Resources resources,
      BiometricUtils biometricUtils, AccountStore accountStore, Settings settings,
      CoroutineDispatcher ioDispatcher) {
    return new AuthenticatorSelectionViewModel(accountBannerModelFactory, resources, biometricUtils, accountStore, settings, ioDispatcher);
  }
}
