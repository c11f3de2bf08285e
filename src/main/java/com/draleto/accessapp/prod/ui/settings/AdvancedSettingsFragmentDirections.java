/*
 * Exposes the navigation actions available from the advanced settings screen. Each method forwards
 * to the static method of the same name in NavigationSettingsActivityDirections and returns its
 * result unchanged. Most actions take no arguments and return a plain NavDirections. The actions
 * to the account, operation result and remove-data confirmation screens pass their arguments
 * straight through and return the nested action type. The class holds no state.
 */
package com.draleto.accessapp.prod.ui.settings;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.draleto.accessapp.prod.NavigationSettingsActivityDirections;
import com.draleto.accessapp.prod.ui.base.OperationResultType;

public class AdvancedSettingsFragmentDirections {
  /**
   * Private constructor: only the static methods are meant to be used.
   */
  private AdvancedSettingsFragmentDirections() {
  }

  public static NavDirections toSettingsFragment() {
    return NavigationSettingsActivityDirections.toSettingsFragment();
  }

  /**
   * The username is forwarded unchanged and becomes the argument of the returned action.
   */
  public static NavigationSettingsActivityDirections.ToAccountFragment toAccountFragment(@NonNull String username) {
    return NavigationSettingsActivityDirections.toAccountFragment(username);
  }

  public static NavDirections toDeviceInformationFragment() {
    return NavigationSettingsActivityDirections.toDeviceInformationFragment();
  }

  public static NavDirections toNumberMatchingFragment() {
    return NavigationSettingsActivityDirections.toNumberMatchingFragment();
  }

  public static NavDirections toTransactionConfirmationFragment() {
    return NavigationSettingsActivityDirections.toTransactionConfirmationFragment();
  }

  public static NavDirections toAuthenticatorSelectionFragment() {
    return NavigationSettingsActivityDirections.toAuthenticatorSelectionFragment();
  }

  public static NavDirections toSetPinFragment() {
    return NavigationSettingsActivityDirections.toSetPinFragment();
  }

  public static NavDirections toSetPasswordFragment() {
    return NavigationSettingsActivityDirections.toSetPasswordFragment();
  }

  public static NavDirections toPinVerificationFragment() {
    return NavigationSettingsActivityDirections.toPinVerificationFragment();
  }

  public static NavDirections toFingerprintVerificationFragment() {
    return NavigationSettingsActivityDirections.toFingerprintVerificationFragment();
  }

  public static NavDirections toBiometricVerificationFragment() {
    return NavigationSettingsActivityDirections.toBiometricVerificationFragment();
  }

  public static NavDirections toPasswordVerificationFragment() {
    return NavigationSettingsActivityDirections.toPasswordVerificationFragment();
  }

  /**
   * All four values are forwarded in the same order; the return type is the nested action class
   * rather than plain NavDirections.
   */
  public static NavigationSettingsActivityDirections.ToOperationResultFragment toOperationResultFragment(
      @NonNull String title, @NonNull String message, @NonNull String buttonText,
      @NonNull OperationResultType resultType) {
    return NavigationSettingsActivityDirections.toOperationResultFragment(title, message,
        buttonText, resultType);
  }

  /**
   * Title and message are forwarded in order to the confirmation action.
   */
  public static NavigationSettingsActivityDirections.ToConfirmationFragmentToRemoveDataLocally toConfirmationFragmentToRemoveDataLocally(
      @NonNull String title, @NonNull String message) {
    return NavigationSettingsActivityDirections.toConfirmationFragmentToRemoveDataLocally(title,
        message);
  }

  public static NavDirections cleanStackAndShowEmptyFragment() {
    return NavigationSettingsActivityDirections.cleanStackAndShowEmptyFragment();
  }
}
