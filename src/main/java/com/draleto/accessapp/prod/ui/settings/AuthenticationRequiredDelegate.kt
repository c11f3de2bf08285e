/*
 * Resumes a suspended coroutine with true when the HTTP status is 401 and false otherwise, from
 * whichever callback fires.
 */
package com.draleto.accessapp.prod.ui.settings

import com.draleto.accessapp.prod.network.NetworkResponseDelegate
import com.draleto.accessapp.prod.util.Ln
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import okhttp3.Headers

class AuthenticationRequiredDelegate(private val continuation: Continuation<Boolean>) : NetworkResponseDelegate {

    override fun onRequestSuccess(response: String?, code: Int, headers: Headers?) {
        continuation.resume(code == 401)
    }

    /**
     * A 401 reported as a failure still counts as authentication required, and other failures
     * resume with false instead of leaving the caller suspended.
     */
    override fun onRequestFailure(message: String?, code: Int) {
        Ln.e(SettingsActivityViewModel.TAG, "Unexpected error checking if authentication is required. Message: $message HTTP status code: $code")

        continuation.resume(code == 401)
    }
}
