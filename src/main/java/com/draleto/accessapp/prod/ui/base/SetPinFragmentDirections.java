/*
 * Provides the set-PIN screen's navigation actions as thin forwards to
 * NavigationSettingsActivityDirections, with no state and no checks. The available destinations
 * are exactly the settings activity's actions, including the set-PIN and set-password screens
 * themselves and the verification screens. Arguments such as the account id, the result-screen
 * texts and the confirmation key and message pass straight through. If that activity's actions
 * change, this class follows them, because it only passes calls along.
 */
package com.draleto.accessapp.prod.ui.base;

import androidx.navigation.NavDirections;

import com.draleto.accessapp.prod.NavigationSettingsActivityDirections;

public class SetPinFragmentDirections {
    /**
     * Because the constructor is private, callers can only use the static methods.
     */
    private SetPinFragmentDirections() {
    }

    public static NavDirections toSettingsFragment() {
        return NavigationSettingsActivityDirections.toSettingsFragment();
    }

    /**
     * Passes accountId unchanged. Nothing here checks for null or empty values, so any validation
     * happens further on.
     */
    public static NavigationSettingsActivityDirections.ToAccountFragment toAccountFragment(String accountId) {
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
     * Returns the settings activity's typed ToOperationResultFragment, built from the same title,
     * description, button title and result type the caller gave.
     */
    public static NavigationSettingsActivityDirections.ToOperationResultFragment toOperationResultFragment(String title, String description, String buttonTitle, OperationResultType type) {
        return NavigationSettingsActivityDirections.toOperationResultFragment(title, description, buttonTitle, type);
    }

    /**
     * Passes the action key and the message unchanged to the settings activity's confirmation
     * action.
     */
    public static NavigationSettingsActivityDirections.ToConfirmationFragmentToRemoveDataLocally toConfirmationFragmentToRemoveDataLocally(String actionKey, String message) {
        return NavigationSettingsActivityDirections.toConfirmationFragmentToRemoveDataLocally(actionKey, message);
    }

    /**
     * Like the other parameterless actions, this one returns the settings activity's NavDirections
     * object as it is.
     */
    public static NavDirections cleanStackAndShowEmptyFragment() {
        return NavigationSettingsActivityDirections.cleanStackAndShowEmptyFragment();
    }

}
