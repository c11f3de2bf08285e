/*
 * Declares the method Hilt calls to inject fields into a SettingsFragment.
 */
package com.draleto.accessapp.prod.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
