/*
 * Dagger factory for KeyModule's true flag. Both get() and provide() return KeyModule.provide(),
 * and create() hands out one shared instance.
 */
package com.draleto.accessapp.prod.ui.settings;

import dagger.internal.Factory;

public final class SettingsActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingsActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingsActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initializes this holder class once, on the first create() call, so every caller shares
   * the same instance without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SettingsActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
