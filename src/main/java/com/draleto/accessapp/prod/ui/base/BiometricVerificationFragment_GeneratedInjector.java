/*
 * Lets the dependency graph inject members into a BiometricVerificationFragment instance.
 */
package com.draleto.accessapp.prod.ui.base;

public interface BiometricVerificationFragment_GeneratedInjector {
  void injectBiometricVerificationFragment(
      BiometricVerificationFragment biometricVerificationFragment);
}
