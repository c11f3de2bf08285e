/*
 * Exposes KeyModule's true marker as a Dagger Factory, so the map entry for
 * AuthenticatorSelectionViewModel resolves like other dependencies. One shared instance is
 * returned by every create call.
 */
package com.draleto.accessapp.prod.ui.base;

import dagger.internal.Factory;

public final class AuthenticatorSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthenticatorSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthenticatorSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the instance is built on first access to create.
   */
  private static final class InstanceHolder {
    private static final AuthenticatorSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthenticatorSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
