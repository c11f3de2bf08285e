/*
 * Wraps PasswordVerificationViewModel_HiltModules.KeyModule.provide as a Dagger Factory of
 * Boolean. There is one shared instance, held in a nested class so that it is built only when
 * create is first called.
 */
package com.draleto.accessapp.prod.ui.base;

import dagger.internal.Factory;

public final class PasswordVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide, which is always true.
    return provide();
  }

  public static PasswordVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PasswordVerificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PasswordVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
