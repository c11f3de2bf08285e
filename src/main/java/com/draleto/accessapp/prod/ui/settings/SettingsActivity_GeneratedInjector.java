/*
 * Declares the method Hilt calls to inject fields into a SettingsActivity.
 */
package com.draleto.accessapp.prod.ui.settings;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
