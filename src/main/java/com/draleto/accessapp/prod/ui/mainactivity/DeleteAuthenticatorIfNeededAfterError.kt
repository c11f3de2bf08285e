/*
 * Deletes the local authenticator for a user after a failed operation when the error is a PIN
 * lockout, a password lockout or invalidated keys, and logs a matching event with the correlation
 * id, host and user agent. The when takes only the first matching branch, so at most one deletion
 * and one event happen. Nothing happens when username is null or no condition matches.
 */
package com.draleto.accessapp.prod.ui.mainactivity

import ch.nevis.mobile.sdk.api.operation.OperationError
import com.draleto.accessapp.prod.util.AppCenterEvent
import com.draleto.accessapp.prod.util.Ln
import com.draleto.accessapp.prod.util.areKeysInvalidated
import com.draleto.accessapp.prod.util.isPasswordLockout
import com.draleto.accessapp.prod.util.isPinLockout

private fun deleteAuthenticatorIfNeededAfterError(
    error: OperationError,
    authenticatorAaid: String?,
    username: String?,
    model: MainActivityViewModel,
    correlationId: String,
    operationHost: String
) {
    when {
        error.isPinLockout(authenticatorAaid) && username != null -> {
            model.localCleanUpUtils.deleteAuthenticator(username, "F1D0#0001")
            Ln.appCenterEvent(
                AppCenterEvent.PinLockout(
                    correlationId,
                    operationHost,
                    model.customUserAgentHeaderProvider.userAgent()
                )
            )
        }

        error.isPasswordLockout(authenticatorAaid) && username != null -> {
            model.localCleanUpUtils.deleteAuthenticator(username, "F1D0#0005")
            Ln.appCenterEvent(
                AppCenterEvent.PasswordLockout(
                    correlationId,
                    operationHost,
                    model.customUserAgentHeaderProvider.userAgent()
                )
            )
        }

        // Unlike the two lockout branches, which delete under a fixed identifier, this branch
        // deletes by the supplied authenticatorAaid, so that value must also be non-null.
        error.areKeysInvalidated() && username != null && authenticatorAaid != null -> {
            model.localCleanUpUtils.deleteAuthenticator(username, authenticatorAaid)
            Ln.appCenterEvent(
                AppCenterEvent.KeyPermanentlyDeleted(
                    correlationId,
                    operationHost,
                    model.customUserAgentHeaderProvider.userAgent(),
                    authenticatorAaid
                )
            )
        }
    }
}
