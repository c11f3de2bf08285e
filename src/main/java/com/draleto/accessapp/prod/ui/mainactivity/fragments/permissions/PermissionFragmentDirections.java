/*
 * Lists the navigation actions reachable from the permission screen. Each method forwards to the
 * method of the same name in NavigationMainActivityDirections and returns its result unchanged. No
 * state is kept, so destinations and argument handling are defined entirely by that shared class.
 */
package com.draleto.accessapp.prod.ui.mainactivity.fragments.permissions;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.draleto.accessapp.prod.NavigationMainActivityDirections;
import com.draleto.accessapp.prod.ui.base.OperationResultType;

public class PermissionFragmentDirections {
  /**
   * Private constructor: the class is used only through its static methods.
   */
  private PermissionFragmentDirections() {
  }

  /**
   * Each no-argument method from here on returns the NavDirections built by the matching shared
   * method, with nothing added or changed.
   */
  @NonNull
  public static NavDirections backToHomeFragment() {
    return NavigationMainActivityDirections.backToHomeFragment();
  }

  @NonNull
  public static NavDirections toQrCodeFragment() {
    return NavigationMainActivityDirections.toQrCodeFragment();
  }

  @NonNull
  public static NavDirections toNumberMatchingFragment() {
    return NavigationMainActivityDirections.toNumberMatchingFragment();
  }

  @NonNull
  public static NavDirections toTransactionConfirmationFragment() {
    return NavigationMainActivityDirections.toTransactionConfirmationFragment();
  }

  @NonNull
  public static NavDirections toAuthenticatorSelectionFragment() {
    return NavigationMainActivityDirections.toAuthenticatorSelectionFragment();
  }

  @NonNull
  public static NavDirections toSetPinFragment() {
    return NavigationMainActivityDirections.toSetPinFragment();
  }

  @NonNull
  public static NavDirections toSetPasswordFragment() {
    return NavigationMainActivityDirections.toSetPasswordFragment();
  }

  @NonNull
  public static NavDirections toPinVerificationFragment() {
    return NavigationMainActivityDirections.toPinVerificationFragment();
  }

  @NonNull
  public static NavDirections toFingerprintVerificationFragment() {
    return NavigationMainActivityDirections.toFingerprintVerificationFragment();
  }

  @NonNull
  public static NavDirections toBiometricVerificationFragment() {
    return NavigationMainActivityDirections.toBiometricVerificationFragment();
  }

  @NonNull
  public static NavDirections toPasswordVerificationFragment() {
    return NavigationMainActivityDirections.toPasswordVerificationFragment();
  }

  /**
   * The only action here that takes arguments. The three string keys and the result type pass
   * through in the same order, and the return type is the specific ToOperationResultFragment
   * rather than plain NavDirections, so its own methods stay available to the caller.
   */
  @NonNull
  public static NavigationMainActivityDirections.ToOperationResultFragment toOperationResultFragment(
      @NonNull String titleKey, @NonNull String subTitleKey, @NonNull String operationDetailsKey,
      @NonNull OperationResultType operationResultType) {
    return NavigationMainActivityDirections.toOperationResultFragment(titleKey, subTitleKey, operationDetailsKey, operationResultType);
  }

  /**
   * Forwards like the others. What this action does to the back stack is set in the shared
   * navigation class.
   */
  @NonNull
  public static NavDirections cleanStackAndShowEmptyFragment() {
    return NavigationMainActivityDirections.cleanStackAndShowEmptyFragment();
  }
}
