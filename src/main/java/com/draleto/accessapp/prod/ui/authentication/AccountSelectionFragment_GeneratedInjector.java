/*
 * Declares the call that injects dependencies into an AccountSelectionFragment instance.
 */
package com.draleto.accessapp.prod.ui.authentication;

public interface AccountSelectionFragment_GeneratedInjector {
  void injectAccountSelectionFragment(AccountSelectionFragment accountSelectionFragment);
}
