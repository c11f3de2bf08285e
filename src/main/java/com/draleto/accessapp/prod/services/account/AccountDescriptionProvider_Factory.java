/*
 * Dagger factory for AccountDescriptionProvider, which depends only on Android Resources. get()
 * resolves them and passes them to newInstance, creating a new provider on each call.
 */
package com.draleto.accessapp.prod.services.account;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDescriptionProvider_Factory implements Factory<AccountDescriptionProvider> {
  /**
   * Resolved on each get(), so a new AccountDescriptionProvider receives whatever Resources the
   * component binds at that moment.
   */
  private final Provider<Resources> resourcesProvider;

  public AccountDescriptionProvider_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AccountDescriptionProvider get() {
    return newInstance(resourcesProvider.get());
  }

  public static AccountDescriptionProvider_Factory create(
      Provider<Resources> resourcesProvider) {
    return new AccountDescriptionProvider_Factory(resourcesProvider);
  }

  public static AccountDescriptionProvider newInstance(Resources resources) {
    return new AccountDescriptionProvider(resources);
  }
}
