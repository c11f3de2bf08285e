/*
 * Fills the listAdapterFactory field of an AccountSelectionFragment. injectMembers takes a factory
 * from the stored provider and hands it to the static injectListAdapterFactory, which writes the
 * field directly.
 */
package com.draleto.accessapp.prod.ui.authentication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSelectionFragment_MembersInjector implements MembersInjector<AccountSelectionFragment> {
  private final Provider<AccountListAdapterFactory> listAdapterFactoryProvider;

  public AccountSelectionFragment_MembersInjector(
      Provider<AccountListAdapterFactory> listAdapterFactoryProvider) {
    this.listAdapterFactoryProvider = listAdapterFactoryProvider;
  }

  public static MembersInjector<AccountSelectionFragment> create(
      Provider<AccountListAdapterFactory> listAdapterFactoryProvider) {
    return new AccountSelectionFragment_MembersInjector(listAdapterFactoryProvider);
  }

  @Override
  public void injectMembers(AccountSelectionFragment instance) {
    // A factory is requested on each injection, so each fragment receives whatever the provider
    // yields at that moment.
    injectListAdapterFactory(instance, listAdapterFactoryProvider.get());
  }

  /**
   * Injects the {@link com.draleto.accessapp.prod.ui.authentication.AccountSelectionFragment#listAdapterFactory} field directly
   */
  public static void injectListAdapterFactory(AccountSelectionFragment instance,
      AccountListAdapterFactory listAdapterFactory) {
    // This direct write requires the field to be visible to this package. It replaces any earlier
    // value, including with null.
    instance.listAdapterFactory = listAdapterFactory;
  }
}
