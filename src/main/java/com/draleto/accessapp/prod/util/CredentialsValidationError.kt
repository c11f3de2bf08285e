package com.draleto.accessapp.prod.util

/**
 * Why entered credentials were refused, with the message to show; a password check has no PIN
 * validation state.
 */
data class CredentialsValidationError(val validationState: PinValidationState?, val message: String)
