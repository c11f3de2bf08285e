/*
 * Supplies the Boolean that OperationResultViewModel_HiltModules.KeyModule.provide returns,
 * wrapped as a Dagger Factory whose one shared instance lives in a nested holder class.
 */
package com.draleto.accessapp.prod.ui.base;

import dagger.internal.Factory;

public final class OperationResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OperationResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on the first create call, so the JVM builds the instance once,
    // with no explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OperationResultViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OperationResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OperationResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
