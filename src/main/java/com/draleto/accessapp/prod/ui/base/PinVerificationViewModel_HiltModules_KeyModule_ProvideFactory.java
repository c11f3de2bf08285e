/*
 * Exposes PinVerificationViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean.
 * It uses one shared instance, which a private nested holder class creates lazily the first time
 * create is called.
 */
package com.draleto.accessapp.prod.ui.base;

import dagger.internal.Factory;

public final class PinVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PinVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object, so the factory carries no per-call state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PinVerificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PinVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
