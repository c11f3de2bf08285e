/*
 * Adapts SetPinViewModel_HiltModules.KeyModule.provide into a Dagger Factory of Boolean. It has
 * one shared instance, created lazily in a nested holder.
 */
package com.draleto.accessapp.prod.ui.base;

import dagger.internal.Factory;

public final class SetPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the true returned by provide into a Boolean.
    return provide();
  }

  public static SetPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SetPinViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SetPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetPinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
