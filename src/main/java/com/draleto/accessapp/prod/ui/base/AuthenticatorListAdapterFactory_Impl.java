/*
 * Implements AuthenticatorListAdapterFactory by forwarding to AuthenticatorListAdapter_Factory, so
 * adapters combine a view model and a click callback supplied at runtime. Both static create
 * methods wrap one new Impl in an InstanceFactory, so every lookup through the returned provider
 * yields that same Impl.
 */
package com.draleto.accessapp.prod.ui.base;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AuthenticatorListAdapterFactory_Impl implements AuthenticatorListAdapterFactory {
  private final AuthenticatorListAdapter_Factory delegateFactory;

  AuthenticatorListAdapterFactory_Impl(AuthenticatorListAdapter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AuthenticatorListAdapter create(AuthenticatorSelectionViewModel viewModel,
      Function1<? super String, Unit> onAuthenticateClicked) {
    // Arguments pass through unchanged, and each call builds a new adapter.
    return delegateFactory.get(viewModel, onAuthenticateClicked);
  }

  public static Provider<AuthenticatorListAdapterFactory> create(
      AuthenticatorListAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new AuthenticatorListAdapterFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AuthenticatorListAdapterFactory> createFactoryProvider(
      AuthenticatorListAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new AuthenticatorListAdapterFactory_Impl(delegateFactory));
  }
}
