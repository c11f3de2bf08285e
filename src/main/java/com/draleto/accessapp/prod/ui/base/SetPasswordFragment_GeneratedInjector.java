/*
 * Declares the injection method through which Dagger fills a SetPasswordFragment's dependencies.
 */
package com.draleto.accessapp.prod.ui.base;

public interface SetPasswordFragment_GeneratedInjector {
  void injectSetPasswordFragment(SetPasswordFragment setPasswordFragment);
}
