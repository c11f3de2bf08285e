/*
 * Carries one round of the new-PIN screen between the caller and SetPinFragment. The caller calls
 * askPinsForEnrollment or askPinsForPinChange, which set the length, the correlation data and the
 * callback, reset the error and state, and decide whether cancel is offered. The fragment then
 * calls onPinsEntered, which logs an event, enters PROCESSING and passes both PINs on. To reject
 * them, the caller asks again with a recoverable error, which reopens input and shows that error's
 * message.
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
 * Holds the state of the screen where a new PIN is entered twice, for an enrolment or a PIN
 * change. Activity scoped: whoever asks for the PINs and the screen share one instance.
 */
class SetPinViewModel @Inject constructor(
    private val customUserAgentHeaderProvider: CustomUserAgentHeaderProvider
) : ViewModel() {

    /**
     * This stays 0 until an ask sets it. The fragment reads it for both the hint and the input
     * filters.
     */
    var pinLength: Int = 0
        private set

    private val _pinError = MutableStateFlow<String?>(null)
    val pinError = _pinError.asStateFlow()

    private val _verificationState = MutableStateFlow(VerificationState.WAITING_FOR_INPUT)
    val verificationState = _verificationState.asStateFlow()

    /**
     * Null for a PIN change, which offers no cancel.
     */
    var onCancel: (() -> Unit)? = null
        private set

    /**
     * These are set only by ask, so onPinsEntered before any ask throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var correlationId: String
    private lateinit var host: String
    private lateinit var onPinsProvided: (Pair<CharArray, CharArray>) -> Unit

    fun askPinsForEnrollment(
        pinLength: Int,
        recoverableError: CredentialsValidationError?,
        correlationId: String,
        host: String,
        onPinsProvided: (Pair<CharArray, CharArray>) -> Unit,
        onCancel: () -> Unit,
    ) {
        ask(pinLength, recoverableError, correlationId, host, onPinsProvided, onCancel)
    }

    fun askPinsForPinChange(
        pinLength: Int,
        recoverableError: CredentialsValidationError?,
        correlationId: String,
        host: String,
        onPinsProvided: (Pair<CharArray, CharArray>) -> Unit,
    ) {
        ask(pinLength, recoverableError, correlationId, host, onPinsProvided, null)
    }

    private fun ask(
        pinLength: Int,
        recoverableError: CredentialsValidationError?,
        correlationId: String,
        host: String,
        onPinsProvided: (Pair<CharArray, CharArray>) -> Unit,
        onCancel: (() -> Unit)?,
    ) {
        this.pinLength = pinLength
        this.correlationId = correlationId
        this.host = host
        this.onPinsProvided = onPinsProvided
        // The caller's cancel is wrapped so that PROCESSING disables confirm before the caller
        // reacts. A null onCancel stays null, and the fragment then hides the cancel button.
        this.onCancel = onCancel?.let { { _verificationState.value = VerificationState.PROCESSING; it() } }
        // The error's message is shown again when the caller asks after a rejected round, and null
        // clears it.
        _pinError.value = recoverableError?.message
        // The state is reset last, so a repeat ask re-enables confirm.
        _verificationState.value = VerificationState.WAITING_FOR_INPUT
    }

    /**
     * Neither the length nor the match is checked here; both PINs go to the caller, which decides.
     */
    fun onPinsEntered(pin: CharSequence, confirmationPin: CharSequence) {
        Ln.appCenterEvent(
            AppCenterEvent.PinProvided(correlationId = correlationId, host = host, userAgent = customUserAgentHeaderProvider.userAgent())
        )
        // The state is set before the callback, so a callback that asks again at once ends in
        // WAITING_FOR_INPUT.
        _verificationState.value = VerificationState.PROCESSING
        // The PIN and its confirmation are copied into new CharArrays, in that order, before the
        // fragment clears the fields.
        onPinsProvided(pin.toString().toCharArray() to confirmationPin.toString().toCharArray())
    }
}
