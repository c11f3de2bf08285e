/*
 * Carries one round of the new-password screen between the caller and SetPasswordFragment, which
 * share this instance. The caller first calls one of the two ask functions. These store the
 * correlation data and callback, reset the error and state, and decide whether cancel is offered.
 * Only after that may the fragment call onPasswordsEntered, which logs an event, moves to
 * PROCESSING and passes both passwords on. To report a recoverable error, the caller asks again,
 * which reopens input with that error's message.
 */
package com.draleto.accessapp.prod.ui.base

import androidx.lifecycle.ViewModel
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider
import com.draleto.accessapp.prod.util.AppCenterEvent
import com.draleto.accessapp.prod.util.CredentialsValidationError
import com.draleto.accessapp.prod.util.Ln
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the state of the screen where a new password is entered twice, for an enrolment or a
 * password change. Activity scoped, like SetPinViewModel.
 */
class SetPasswordViewModel @Inject constructor(
    private val customUserAgentHeaderProvider: CustomUserAgentHeaderProvider
) : ViewModel() {

    /**
     * Each ask replaces this with the recoverable error's message, or with null, which clears the
     * error text.
     */
    private val _passwordError = MutableStateFlow<String?>(null)
    val passwordError = _passwordError.asStateFlow()

    private val _verificationState = MutableStateFlow(VerificationState.WAITING_FOR_INPUT)
    val verificationState = _verificationState.asStateFlow()

    /**
     * Null for a password change, which offers no cancel.
     */
    var onCancel: (() -> Unit)? = null
        private set

    /**
     * These are set only by ask, so onPasswordsEntered before any ask throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var correlationId: String
    private lateinit var host: String
    private lateinit var onPasswordsProvided: (Pair<CharArray, CharArray>) -> Unit

    fun askPasswordsForEnrollment(
        recoverableError: CredentialsValidationError?,
        correlationId: String,
        host: String,
        onPasswordsProvided: (Pair<CharArray, CharArray>) -> Unit,
        onCancel: () -> Unit,
    ) {
        ask(recoverableError, correlationId, host, onPasswordsProvided, onCancel)
    }

    fun askPasswordsForPasswordChange(
        recoverableError: CredentialsValidationError?,
        correlationId: String,
        host: String,
        onPasswordsProvided: (Pair<CharArray, CharArray>) -> Unit,
    ) {
        ask(recoverableError, correlationId, host, onPasswordsProvided, null)
    }

    private fun ask(
        recoverableError: CredentialsValidationError?,
        correlationId: String,
        host: String,
        onPasswordsProvided: (Pair<CharArray, CharArray>) -> Unit,
        onCancel: (() -> Unit)?,
    ) {
        this.correlationId = correlationId
        this.host = host
        this.onPasswordsProvided = onPasswordsProvided
        // The caller's cancel is wrapped so that confirm is disabled by PROCESSING before the
        // caller reacts. A null onCancel stays null, which hides the cancel button.
        this.onCancel = onCancel?.let { { _verificationState.value = VerificationState.PROCESSING; it() } }
        _passwordError.value = recoverableError?.message
        // The state is reset last, so asking again after a rejected round re-enables confirm.
        _verificationState.value = VerificationState.WAITING_FOR_INPUT
    }

    fun onPasswordsEntered(password: CharSequence, confirmationPassword: CharSequence) {
        Ln.appCenterEvent(
            AppCenterEvent.PasswordProvided(correlationId = correlationId, host = host, userAgent = customUserAgentHeaderProvider.userAgent())
        )
        // The state is set before the callback. A callback that calls ask again at once therefore
        // ends in WAITING_FOR_INPUT instead of being overwritten with PROCESSING.
        _verificationState.value = VerificationState.PROCESSING
        // Both texts become new CharArrays, the password first and its confirmation second. The
        // view model does no comparison of its own; it leaves that to the caller.
        onPasswordsProvided(password.toString().toCharArray() to confirmationPassword.toString().toCharArray())
    }
}
