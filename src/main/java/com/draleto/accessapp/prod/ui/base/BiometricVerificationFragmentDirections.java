/*
 * Navigation targets offered by the biometric verification screen, all forwarded to the
 * activity-level directions. Any screen in this flow therefore lands on the same destinations.
 * Only the result route takes arguments.
 */
package com.draleto.accessapp.prod.ui.base;

import androidx.navigation.NavDirections;

import com.draleto.accessapp.prod.NavigationInBandAuthenticationActivityDirections;

public class BiometricVerificationFragmentDirections {
  /**
   * Static-only holder; the private constructor prevents instances.
   */
  private BiometricVerificationFragmentDirections() {
  }

  public static NavDirections toTransactionConfirmationFragment() {
    return NavigationInBandAuthenticationActivityDirections.toTransactionConfirmationFragment();
  }

  public static NavDirections toAuthenticatorSelectionFragment() {
    return NavigationInBandAuthenticationActivityDirections.toAuthenticatorSelectionFragment();
  }

  public static NavDirections toPinVerificationFragment() {
    return NavigationInBandAuthenticationActivityDirections.toPinVerificationFragment();
  }

  public static NavDirections toFingerprintVerificationFragment() {
    return NavigationInBandAuthenticationActivityDirections.toFingerprintVerificationFragment();
  }

  public static NavDirections toBiometricVerificationFragment() {
    return NavigationInBandAuthenticationActivityDirections.toBiometricVerificationFragment();
  }

  public static NavDirections toPasswordVerificationFragment() {
    return NavigationInBandAuthenticationActivityDirections.toPasswordVerificationFragment();
  }

  public static NavigationInBandAuthenticationActivityDirections.ToOperationResultFragment toOperationResultFragment(
      String dialogTitle, String message, String hintMessage,
      OperationResultType operationStatus) {
    // Forwards title, message, hint and status unchanged. The three texts share the String type,
    // so their order is enforced only by the callers.
    return NavigationInBandAuthenticationActivityDirections.toOperationResultFragment(dialogTitle, message, hintMessage, operationStatus);
  }
}
