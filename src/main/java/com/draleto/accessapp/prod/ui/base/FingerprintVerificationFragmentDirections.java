/*
 * Navigation targets for the fingerprint verification screen. Each one is taken straight from the
 * activity-level directions, so this screen and its siblings in the flow share one set of
 * destinations. Only the result route carries arguments.
 */
package com.draleto.accessapp.prod.ui.base;

import androidx.navigation.NavDirections;

import com.draleto.accessapp.prod.NavigationInBandAuthenticationActivityDirections;

public class FingerprintVerificationFragmentDirections {
  /**
   * Private constructor; the class serves only as a static holder.
   */
  private FingerprintVerificationFragmentDirections() {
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
    // The four arguments are forwarded unchanged and in this order. Title, message and hint are
    // all Strings, so callers must keep them in the right order themselves.
    return NavigationInBandAuthenticationActivityDirections.toOperationResultFragment(dialogTitle, message, hintMessage, operationStatus);
  }
}
