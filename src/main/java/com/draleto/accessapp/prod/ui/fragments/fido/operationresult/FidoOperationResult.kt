/*
 * Describes how a FIDO operation ended for the result screen. Every outcome has a title string
 * resource and may carry data for the next screen. A failure adds its resources, a technical
 * description and flags for the way it failed.
 */
package com.draleto.accessapp.prod.ui.fragments.fido.operationresult

import androidx.annotation.StringRes
import com.draleto.accessapp.prod.util.ResourcesForFailure

/**
 * The outcome of a FIDO operation as the result screen shows it.
 */
sealed class FidoOperationResult(@StringRes val title: Int, val data: FidoOperationData?) {
    /**
     * Success carries only the title and, optionally, data.
     */
    class Success(@StringRes title: Int, data: FidoOperationData? = null) : FidoOperationResult(title, data)

    /**
     * isUserCanceled defaults to isAuthenticationCancelled, so a failure marked as a cancelled
     * authentication also counts as user-cancelled unless the caller passes otherwise.
     */
    class Failure(
        @StringRes title: Int,
        val resourcesForFailure: ResourcesForFailure,
        val errorTechnicalDescription: String?,
        val isUserVerificationLockoutOccurred: Boolean = false,
        val isScanRequired: Boolean = false,
        val isAuthenticationCancelled: Boolean = false,
        val isUserCanceled: Boolean = isAuthenticationCancelled,
        data: FidoOperationData? = null
    ) : FidoOperationResult(title, data)
}
