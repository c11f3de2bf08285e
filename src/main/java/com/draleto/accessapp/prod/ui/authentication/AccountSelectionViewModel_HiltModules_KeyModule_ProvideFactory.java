/*
 * Exposes KeyModule.provide as a Boolean Factory. get and the static provide both return that
 * module's true value, and create hands back one shared instance held lazily in InstanceHolder.
 */
package com.draleto.accessapp.prod.ui.authentication;

import dagger.internal.Factory;

public final class AccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory
    implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountSelectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
