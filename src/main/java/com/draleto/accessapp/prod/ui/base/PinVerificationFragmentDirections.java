/*
 * Lets the PIN-verification screen navigate by passing each call straight to the same-named method
 * on NavigationInBandAuthenticationActivityDirections. It has no fields or logic, so every
 * destination it offers is one the in-band authentication activity already defines. This includes
 * the PIN screen's own destination, so the flow can return to it.
 */
package com.draleto.accessapp.prod.ui.base;

import androidx.navigation.NavDirections;

import com.draleto.accessapp.prod.NavigationInBandAuthenticationActivityDirections;

public class PinVerificationFragmentDirections {
    /**
     * The private constructor stops instances; only the static forwarders are meant to be used.
     */
    private PinVerificationFragmentDirections() {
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
     * Of these actions, only this one takes arguments. The four strings and the type go through
     * untouched, and the caller receives the activity's ToOperationResultFragment object.
     */
    public static NavigationInBandAuthenticationActivityDirections.ToOperationResultFragment toOperationResultFragment(String title, String description, String buttonTitle, OperationResultType type) {
        return NavigationInBandAuthenticationActivityDirections.toOperationResultFragment(title, description, buttonTitle, type);
    }

}
