/*
 * Builds AccountSelectionViewModel objects from an AccountStore. The factory keeps only the
 * provider, and each get fetches a store and passes it to newInstance, which calls the view
 * model's constructor. create is the static way to build the factory.
 */
package com.draleto.accessapp.prod.ui.authentication;

import com.draleto.accessapp.prod.services.account.AccountStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSelectionViewModel_Factory implements Factory<AccountSelectionViewModel> {
  private final Provider<AccountStore> accountStoreProvider;

  public AccountSelectionViewModel_Factory(Provider<AccountStore> accountStoreProvider) {
    this.accountStoreProvider = accountStoreProvider;
  }

  @Override
  public AccountSelectionViewModel get() {
    return newInstance(accountStoreProvider.get());
  }

  public static AccountSelectionViewModel_Factory create(
      Provider<AccountStore> accountStoreProvider) {
    return new AccountSelectionViewModel_Factory(accountStoreProvider);
  }

  public static AccountSelectionViewModel newInstance(AccountStore accountStore) {
    return new AccountSelectionViewModel(accountStore);
  }
}
