/*
 * Gives the transaction confirmation screen its navigation targets by handing each call straight
 * to the activity-level directions, so this screen reaches the same destinations as the other
 * screens in this authentication flow. Six methods return argument-free NavDirections, and only
 * the operation-result route carries values.
 */
package com.draleto.accessapp.prod.ui.authentication;

import androidx.navigation.NavDirections;

import com.draleto.accessapp.prod.NavigationInBandAuthenticationActivityDirections;
import com.draleto.accessapp.prod.ui.base.OperationResultType;

public class TransactionConfirmationFragmentDirections {
  /**
   * Private constructor: the class holds only static methods and is never instantiated.
   */
  private TransactionConfirmationFragmentDirections() {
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
    // Title, message, hint and status pass through unchanged and in this order into the returned
    // typed directions object. All three texts are plain Strings, so a caller that swaps two of
    // them would show the wrong text.
    return NavigationInBandAuthenticationActivityDirections.toOperationResultFragment(dialogTitle, message, hintMessage, operationStatus);
  }
}
