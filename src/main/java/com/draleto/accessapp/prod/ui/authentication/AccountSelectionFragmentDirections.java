/*
 * Gives AccountSelectionFragment its own entry points to navigation actions by forwarding each
 * call to NavigationInBandAuthenticationActivityDirections. No method adds logic, so destinations
 * and arguments are whatever that class defines. The private constructor permits only static use.
 */
package com.draleto.accessapp.prod.ui.authentication;

import androidx.navigation.NavDirections;

import com.draleto.accessapp.prod.NavigationInBandAuthenticationActivityDirections;
import com.draleto.accessapp.prod.ui.base.OperationResultType;

public class AccountSelectionFragmentDirections {
  private AccountSelectionFragmentDirections() {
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

  /**
   * The only action that takes arguments. The message, transaction reference, raw transaction and
   * result type pass through in this order, and the specific ToOperationResultFragment type is
   * returned rather than plain NavDirections, so the caller can use that type's own members.
   */
  public static NavigationInBandAuthenticationActivityDirections.ToOperationResultFragment toOperationResultFragment(
      String messageToUser, String appTransactionRef, String rawTransaction,
      OperationResultType resultType) {
    return NavigationInBandAuthenticationActivityDirections.toOperationResultFragment(messageToUser, appTransactionRef, rawTransaction, resultType);
  }
}
