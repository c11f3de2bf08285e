/*
 * Supplies SdkUserInteractionContext objects built from an AccountStore and the SDK Configuration.
 * get resolves both providers on every call and hands them to newInstance, which constructs a new
 * context each time; create wraps the constructor for static use.
 */
package com.draleto.accessapp.prod.fidosdk;

import ch.nevis.mobile.sdk.api.Configuration;

import com.draleto.accessapp.prod.services.account.AccountStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdkUserInteractionContext_Factory implements Factory<SdkUserInteractionContext> {
  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<Configuration> sdkConfigurationProvider;

  public SdkUserInteractionContext_Factory(Provider<AccountStore> accountStoreProvider,
      Provider<Configuration> sdkConfigurationProvider) {
    this.accountStoreProvider = accountStoreProvider;
    this.sdkConfigurationProvider = sdkConfigurationProvider;
  }

  @Override
  public SdkUserInteractionContext get() {
    // The account store is resolved before the configuration, matching the constructor's parameter
    // order.
    return newInstance(accountStoreProvider.get(), sdkConfigurationProvider.get());
  }

  public static SdkUserInteractionContext_Factory create(
      Provider<AccountStore> accountStoreProvider,
      Provider<Configuration> sdkConfigurationProvider) {
    return new SdkUserInteractionContext_Factory(accountStoreProvider, sdkConfigurationProvider);
  }

  public static SdkUserInteractionContext newInstance(AccountStore accountStore,
      Configuration sdkConfiguration) {
    return new SdkUserInteractionContext(accountStore, sdkConfiguration);
  }
}
