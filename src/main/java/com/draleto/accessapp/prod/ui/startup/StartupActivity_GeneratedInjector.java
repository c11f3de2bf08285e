/*
 * Contract the component must fulfil to fill a StartupActivity's fields.
 */
package com.draleto.accessapp.prod.ui.startup;

public interface StartupActivity_GeneratedInjector {
  void injectStartupActivity(StartupActivity startupActivity);
}
