/*
 * Declares the single entry point that injects dependencies into a given
 * DeviceInformationFragment.
 */
package com.draleto.accessapp.prod.ui.settings;

public interface DeviceInformationFragment_GeneratedInjector {
  void injectDeviceInformationFragment(DeviceInformationFragment deviceInformationFragment);
}
