/*
 * Lists the navigation actions available from the settings screen. Every method forwards to the
 * same-named static method of NavigationSettingsActivityDirections, passes its arguments unchanged
 * and returns that result. The routes themselves are defined in
 * NavigationSettingsActivityDirections; this class adds none.
 */
package com.draleto.accessapp.prod.ui.settings;

import androidx.navigation.NavDirections;

import com.draleto.accessapp.prod.NavigationSettingsActivityDirections;
import com.draleto.accessapp.prod.ui.base.OperationResultType;

public class SettingsFragmentDirections {
  /**
   * The private constructor blocks instantiation from outside, and every member is static.
   */
  private SettingsFragmentDirections() {
  }

  public static NavDirections toSettingsFragment() {
    return NavigationSettingsActivityDirections.toSettingsFragment();
  }

  /**
   * Returns the specific ToAccountFragment type rather than NavDirections, which keeps that type's
   * own methods available. accountId is handed on unchanged.
   */
  public static NavigationSettingsActivityDirections.ToAccountFragment toAccountFragment(
      String accountId) {
    return NavigationSettingsActivityDirections.toAccountFragment(accountId);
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

  /**
   * The PIN, password and verification actions take no arguments, so the returned NavDirections
   * needs nothing more before navigating.
   */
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
   * The title, message and button text strings are passed through unchanged, as is the
   * OperationResultType.
   */
  public static NavigationSettingsActivityDirections.ToOperationResultFragment toOperationResultFragment(
      String title, String message, String buttonText, OperationResultType operationType) {
    return NavigationSettingsActivityDirections.toOperationResultFragment(title, message, buttonText, operationType);
  }

  /**
   * title and subtitle go straight into the action for the confirmation screen about removing
   * local data.
   */
  public static NavigationSettingsActivityDirections.ToConfirmationFragmentToRemoveDataLocally toConfirmationFragmentToRemoveDataLocally(
      String title, String subtitle) {
    return NavigationSettingsActivityDirections.toConfirmationFragmentToRemoveDataLocally(title, subtitle);
  }

  /**
   * Whether the back stack is cleared is decided by the action definition returned here, not by
   * this method.
   */
  public static NavDirections cleanStackAndShowEmptyFragment() {
    return NavigationSettingsActivityDirections.cleanStackAndShowEmptyFragment();
  }
}
