/*
 * Declares the injection method through which Dagger fills a PinVerificationFragment's
 * dependencies.
 */
package com.draleto.accessapp.prod.ui.base;

public interface PinVerificationFragment_GeneratedInjector {
  void injectPinVerificationFragment(PinVerificationFragment pinVerificationFragment);
}
