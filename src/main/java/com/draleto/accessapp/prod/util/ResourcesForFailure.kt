/*
 * Each subclass picks its string resource in its constructor, mostly through the shared companion
 * helpers: registrationMessage handles the untrusted facet ID and otherwise defers to
 * authenticationMessage, which tests the error in a fixed order, and keysInvalidatedMessage
 * refines the invalidated-keys case when biometric state is known. Registration messages built
 * from an error carry the operation host as their one format argument; authentication and
 * deregistration messages carry none. Out-of-band failures are mapped from their own error types
 * together with whether any account exists.
 */
package com.draleto.accessapp.prod.util

import androidx.annotation.StringRes

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode
import ch.nevis.mobile.sdk.api.operation.OperationError
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandOperationError
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayloadError

import com.draleto.accessapp.prod.R

/**
 * The message shown for a failed operation: a string resource and its format arguments, chosen
 * from the error by the kind of operation that failed.
 */
sealed class ResourcesForFailure(@StringRes val resId: Int, vararg val msgArgs: Any) {
    class UndefinedOperation(@StringRes resId: Int) : ResourcesForFailure(resId)

    class Registration : ResourcesForFailure {
        constructor(@StringRes resId: Int, vararg msgArgs: Any) : super(resId, *msgArgs)

        constructor(error: OperationError, authenticatorAaid: String?, operationHost: String) :
            super(registrationMessage(error, authenticatorAaid), operationHost)
    }

    /**
     * Unlike the error constructor of Registration, this passes biometricUtils on, so invalidated
     * keys can be reported as a biometrics change.
     */
    class OutOfBandRegistration(error: OperationError, biometricUtils: BiometricUtils, authenticatorAaid: String?, operationHost: String) :
        ResourcesForFailure(registrationMessage(error, authenticatorAaid, biometricUtils), operationHost)

    class Authentication : ResourcesForFailure {
        constructor(@StringRes resId: Int) : super(resId)

        /**
         * Without BiometricUtils the invalidated-keys case always gets the plain message.
         */
        constructor(error: OperationError, authenticatorAaid: String?) : super(authenticationMessage(error, authenticatorAaid, null))

        constructor(error: OperationError, biometricUtils: BiometricUtils, authenticatorAaid: String?) :
            super(authenticationMessage(error, authenticatorAaid, biometricUtils))
    }

    class Deregistration(error: OperationError, authenticatorAaid: String?) :
        ResourcesForFailure(authenticationMessage(error, authenticatorAaid, null))

    /**
     * A malformed payload, or any payload failure while an account exists, gives the
     * invalid-payload text; otherwise the text about having no accounts.
     */
    class OutOfBandPayload(error: OutOfBandPayloadError, existsAnyAccount: Boolean) : ResourcesForFailure(
        if (error is OutOfBandPayloadError.MalformedPayload || existsAnyAccount) R.string.error_invalid_oob_payload
        else R.string.error_cannot_decrypt_out_band_payload_without_accounts
    )

    class OutOfBandOperation(error: OutOfBandOperationError, existsAnyAccount: Boolean) : ResourcesForFailure(
        when (error) {
            is OutOfBandOperationError.TokenExpired -> R.string.error_token_expired
            is OutOfBandOperationError.TokenAlreadyRedeemed -> R.string.error_token_already_redeemed
            is OutOfBandOperationError.NetworkError -> R.string.error_network
            else -> if (existsAnyAccount) R.string.error_operation_generic else R.string.error_out_of_band_authentication_without_accounts
        }
    )

    private companion object {
        @StringRes
        fun authenticationMessage(error: OperationError, authenticatorAaid: String?, biometricUtils: BiometricUtils?): Int = when {
            // Order matters: invalidated keys also satisfy isAuthenticatorInvalidated for a
            // non-null AAID, so checking them first keeps the more specific message, while a
            // lockout with a null AAID falls through to the later checks.
            error.areKeysInvalidated() -> keysInvalidatedMessage(biometricUtils)
            error.isAuthenticatorInvalidated(authenticatorAaid) -> R.string.error_authentication_user_lockout
            error is OperationError.NetworkError -> R.string.error_network
            error.errorCode() == FidoErrorCode.NO_SUITABLE_AUTHENTICATOR -> R.string.error_no_suitable_authenticator
            else -> R.string.error_operation_generic
        }

        @StringRes
        fun registrationMessage(error: OperationError, authenticatorAaid: String?, biometricUtils: BiometricUtils? = null): Int = when {
            // Only an untrusted facet ID is specific to registration; every other error gets the
            // same text an authentication would.
            error.errorCode() == FidoErrorCode.UNTRUSTED_FACET_ID -> R.string.error_registration_untrusted_facet_id
            else -> authenticationMessage(error, authenticatorAaid, biometricUtils)
        }

        /**
         * With biometrics still enrolled, the keys went because the enrolled biometrics changed.
         */
        @StringRes
        fun keysInvalidatedMessage(biometricUtils: BiometricUtils?): Int =
            if (biometricUtils?.areBiometricsEnrolled() == true) R.string.error_keys_invalidated_biometrics_changed
            else R.string.error_keys_invalidated
    }
}
