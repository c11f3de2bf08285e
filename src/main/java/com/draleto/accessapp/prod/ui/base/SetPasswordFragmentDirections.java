/*
 * Supplies the set-password screen with the full set of navigation actions from
 * NavigationSettingsActivityDirections. Each method forwards to the same-named static method there
 * and returns its result unchanged. No state is kept. The reachable destinations therefore match
 * the settings activity's: settings, account, device information, number matching, the
 * verification and set-credential screens, operation results, removal confirmation and an empty
 * screen. Arguments pass through without checks, so any validation happens in the activity-level
 * directions or the destination.
 */
package com.draleto.accessapp.prod.ui.base;

import androidx.navigation.NavDirections;

import com.draleto.accessapp.prod.NavigationSettingsActivityDirections;

public class SetPasswordFragmentDirections {
    /**
     * The private constructor means the class is used only through its static forwarders.
     */
    private SetPasswordFragmentDirections() {
    }

    public static NavDirections toSettingsFragment() {
        return NavigationSettingsActivityDirections.toSettingsFragment();
    }

    /**
     * The accountId string goes to the activity-level ToAccountFragment unchanged; a null or empty
     * id is not checked here.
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
     * Returns the activity's ToOperationResultFragment built from the four given values, in the
     * order title, description, button title, type.
     */
    public static NavigationSettingsActivityDirections.ToOperationResultFragment toOperationResultFragment(String title, String description, String buttonTitle, OperationResultType type) {
        return NavigationSettingsActivityDirections.toOperationResultFragment(title, description, buttonTitle, type);
    }

    /**
     * Forwards the action key and the message unchanged to the confirmation action of the settings
     * activity.
     */
    public static NavigationSettingsActivityDirections.ToConfirmationFragmentToRemoveDataLocally toConfirmationFragmentToRemoveDataLocally(String actionKey, String message) {
        return NavigationSettingsActivityDirections.toConfirmationFragmentToRemoveDataLocally(actionKey, message);
    }

    /**
     * Forwards to the settings activity's empty-screen action. As with every other method here, it
     * takes no arguments and has no logic of its own.
     */
    public static NavDirections cleanStackAndShowEmptyFragment() {
        return NavigationSettingsActivityDirections.cleanStackAndShowEmptyFragment();
    }

}
