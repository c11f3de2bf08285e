@file:JvmName("OperationErrors")

package com.draleto.accessapp.prod.util

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode
import ch.nevis.mobile.sdk.api.operation.OperationError

/** The AAID of the PIN authenticator. */
const val PIN_AAID = "F1D0#0001"

/** The AAID of the password authenticator. */
const val PASSWORD_AAID = "F1D0#0005"

fun OperationError.isUserCanceled(): Boolean = errorCode() == FidoErrorCode.USER_CANCELED

fun OperationError.isPinLockout(authenticatorAaid: String?): Boolean =
    authenticatorAaid == PIN_AAID && errorCode() == FidoErrorCode.USER_LOCKOUT

fun OperationError.isPasswordLockout(authenticatorAaid: String?): Boolean =
    authenticatorAaid == PASSWORD_AAID && errorCode() == FidoErrorCode.USER_LOCKOUT

/**
 * The authenticator's keys are gone for good (biometrics changed, say), so it cannot be used again.
 */
fun OperationError.areKeysInvalidated(): Boolean = errorCode() == FidoErrorCode.KEY_DISAPPEARED_PERMANENTLY

/**
 * The selected authenticator can no longer verify the user: it is locked out or its keys are gone.
 */
fun OperationError.isAuthenticatorInvalidated(selectedAuthenticatorId: String?): Boolean =
    selectedAuthenticatorId != null && (errorCode() == FidoErrorCode.USER_LOCKOUT || areKeysInvalidated())

// The same checks, called with the error as their first argument.

@JvmName("isUserCanceledOf")
fun isUserCanceled(error: OperationError): Boolean = error.isUserCanceled()

@JvmName("isPinLockoutOf")
fun isPinLockout(error: OperationError, authenticatorAaid: String?): Boolean = error.isPinLockout(authenticatorAaid)

@JvmName("areKeysInvalidatedOf")
fun areKeysInvalidated(error: OperationError): Boolean = error.areKeysInvalidated()

@JvmName("isAuthenticatorInvalidatedOf")
fun isAuthenticatorInvalidated(error: OperationError, selectedAuthenticatorId: String?): Boolean =
    error.isAuthenticatorInvalidated(selectedAuthenticatorId)
