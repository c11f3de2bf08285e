/*
 * Checks a PIN pair against a policy's length bounds, digits-only content and a matching
 * confirmation, and turns the resulting state into a message. For a PIN change the plain check
 * runs first, so reuse of the old PIN is reported only when every other rule passes.
 */
package com.draleto.accessapp.prod.util

import android.content.res.Resources

import ch.nevis.mobile.sdk.api.operation.pin.PinPolicy

import com.draleto.accessapp.prod.R

import javax.inject.Inject

/**
 * Checks new PINs against a PIN policy before they reach the SDK.
 */
class PinValidator @Inject constructor() {
    /**
     * Checks a new PIN and its confirmation (first and second of the pair).
     */
    fun getPinValidationState(pinPolicy: PinPolicy, newPins: Pair<CharArray, CharArray>): PinValidationState {
        val (pin, confirmation) = newPins
        return when {
            // The first broken rule wins: with a minimum of 6, "12a" gives TOO_SHORT, not
            // NOT_DIGITS, and a mismatch is only reported for a well-formed PIN.
            pin.size < pinPolicy.minLength() -> PinValidationState.TOO_SHORT
            pin.size > pinPolicy.maxLength() -> PinValidationState.TOO_LONG
            !pin.all { it.isDigit() } -> PinValidationState.NOT_DIGITS
            !pin.contentEquals(confirmation) -> PinValidationState.CONFIRMATION_MISMATCH
            else -> PinValidationState.OK
        }
    }

    /**
     * As [getPinValidationState], and the new PIN must differ from the old one.
     */
    fun getPinChangeValidationState(pinPolicy: PinPolicy, oldPin: CharArray, newPins: Pair<CharArray, CharArray>): PinValidationState {
        val state = getPinValidationState(pinPolicy, newPins)
        return if (state == PinValidationState.OK && oldPin.contentEquals(newPins.first)) PinValidationState.SAME_AS_OLD_PIN else state
    }

    /**
     * OK maps to an empty string; both length messages get the new PIN's own size as their format
     * argument.
     */
    fun getErrorMessage(state: PinValidationState, resources: Resources, newPin: CharArray): String = when (state) {
        PinValidationState.OK -> ""
        PinValidationState.TOO_SHORT -> resources.getString(R.string.error_pin_too_short, newPin.size)
        PinValidationState.TOO_LONG -> resources.getString(R.string.error_pin_too_long, newPin.size)
        PinValidationState.NOT_DIGITS -> resources.getString(R.string.error_pin_not_digits)
        PinValidationState.CONFIRMATION_MISMATCH -> resources.getString(R.string.error_pin_confirmation_mismatch)
        PinValidationState.SAME_AS_OLD_PIN -> resources.getString(R.string.error_pin_same_as_old)
    }
}
