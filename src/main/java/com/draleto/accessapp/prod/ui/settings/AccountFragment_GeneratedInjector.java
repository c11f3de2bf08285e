/*
 * Declares the single hook through which an AccountFragment receives its injected members.
 */
package com.draleto.accessapp.prod.ui.settings;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
