/*
 * Creates PasswordVerificationViewModel instances for Dagger. The factory keeps one Provider per
 * constructor dependency. Each get call asks every provider for a value and passes the three
 * values to newInstance, which calls the constructor. create is the static way to build a factory,
 * and newInstance can be used directly when the dependencies are already at hand. No view model is
 * cached, so each get returns a new one.
 */
package com.draleto.accessapp.prod.ui.base;

import android.content.res.Resources;

import com.draleto.accessapp.prod.dependencyinjection.factories.AccountBannerModelFactory;
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordVerificationViewModel_Factory implements Factory<PasswordVerificationViewModel> {
  /**
   * The field holds a Provider rather than a Resources value, so the value is looked up at each
   * get call and not when the factory is built.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<AccountBannerModelFactory> accountBannerModelFactoryProvider;

  private final Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider;

  public PasswordVerificationViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<AccountBannerModelFactory> accountBannerModelFactoryProvider,
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider) {
    this.resourcesProvider = resourcesProvider;
    this.accountBannerModelFactoryProvider = accountBannerModelFactoryProvider;
    this.customUserAgentHeaderProvider = customUserAgentHeaderProvider;
  }

  @Override
  public PasswordVerificationViewModel get() {
    // The providers are read in the constructor's parameter order: resources, then banner model
    // factory, then user-agent header provider.
    return newInstance(resourcesProvider.get(), accountBannerModelFactoryProvider.get(), customUserAgentHeaderProvider.get());
  }

  public static PasswordVerificationViewModel_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<AccountBannerModelFactory> accountBannerModelFactoryProvider,
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider) {
    // The result keeps the three providers and calls none of them until get runs.
    return new PasswordVerificationViewModel_Factory(resourcesProvider, accountBannerModelFactoryProvider, customUserAgentHeaderProvider);
  }

  public static PasswordVerificationViewModel newInstance(Resources resources,
      AccountBannerModelFactory accountBannerModelFactory,
      CustomUserAgentHeaderProvider customUserAgentHeaderProvider) {
    return new PasswordVerificationViewModel(resources, accountBannerModelFactory, customUserAgentHeaderProvider);
  }
}
