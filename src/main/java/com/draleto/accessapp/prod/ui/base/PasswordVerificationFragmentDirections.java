/*
 * Gives the password-verification screen its navigation actions by forwarding each call to the
 * static method of the same name on NavigationInBandAuthenticationActivityDirections. The class
 * holds no state and adds no destinations of its own, so any change to the activity's actions
 * shows up here. Each returned NavDirections is the kind of value NavController.navigate accepts.
 */
package com.draleto.accessapp.prod.ui.base;

import androidx.navigation.NavDirections;

import com.draleto.accessapp.prod.NavigationInBandAuthenticationActivityDirections;

public class PasswordVerificationFragmentDirections {
    /**
     * The private constructor makes the class a holder of static methods only.
     */
    private PasswordVerificationFragmentDirections() {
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
     * This is the only action here that takes arguments; title, description, button title and
     * result type are passed on unchanged, and the activity-level ToOperationResultFragment type
     * is returned rather than plain NavDirections.
     */
    public static NavigationInBandAuthenticationActivityDirections.ToOperationResultFragment toOperationResultFragment(String title, String description, String buttonTitle, OperationResultType type) {
        return NavigationInBandAuthenticationActivityDirections.toOperationResultFragment(title, description, buttonTitle, type);
    }

}
