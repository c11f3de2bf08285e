/*
 * The outcome of checking a new PIN, one value per rule.
 */
package com.draleto.accessapp.prod.util

enum class PinValidationState {
    OK, TOO_SHORT, TOO_LONG, NOT_DIGITS, CONFIRMATION_MISMATCH, SAME_AS_OLD_PIN
}
