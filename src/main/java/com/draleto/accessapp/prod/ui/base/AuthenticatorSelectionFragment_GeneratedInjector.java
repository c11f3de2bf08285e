/*
 * Lets the dependency graph inject members into an AuthenticatorSelectionFragment instance.
 */
package com.draleto.accessapp.prod.ui.base;

public interface AuthenticatorSelectionFragment_GeneratedInjector {
  void injectAuthenticatorSelectionFragment(
      AuthenticatorSelectionFragment authenticatorSelectionFragment);
}
