/*
 * Static navigation actions available from the device information screen. Every method delegates
 * directly to its namesake on NavigationSettingsActivityDirections and returns that result
 * unchanged, so the routes, action types and argument handling are all defined there. The private
 * constructor means the class is used only through its static methods.
 */
package com.draleto.accessapp.prod.ui.settings;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.draleto.accessapp.prod.NavigationSettingsActivityDirections;
import com.draleto.accessapp.prod.ui.base.OperationResultType;

public class DeviceInformationFragmentDirections {
  private DeviceInformationFragmentDirections() {
  }

  @NonNull
  public static NavDirections toSettingsFragment() {
    return NavigationSettingsActivityDirections.toSettingsFragment();
  }

  /**
   * The accountId string is forwarded as is; the specific return type lets the caller use whatever
   * that action class adds beyond NavDirections.
   */
  @NonNull
  public static NavigationSettingsActivityDirections.ToAccountFragment toAccountFragment(
      @NonNull String accountId) {
    return NavigationSettingsActivityDirections.toAccountFragment(accountId);
  }

  @NonNull
  public static NavDirections toDeviceInformationFragment() {
    return NavigationSettingsActivityDirections.toDeviceInformationFragment();
  }

  @NonNull
  public static NavDirections toNumberMatchingFragment() {
    return NavigationSettingsActivityDirections.toNumberMatchingFragment();
  }

  @NonNull
  public static NavDirections toTransactionConfirmationFragment() {
    return NavigationSettingsActivityDirections.toTransactionConfirmationFragment();
  }

  @NonNull
  public static NavDirections toAuthenticatorSelectionFragment() {
    return NavigationSettingsActivityDirections.toAuthenticatorSelectionFragment();
  }

  @NonNull
  public static NavDirections toSetPinFragment() {
    return NavigationSettingsActivityDirections.toSetPinFragment();
  }

  @NonNull
  public static NavDirections toSetPasswordFragment() {
    return NavigationSettingsActivityDirections.toSetPasswordFragment();
  }

  @NonNull
  public static NavDirections toPinVerificationFragment() {
    return NavigationSettingsActivityDirections.toPinVerificationFragment();
  }

  @NonNull
  public static NavDirections toFingerprintVerificationFragment() {
    return NavigationSettingsActivityDirections.toFingerprintVerificationFragment();
  }

  @NonNull
  public static NavDirections toBiometricVerificationFragment() {
    return NavigationSettingsActivityDirections.toBiometricVerificationFragment();
  }

  @NonNull
  public static NavDirections toPasswordVerificationFragment() {
    return NavigationSettingsActivityDirections.toPasswordVerificationFragment();
  }

  @NonNull
  public static NavigationSettingsActivityDirections.ToOperationResultFragment toOperationResultFragment(
      @NonNull String title, @NonNull String desc, @NonNull String buttonText,
      @NonNull OperationResultType result) {
    return NavigationSettingsActivityDirections.toOperationResultFragment(title, desc, buttonText, result);
  }

  /**
   * Builds the action to the confirmation destination from a message and a technicalError,
   * forwarded unchanged to the shared directions class.
   */
  @NonNull
  public static NavigationSettingsActivityDirections.ToConfirmationFragmentToRemoveDataLocally toConfirmationFragmentToRemoveDataLocally(
      @NonNull String message, @NonNull String technicalError) {
    return NavigationSettingsActivityDirections.toConfirmationFragmentToRemoveDataLocally(message, technicalError);
  }

  /**
   * Takes no arguments and returns the shared action as is.
   */
  @NonNull
  public static NavDirections cleanStackAndShowEmptyFragment() {
    return NavigationSettingsActivityDirections.cleanStackAndShowEmptyFragment();
  }
}
