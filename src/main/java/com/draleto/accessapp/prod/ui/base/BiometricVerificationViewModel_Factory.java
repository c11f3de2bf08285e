/*
 * Builds BiometricVerificationViewModel instances for Dagger. Its only dependency is an account
 * banner model factory, which is held as a provider and resolved each time get runs.
 */
package com.draleto.accessapp.prod.ui.base;

import com.draleto.accessapp.prod.dependencyinjection.factories.AccountBannerModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometricVerificationViewModel_Factory implements Factory<BiometricVerificationViewModel> {
  private final Provider<AccountBannerModelFactory> accountBannerModelFactoryProvider;

  public BiometricVerificationViewModel_Factory(
      Provider<AccountBannerModelFactory> accountBannerModelFactoryProvider) {
    this.accountBannerModelFactoryProvider = accountBannerModelFactoryProvider;
  }

  @Override
  public BiometricVerificationViewModel get() {
    // A new view model is built on each get. Whether the banner factory is the same object across
    // calls depends on how its provider is scoped.
    return newInstance(accountBannerModelFactoryProvider.get());
  }

  public static BiometricVerificationViewModel_Factory create(
      Provider<AccountBannerModelFactory> accountBannerModelFactoryProvider) {
    return new BiometricVerificationViewModel_Factory(accountBannerModelFactoryProvider);
  }

  /**
   * Static path for callers that already hold the banner factory.
   */
  public static BiometricVerificationViewModel newInstance(
      AccountBannerModelFactory accountBannerModelFactory) {
    return new BiometricVerificationViewModel(accountBannerModelFactory);
  }
}
