/*
 * Declares the single entry point that injects dependencies into a given ConfirmationFragment.
 */
package com.draleto.accessapp.prod.ui.settings;

public interface ConfirmationFragment_GeneratedInjector {
  void injectConfirmationFragment(ConfirmationFragment confirmationFragment);
}
