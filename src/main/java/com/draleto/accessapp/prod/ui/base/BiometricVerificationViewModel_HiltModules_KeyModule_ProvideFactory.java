/*
 * Wraps KeyModule's true marker in a Dagger Factory, so the BiometricVerificationViewModel key
 * entry resolves like other dependencies. create always hands back one shared instance.
 */
package com.draleto.accessapp.prod.ui.base;

import dagger.internal.Factory;

public final class BiometricVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BiometricVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BiometricVerificationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers construction until create is first called.
   */
  private static final class InstanceHolder {
    private static final BiometricVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BiometricVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
