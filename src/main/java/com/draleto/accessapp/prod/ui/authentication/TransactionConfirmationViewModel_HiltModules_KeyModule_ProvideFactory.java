/*
 * Supplies the boolean marker from KeyModule.provide as a Dagger Factory, so the key-map entry
 * resolves like any other dependency. One shared instance serves every caller of create.
 */
package com.draleto.accessapp.prod.ui.authentication;

import dagger.internal.Factory;

public final class TransactionConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransactionConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransactionConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class defers creating the single instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final TransactionConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
