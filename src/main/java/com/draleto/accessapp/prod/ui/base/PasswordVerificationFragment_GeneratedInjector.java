/*
 * Declares the injection method through which Dagger fills a PasswordVerificationFragment's
 * dependencies.
 */
package com.draleto.accessapp.prod.ui.base;

public interface PasswordVerificationFragment_GeneratedInjector {
  void injectPasswordVerificationFragment(PasswordVerificationFragment passwordVerificationFragment);
}
