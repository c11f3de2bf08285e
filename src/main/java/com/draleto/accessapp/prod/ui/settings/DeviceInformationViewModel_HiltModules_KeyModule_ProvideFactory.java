/*
 * Factory form of KeyModule.provide: every get() returns true, boxed to Boolean, and create()
 * returns one shared instance held lazily in InstanceHolder.
 */
package com.draleto.accessapp.prod.ui.settings;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceInformationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  // Delegates to the module's static method, so changing the value there changes what every get()
  // returns.
  public static boolean provide() {
    return DeviceInformationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DeviceInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
