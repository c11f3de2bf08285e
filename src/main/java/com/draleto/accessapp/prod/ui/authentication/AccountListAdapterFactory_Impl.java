/*
 * Adapts AccountListAdapter_Factory to the AccountListAdapterFactory interface, so a caller passes
 * an AccountSelectionViewModel to create and gets a new AccountListAdapter from the delegate. Both
 * static methods wrap one new implementation in an InstanceFactory and return it as either the
 * javax.inject or the dagger.internal Provider type.
 */
package com.draleto.accessapp.prod.ui.authentication;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AccountListAdapterFactory_Impl implements AccountListAdapterFactory {
  private final AccountListAdapter_Factory delegateFactory;

  AccountListAdapterFactory_Impl(AccountListAdapter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountListAdapter create(AccountSelectionViewModel viewModel) {
    return delegateFactory.get(viewModel);
  }

  public static Provider<AccountListAdapterFactory> create(AccountListAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new AccountListAdapterFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AccountListAdapterFactory> createFactoryProvider(
      AccountListAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new AccountListAdapterFactory_Impl(delegateFactory));
  }
}
