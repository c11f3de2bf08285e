/*
 * Navigation targets for the authenticator selection screen. Each one delegates to the
 * activity-level directions, so every screen in this flow reaches identical destinations. Only the
 * operation-result route carries arguments.
 */
package com.draleto.accessapp.prod.ui.base;

import androidx.navigation.NavDirections;

import com.draleto.accessapp.prod.NavigationInBandAuthenticationActivityDirections;

public class AuthenticatorSelectionFragmentDirections {
  /**
   * Private constructor keeps this static-only holder from being instantiated.
   */
  private AuthenticatorSelectionFragmentDirections() {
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
    // Title, message, hint and status are forwarded in this fixed order. Because the first three
    // are all Strings, the compiler cannot catch a caller that swaps them, and the result screen
    // would show the wrong text.
    return NavigationInBandAuthenticationActivityDirections.toOperationResultFragment(dialogTitle, message, hintMessage, operationStatus);
  }
}
