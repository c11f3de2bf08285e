/*
 * Field injection for AuthenticatorSelectionFragment. injectMembers takes one
 * AuthenticatorListAdapterFactory from the stored provider and assigns it to the fragment's
 * listAdapterFactory field.
 */
package com.draleto.accessapp.prod.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticatorSelectionFragment_MembersInjector implements MembersInjector<AuthenticatorSelectionFragment> {
  private final Provider<AuthenticatorListAdapterFactory> listAdapterFactoryProvider;

  public AuthenticatorSelectionFragment_MembersInjector(
      Provider<AuthenticatorListAdapterFactory> listAdapterFactoryProvider) {
    this.listAdapterFactoryProvider = listAdapterFactoryProvider;
  }

  public static MembersInjector<AuthenticatorSelectionFragment> create(
      Provider<AuthenticatorListAdapterFactory> listAdapterFactoryProvider) {
    return new AuthenticatorSelectionFragment_MembersInjector(listAdapterFactoryProvider);
  }

  @Override
  public void injectMembers(AuthenticatorSelectionFragment instance) {
    // The provider is asked again on each call. Whether two injections get the same factory object
    // depends on how that provider is scoped.
    injectListAdapterFactory(instance, listAdapterFactoryProvider.get());
  }

  public static void injectListAdapterFactory(AuthenticatorSelectionFragment instance,
      AuthenticatorListAdapterFactory listAdapterFactory) {
    // Direct field write, which requires listAdapterFactory to be visible from this package.
    instance.listAdapterFactory = listAdapterFactory;
  }
}
