/*
 * Destinations reachable from the empty screen, each obtained by delegating to the activity-level
 * directions. The destinations are therefore the same as those reached from the other screens of
 * this flow. Only the result route needs arguments.
 */
package com.draleto.accessapp.prod.ui.base;

import androidx.navigation.NavDirections;

import com.draleto.accessapp.prod.NavigationInBandAuthenticationActivityDirections;

public class EmptyFragmentDirections {
  /**
   * Never instantiated; the class holds only static methods.
   */
  private EmptyFragmentDirections() {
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
    // Title, message, hint and status travel unchanged to the result destination. Since the three
    // texts are all Strings, keeping them in the right order is up to the caller.
    return NavigationInBandAuthenticationActivityDirections.toOperationResultFragment(dialogTitle, message, hintMessage, operationStatus);
  }
}
