/*
 * Declares the single hook through which an AdvancedSettingsFragment receives its injected
 * members.
 */
package com.draleto.accessapp.prod.ui.settings;

public interface AdvancedSettingsFragment_GeneratedInjector {
  void injectAdvancedSettingsFragment(AdvancedSettingsFragment advancedSettingsFragment);
}
