/*
 * Creates PinVerificationViewModel objects for Dagger from four providers: account store,
 * resources, account banner model factory and user-agent header provider. get reads each provider
 * once and hands the values to newInstance, which runs the constructor, so every call gives a
 * separate view model. create wraps the providers in a new factory, and newInstance serves callers
 * that already hold the four dependencies.
 */
package com.draleto.accessapp.prod.ui.base;

import android.content.res.Resources;

import com.draleto.accessapp.prod.dependencyinjection.factories.AccountBannerModelFactory;
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider;
import com.draleto.accessapp.prod.services.account.AccountStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinVerificationViewModel_Factory implements Factory<PinVerificationViewModel> {
  /**
   * Held as a Provider so that the account store is read only when get runs, not when the factory
   * is created.
   */
  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AccountBannerModelFactory> accountBannerModelFactoryProvider;

  private final Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider;

  public PinVerificationViewModel_Factory(Provider<AccountStore> accountStoreProvider,
      Provider<Resources> resourcesProvider,
      Provider<AccountBannerModelFactory> accountBannerModelFactoryProvider,
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider) {
    this.accountStoreProvider = accountStoreProvider;
    this.resourcesProvider = resourcesProvider;
    this.accountBannerModelFactoryProvider = accountBannerModelFactoryProvider;
    this.customUserAgentHeaderProvider = customUserAgentHeaderProvider;
  }

  @Override
  public PinVerificationViewModel get() {
    // The order in which the providers are queried follows the constructor's parameter order. Any
    // provider that fails here fails the whole get call, and nothing is kept from a partial run.
    return newInstance(accountStoreProvider.get(), resourcesProvider.get(), accountBannerModelFactoryProvider.get(), customUserAgentHeaderProvider.get());
  }

  public static PinVerificationViewModel_Factory create(
      Provider<AccountStore> accountStoreProvider, Provider<Resources> resourcesProvider,
      Provider<AccountBannerModelFactory> accountBannerModelFactoryProvider,
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider) {
    // Each create call returns a new factory; no instance is shared between calls.
    return new PinVerificationViewModel_Factory(accountStoreProvider, resourcesProvider, accountBannerModelFactoryProvider, customUserAgentHeaderProvider);
  }

  public static PinVerificationViewModel newInstance(AccountStore accountStore, Resources resources,
      AccountBannerModelFactory accountBannerModelFactory,
      CustomUserAgentHeaderProvider customUserAgentHeaderProvider) {
    // The values are passed to the constructor exactly as received; this method adds no checks of
    // its own.
    return new PinVerificationViewModel(accountStore, resources, accountBannerModelFactory, customUserAgentHeaderProvider);
  }
}
